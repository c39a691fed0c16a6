/*
 * An operating system name, the one part of a PC kept only as its text.
 */
package com.galnovik.gamerequirements.Model;

public class OS {
    String name;

    public OS(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
