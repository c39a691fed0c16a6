/*
 * Holds one game's details and its minimum and recommended hardware requirements, stored in Realm
 * as a RealmObject and also Serializable for Java serialization. Each tier keeps text per vendor
 * (Intel and AMD processors, GeForce and AMD graphics) plus ram, hdd and os, and four integer rank
 * fields go with the processor and graphics entries of the two tiers. The yeuthich flag starts
 * false in both constructors and changes only through its setter. log writes every field except
 * that flag to standard output.
 */
package com.galnovik.gamerequirements.Model;

import io.realm.RealmObject;

import java.io.Serializable;

public class Game extends RealmObject implements Serializable {
    private int id;
    private String image;
    private String name;
    private String content;
    private String release_year;
    /**
     * The seven _min strings and the seven _rec strings hold the same kinds of fields for the two
     * tiers; their text is stored as given, with no parsing.
     */
    private String cpu_intel_min;
    private String cpu_amd_min;
    private String ram_min;
    private String gpu_geforce_min;
    private String gpu_amd_min;
    private String hdd_min;
    private String os_min;
    private String cpu_intel_rec;
    private String cpu_amd_rec;
    private String ram_rec;
    private String gpu_geforce_rec;
    private String gpu_amd_rec;
    private String hdd_rec;
    private String os_rec;
    /**
     * Each rank stays at 0 when the no-argument constructor is used or its setter is never called.
     */
    private int rank_cpu_min;
    private int rank_gpu_min;
    private int rank_cpu_rec;
    private int rank_gpu_rec;
    /**
     * Stored with the other fields, false unless setYeuthich is called; log does not print it.
     */
    private boolean yeuthich;

    /**
     * Realm needs a public no-argument constructor to build managed instances; here every string
     * stays null and every rank 0, and only the flag is set explicitly.
     */
    public Game() {
        this.yeuthich = false;
    }

    /**
     * Takes 23 arguments by position: id, image, name, content, release year, the seven minimum
     * strings, the seven recommended strings ending with os_rec, then the four ranks in cpu_min,
     * gpu_min, cpu_rec, gpu_rec order; since all fourteen requirement parameters are Strings, a
     * misordered call still compiles.
     */
    public Game(int id, String image, String name, String content,
                String release_year, String cpu_intel_min, String cpu_amd_min,
                String ram_min, String gpu_geforce_min, String gpu_amd_min,
                String hdd_min, String os_min,
                String cpu_intel_rec, String cpu_amd_rec, String ram_rec,
                String gpu_geforce_rec, String gpu_amd_rec, String hdd_rec, String os_rec,
                int rank_cpu_min, int rank_gpu_min, int rank_cpu_rec, int rank_gpu_rec) {
        this.yeuthich = false;
        this.id = id;
        this.image = image;
        this.name = name;
        this.content = content;
        this.release_year = release_year;
        this.cpu_intel_min = cpu_intel_min;
        this.cpu_amd_min = cpu_amd_min;
        this.ram_min = ram_min;
        this.gpu_geforce_min = gpu_geforce_min;
        this.gpu_amd_min = gpu_amd_min;
        this.hdd_min = hdd_min;
        this.os_min = os_min;
        this.cpu_intel_rec = cpu_intel_rec;
        this.cpu_amd_rec = cpu_amd_rec;
        this.ram_rec = ram_rec;
        this.gpu_geforce_rec = gpu_geforce_rec;
        this.gpu_amd_rec = gpu_amd_rec;
        this.hdd_rec = hdd_rec;
        this.rank_cpu_min = rank_cpu_min;
        this.rank_gpu_min = rank_gpu_min;
        this.rank_cpu_rec = rank_cpu_rec;
        this.rank_gpu_rec = rank_gpu_rec;
        // os_rec is assigned after the ranks although it comes before them in the parameter list;
        // the order of these assignments does not change the result.
        this.os_rec = os_rec;

    }

    public int getId() {
        return id;
    }

    public String getOs_rec() {
        return os_rec;
    }

    public void setOs_rec(String os_rec) {
        this.os_rec = os_rec;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRelease_year() {
        return release_year;
    }

    public void setRelease_year(String release_year) {
        this.release_year = release_year;
    }

    public String getCpu_intel_min() {
        return cpu_intel_min;
    }

    public void setCpu_intel_min(String cpu_intel_min) {
        this.cpu_intel_min = cpu_intel_min;
    }

    public String getCpu_amd_min() {
        return cpu_amd_min;
    }

    public void setCpu_amd_min(String cpu_amd_min) {
        this.cpu_amd_min = cpu_amd_min;
    }

    public String getRam_min() {
        return ram_min;
    }

    public void setRam_min(String ram_min) {
        this.ram_min = ram_min;
    }

    public String getGpu_geforce_min() {
        return gpu_geforce_min;
    }

    public void setGpu_geforce_min(String gpu_geforce_min) {
        this.gpu_geforce_min = gpu_geforce_min;
    }

    public String getGpu_amd_min() {
        return gpu_amd_min;
    }

    public void setGpu_amd_min(String gpu_amd_min) {
        this.gpu_amd_min = gpu_amd_min;
    }

    public String getHdd_min() {
        return hdd_min;
    }

    public void setHdd_min(String hdd_min) {
        this.hdd_min = hdd_min;
    }

    public String getOs_min() {
        return os_min;
    }

    public void setOs_min(String os_min) {
        this.os_min = os_min;
    }

    public String getCpu_intel_rec() {
        return cpu_intel_rec;
    }

    public void setCpu_intel_rec(String cpu_intel_rec) {
        this.cpu_intel_rec = cpu_intel_rec;
    }

    public String getCpu_amd_rec() {
        return cpu_amd_rec;
    }

    public void setCpu_amd_rec(String cpu_amd_rec) {
        this.cpu_amd_rec = cpu_amd_rec;
    }

    public String getRam_rec() {
        return ram_rec;
    }

    public void setRam_rec(String ram_rec) {
        this.ram_rec = ram_rec;
    }

    public String getGpu_geforce_rec() {
        return gpu_geforce_rec;
    }

    public void setGpu_geforce_rec(String gpu_geforce_rec) {
        this.gpu_geforce_rec = gpu_geforce_rec;
    }

    public String getGpu_amd_rec() {
        return gpu_amd_rec;
    }

    public void setGpu_amd_rec(String gpu_amd_rec) {
        this.gpu_amd_rec = gpu_amd_rec;
    }

    public String getHdd_rec() {
        return hdd_rec;
    }

    public void setHdd_rec(String hdd_rec) {
        this.hdd_rec = hdd_rec;
    }

    public int getRank_cpu_min() {
        return rank_cpu_min;
    }

    public void setRank_cpu_min(int rank_cpu_min) {
        this.rank_cpu_min = rank_cpu_min;
    }

    public int getRank_gpu_min() {
        return rank_gpu_min;
    }

    public void setRank_gpu_min(int rank_gpu_min) {
        this.rank_gpu_min = rank_gpu_min;
    }

    public int getRank_cpu_rec() {
        return rank_cpu_rec;
    }

    public void setRank_cpu_rec(int rank_cpu_rec) {
        this.rank_cpu_rec = rank_cpu_rec;
    }

    public int getRank_gpu_rec() {
        return rank_gpu_rec;
    }

    public void setRank_gpu_rec(int rank_gpu_rec) {
        this.rank_gpu_rec = rank_gpu_rec;
    }

    public boolean isYeuthich() {
        return yeuthich;
    }

    public void setYeuthich(boolean yeuthich) {
        this.yeuthich = yeuthich;
    }

    /**
     * Prints each of the 23 constructor-supplied values on its own line in field order with "aaa"
     * appended; string concatenation turns a null field into "nullaaa" and an id of 7 into "7aaa".
     */
    public void log() {
        System.out.println(id + "aaa");
        System.out.println(image + "aaa");
        System.out.println(name + "aaa");
        System.out.println(content + "aaa");
        System.out.println(release_year + "aaa");
        System.out.println(cpu_intel_min + "aaa");
        System.out.println(cpu_amd_min + "aaa");
        System.out.println(ram_min + "aaa");
        System.out.println(gpu_geforce_min + "aaa");
        System.out.println(gpu_amd_min + "aaa");
        System.out.println(hdd_min + "aaa");
        System.out.println(os_min + "aaa");
        System.out.println(cpu_intel_rec + "aaa");
        System.out.println(cpu_amd_rec + "aaa");
        System.out.println(ram_rec + "aaa");
        System.out.println(gpu_geforce_rec + "aaa");
        System.out.println(gpu_amd_rec + "aaa");
        System.out.println(hdd_rec + "aaa");
        System.out.println(os_rec + "aaa");
        System.out.println(rank_cpu_min + "aaa");
        System.out.println(rank_gpu_min + "aaa");
        System.out.println(rank_cpu_rec + "aaa");
        System.out.println(rank_gpu_rec + "aaa");


    }
}
