/*
 * Holds one set of hardware fields (cpu, ram, gpu, hdd, os) as a Realm-stored object keyed by an
 * integer id; each field is plain text, and the no-argument constructor fills them with empty
 * strings so reads never see null until a setter stores one.
 */
package com.galnovik.gamerequirements.Model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CauHinh extends RealmObject{
    /**
     * Realm primary key; every new instance starts at 0, so give each object a distinct id before
     * storing another one.
     */
    @PrimaryKey
    int id;
    String cpu;
    String ram;
    String gpu;
    String hdd;
    String os;

    public CauHinh() {
        this.id = 0;
        this.cpu = "";
        this.ram = "";
        this.gpu = "";
        this.hdd = "";
        this.os = "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public String getRam() {
        return ram;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public String getGpu() {
        return gpu;
    }

    public void setGpu(String gpu) {
        this.gpu = gpu;
    }

    public String getHdd() {
        return hdd;
    }

    public void setHdd(String hdd) {
        this.hdd = hdd;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
