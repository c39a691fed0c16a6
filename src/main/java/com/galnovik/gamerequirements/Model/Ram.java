/*
 * Wraps a single int value; the no-argument constructor leaves it at 0.
 */
package com.galnovik.gamerequirements.Model;

public class Ram {
    int value;

    public Ram(int value) {
        this.value = value;
    }

    public Ram() {
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
