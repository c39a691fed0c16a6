/*
 * Declares realmGet$ and realmSet$ pairs for a stored result record: an int id, a String date, one
 * Game link and twelve booleans.
 */
package io.realm;

import com.galnovik.gamerequirements.Model.Game;

public interface ResultRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$ketqua();
    public void realmSet$ketqua(boolean value);
    public boolean realmGet$cpu();
    public void realmSet$cpu(boolean value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * game1 is typed as the imported Game model, which makes it the one field that links to
     * another record instead of holding a plain value.
     */
    public Game realmGet$game1();
    public void realmSet$game1(Game value);
    public boolean realmGet$gpu();
    public void realmSet$gpu(boolean value);
    /**
     * Each of the boolean names ketqua, cpu, gpu, ram, hdd and os also has a copy ending in 1, so
     * every name has two separate flags.
     */
    public boolean realmGet$cpu1();
    public void realmSet$cpu1(boolean value);
    public boolean realmGet$hdd1();
    public void realmSet$hdd1(boolean value);
    public boolean realmGet$ram1();
    public void realmSet$ram1(boolean value);
    public boolean realmGet$ram();
    public void realmSet$ram(boolean value);
    public boolean realmGet$hdd();
    public void realmSet$hdd(boolean value);
    public boolean realmGet$os();
    public void realmSet$os(boolean value);
    public boolean realmGet$os1();
    public void realmSet$os1(boolean value);
    public boolean realmGet$ketqua1();
    public void realmSet$ketqua1(boolean value);
    public boolean realmGet$gpu1();
    public void realmSet$gpu1(boolean value);
}
