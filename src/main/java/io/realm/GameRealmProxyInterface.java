/*
 * Declares the realmGet$ and realmSet$ accessor pair for every stored field of a game record, and
 * Realm reads and writes those fields through these methods. Most fields are Strings, including
 * release_year; the four rank fields are ints and yeuthich is a boolean. Within each pair the
 * setter's argument type matches the getter's return type.
 */
package io.realm;

public interface GameRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$gpu_amd_min();
    public void realmSet$gpu_amd_min(String value);
    public String realmGet$cpu_amd_rec();
    public void realmSet$cpu_amd_rec(String value);
    public String realmGet$hdd_rec();
    public void realmSet$hdd_rec(String value);
    public String realmGet$os_min();
    public void realmSet$os_min(String value);
    public String realmGet$release_year();
    public void realmSet$release_year(String value);
    public String realmGet$hdd_min();
    public void realmSet$hdd_min(String value);
    public String realmGet$gpu_geforce_rec();
    public void realmSet$gpu_geforce_rec(String value);
    public String realmGet$cpu_intel_min();
    public void realmSet$cpu_intel_min(String value);
    public String realmGet$gpu_geforce_min();
    public void realmSet$gpu_geforce_min(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$os_rec();
    public void realmSet$os_rec(String value);
    public String realmGet$ram_rec();
    public void realmSet$ram_rec(String value);
    public String realmGet$gpu_amd_rec();
    public void realmSet$gpu_amd_rec(String value);
    /**
     * rank_gpu_min is an int while the matching gpu_*_min names are Strings, so the number and the
     * text are kept as separate fields.
     */
    public int realmGet$rank_gpu_min();
    public void realmSet$rank_gpu_min(int value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$cpu_intel_rec();
    public void realmSet$cpu_intel_rec(String value);
    public String realmGet$ram_min();
    public void realmSet$ram_min(String value);
    /**
     * yeuthich is the only boolean here, and its primitive return type means the getter cannot
     * yield null.
     */
    public boolean realmGet$yeuthich();
    public void realmSet$yeuthich(boolean value);
    public int realmGet$rank_cpu_rec();
    public void realmSet$rank_cpu_rec(int value);
    public int realmGet$rank_cpu_min();
    public void realmSet$rank_cpu_min(int value);
    public int realmGet$rank_gpu_rec();
    public void realmSet$rank_gpu_rec(int value);
    public String realmGet$cpu_amd_min();
    public void realmSet$cpu_amd_min(String value);
}
