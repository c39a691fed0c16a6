/*
 * A disk size as a whole number, which MainActivity stores as text in CauHinh.
 */
package com.galnovik.gamerequirements.Model;

public class Hdd {
    int size;

    public Hdd(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
