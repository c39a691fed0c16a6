/*
 * Carries one graphics-card record as nine text fields plus an integer id, as a Serializable bean
 * with a getter and setter per field; it matches Cpu in shape but has 3D and 2D marks in place of
 * the single-thread figures and no socket.
 */
package com.galnovik.gamerequirements.Model;

import java.io.Serializable;

public class Gpu implements Serializable {
    /**
     * Neither constructor sets it; it reads 0 until setId is called.
     */
    int id;
    String name;
    String price;
    /**
     * Benchmark marks, price, tdp and date are stored as text, so any numeric comparison needs
     * parsing first.
     */
    String g3d_mark;
    String gpu_value;
    String g2d_mark;
    String tdp;
    String power_ref;
    String test_date;
    String category;

    /**
     * Empty strings in every text field keep getters from returning null on a fresh instance; id
     * keeps its default of 0.
     */
    public Gpu() {
        this.name = "";
        this.price = "";
        this.g3d_mark = "";
        this.gpu_value = "";
        this.g2d_mark = "";
        this.tdp = "";
        this.power_ref = "";
        this.test_date = "";
        this.category = "";
    }

    /**
     * Assigns all nine strings by position; because every parameter is a String, a swapped pair
     * still compiles, and null arguments are kept as null.
     */
    public Gpu(String name, String price, String g3d_mark, String gpu_value, String g2d_mark, String tdp, String power_ref, String test_date, String category) {
        this.name = name;
        this.price = price;
        this.g3d_mark = g3d_mark;
        this.gpu_value = gpu_value;
        this.g2d_mark = g2d_mark;
        this.tdp = tdp;
        this.power_ref = power_ref;
        this.test_date = test_date;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getG3d_mark() {
        return g3d_mark;
    }

    public void setG3d_mark(String g3d_mark) {
        this.g3d_mark = g3d_mark;
    }

    public String getGpu_value() {
        return gpu_value;
    }

    public void setGpu_value(String gpu_value) {
        this.gpu_value = gpu_value;
    }

    public String getG2d_mark() {
        return g2d_mark;
    }

    public void setG2d_mark(String g2d_mark) {
        this.g2d_mark = g2d_mark;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
