package io.realm;

/**
 * Realm accessor pair for the single int of a RealmInt.
 */
public interface RealmIntRealmProxyInterface {
    public int realmGet$val();
    public void realmSet$val(int value);
}
