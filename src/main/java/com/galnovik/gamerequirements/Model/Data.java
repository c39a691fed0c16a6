/*
 * Holds one PC part, tagged with the type code of the constructor that built it, so that adapters
 * and MainActivity.save can switch on getType and read the matching getter.
 */
package com.galnovik.gamerequirements.Model;

/**
 * One row of ListHardwareAdapter: a single part of a PC and its type, 0 cpu, 1 ram, 2 gpu, 3 hdd,
 * 4 os. Only the getter of that type returns a part; the others return null.
 */
public class Data {
    /**
     * Equals the part's row position on My PC and the key that the picker passes to the adapter
     * filter.
     */
    int type;
    Cpu cpu;
    Ram ram;
    Gpu gpu;
    Hdd hdd;
    OS os;

    public Data(Cpu cpu) {
        this.type = 0;
        this.cpu = cpu;
    }

    public Data(Ram ram) {
        this.type = 1;
        this.ram = ram;
    }

    public Data(Gpu gpu) {
        this.type = 2;
        this.gpu = gpu;
    }

    public Data(Hdd hdd) {
        this.type = 3;
        this.hdd = hdd;
    }

    public Data(OS os) {
        this.type = 4;
        this.os = os;
    }

    public int getType() {
        return type;
    }

    public Cpu getCpu() {
        return cpu;
    }

    public Ram getRam() {
        return ram;
    }

    public Gpu getGpu() {
        return gpu;
    }

    public Hdd getHdd() {
        return hdd;
    }

    public OS getOS() {
        return os;
    }
}
