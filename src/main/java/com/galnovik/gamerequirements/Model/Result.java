/*
 * Holds the outcome of one check of a user's hardware against a game, and is stored with Realm and
 * passed between screens through Serializable. Each component has two flags: the plain one is set
 * when the user's rank reaches the game's minimum, and the one ending in 1 is set when it reaches
 * the recommended level. CheckGameSystem sets these flags one by one and then calls setMinResult
 * and setRecResult, which turn them into the two overall verdicts ketqua and ketqua1. The date
 * string and the game that was checked go with it.
 */
package com.galnovik.gamerequirements.Model;

import io.realm.RealmObject;

import java.io.Serializable;

public class Result extends RealmObject implements Serializable {

    int id;

    /*
        fields to check
     */
    String date;
    /**
     * Each flag starts false and is only ever switched to true by the checker; ketqua and ketqua1
     * are the derived verdicts and should not be set apart from their component flags.
     */
    boolean ketqua,ketqua1,cpu ,cpu1, ram , ram1 , gpu, gpu1, hdd , hdd1, os ,os1;
    Game game1;

    /**
     * Realm needs a public no-argument constructor for its model classes; the explicit false
     * values are the same as Java's defaults.
     */
    public Result(){
        ketqua =false;
        ketqua1=false;
        cpu =false;
        cpu1=false;
        ram=false;
        ram1=false;
        gpu=false;
        gpu1=false;
        hdd=false;
        hdd1=false;
        os=false;
        os1=false;
    }

    /**
     * The game parameter is stored in game1, so it goes last here even though the fields list it
     * after the flags.
     */
    public Result(int id, String date, boolean ketqua, boolean ketqua1, boolean cpu, boolean cpu1, boolean ram, boolean ram1, boolean gpu, boolean gpu1, boolean hdd, boolean hdd1, boolean os, boolean os1, Game game) {
        this.id = id;
        this.date = date;
        this.ketqua = ketqua;
        this.ketqua1 = ketqua1;
        this.cpu = cpu;
        this.cpu1 = cpu1;
        this.ram = ram;
        this.ram1 = ram1;
        this.gpu = gpu;
        this.gpu1 = gpu1;
        this.hdd = hdd;
        this.hdd1 = hdd1;
        this.os = os;
        this.os1 = os1;

        game1 = game;
    }

    /*
      getter and setter
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isKetqua() {
        return ketqua;
    }

    public void setKetqua(boolean ketqua) {
        this.ketqua = ketqua;
    }

    public boolean isKetqua1() {
        return ketqua1;
    }

    public void setKetqua1(boolean ketqua1) {
        this.ketqua1 = ketqua1;
    }

    public boolean isCpu() {
        return cpu;
    }

    public void setCpu(boolean cpu) {
        this.cpu = cpu;
    }

    public boolean isCpu1() {
        return cpu1;
    }

    public void setCpu1(boolean cpu1) {
        this.cpu1 = cpu1;
    }

    public boolean isRam() {
        return ram;
    }

    public void setRam(boolean ram) {
        this.ram = ram;
    }

    public boolean isRam1() {
        return ram1;
    }

    public void setRam1(boolean ram1) {
        this.ram1 = ram1;
    }

    public boolean isGpu() {
        return gpu;
    }

    public void setGpu(boolean gpu) {
        this.gpu = gpu;
    }

    public boolean isGpu1() {
        return gpu1;
    }

    public void setGpu1(boolean gpu1) {
        this.gpu1 = gpu1;
    }

    public boolean isHdd() {
        return hdd;
    }

    public void setHdd(boolean hdd) {
        this.hdd = hdd;
    }

    public boolean isHdd1() {
        return hdd1;
    }

    public void setHdd1(boolean hdd1) {
        this.hdd1 = hdd1;
    }

    public boolean isOs() {
        return os;
    }

    public void setOs(boolean os) {
        this.os = os;
    }

    public boolean isOs1() {
        return os1;
    }

    public void setOs1(boolean os1) {
        this.os1 = os1;
    }

    public Game getGame1() {
        return game1;
    }

    public void setGame1(Game game1) {
        this.game1 = game1;
    }

    /**
     * Sets ketqua only when all five minimum flags are true, and never clears it, so call it once
     * after the flags are final; for example, with hdd false and the other four true, ketqua stays
     * false.
     */
    public void setMinResult(){
        if(cpu &&ram&&gpu&&os&&hdd) {
            ketqua = true;
        }
    }
    /**
     * Same rule as setMinResult, applied to the five recommended flags and ketqua1.
     */
    public void setRecResult(){
        if(cpu1 &&ram1&&gpu1&&os1&&hdd1) {
            ketqua1 = true;
        }
    }



    /**
     * Prints every field except game1 to standard output, one per line with the prefix "bbb ",
     * with the two verdicts last.
     */
    public void log(){
        System.out.println("bbb " + id);
        System.out.println("bbb " + date);
        System.out.println("bbb " + cpu);
        System.out.println("bbb " + cpu1);
        System.out.println("bbb " + ram);
        System.out.println("bbb " + ram1);
        System.out.println("bbb " + gpu);
        System.out.println("bbb " + gpu1);
        System.out.println("bbb " + hdd);
        System.out.println("bbb " + hdd1);
        System.out.println("bbb " + os);
        System.out.println("bbb " + os1);
        System.out.println("bbb " + ketqua);
        System.out.println("bbb " + ketqua1);


    }

}
