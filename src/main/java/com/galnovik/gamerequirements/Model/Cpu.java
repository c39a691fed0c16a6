/*
 * Carries one processor record as eleven text fields plus an integer id, with a getter and setter
 * for each; it is a plain Serializable bean rather than a Realm object, so it can go through Java
 * serialization but is not stored in Realm by this class.
 */
package com.galnovik.gamerequirements.Model;

import java.io.Serializable;

public class Cpu implements Serializable {
    /**
     * Neither constructor sets it, so it stays at Java's default of 0 until setId is called.
     */
    int id;
    String name;
    /**
     * Price, marks, values, tdp and test date are all kept as text; a caller that compares or
     * sorts them must parse them first, and an empty string means no value was given.
     */
    String price;
    String mark;
    String cpu_value;
    String single_mark;
    String single_value;
    String tdp;
    String power_ref;
    String test_date;
    String socket;
    String category;

    /**
     * Sets every text field to an empty string so getters return "" rather than null on a fresh
     * instance; id keeps its default of 0.
     */
    public Cpu() {
        this.name = "";
        this.price = "";
        this.mark = "";
        this.cpu_value = "";
        this.single_mark = "";
        this.single_value = "";
        this.tdp = "";
        this.power_ref = "";
        this.test_date = "";
        this.socket = "";
        this.category = "";
    }

    /**
     * Copies the eleven arguments by position in field order; all are Strings, so a swapped pair
     * still compiles, and a null argument is stored as null.
     */
    public Cpu(String name, String price, String mark,
               String cpu_value, String single_mark, String single_value,
               String tdp, String power_ref, String test_date,
               String socket, String category) {
        this.name = name;
        this.price = price;
        this.mark = mark;
        this.cpu_value = cpu_value;
        this.single_mark = single_mark;
        this.single_value = single_value;
        this.tdp = tdp;
        this.power_ref = power_ref;
        this.test_date = test_date;
        this.socket = socket;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getCpu_value() {
        return cpu_value;
    }

    public void setCpu_value(String cpu_value) {
        this.cpu_value = cpu_value;
    }

    public String getSingle_mark() {
        return single_mark;
    }

    public void setSingle_mark(String single_mark) {
        this.single_mark = single_mark;
    }

    public String getSingle_value() {
        return single_value;
    }

    public void setSingle_value(String single_value) {
        this.single_value = single_value;
    }

    public String getTdp() {
        return tdp;
    }

    public void setTdp(String tdp) {
        this.tdp = tdp;
    }

    public String getPower_ref() {
        return power_ref;
    }

    public void setPower_ref(String power_ref) {
        this.power_ref = power_ref;
    }

    public String getTest_date() {
        return test_date;
    }

    public void setTest_date(String test_date) {
        this.test_date = test_date;
    }

    public String getSocket() {
        return socket;
    }

    public void setSocket(String socket) {
        this.socket = socket;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
