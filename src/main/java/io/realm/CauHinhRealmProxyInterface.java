/*
 * Declares a realmGet$ and realmSet$ pair for each stored field of a Realm record: one int id and
 * five String fields.
 */
package io.realm;

public interface CauHinhRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$hdd();
    public void realmSet$hdd(String value);
    public String realmGet$cpu();
    public void realmSet$cpu(String value);
    public String realmGet$gpu();
    public void realmSet$gpu(String value);
    public String realmGet$os();
    public void realmSet$os(String value);
    public String realmGet$ram();
    public void realmSet$ram(String value);
}
