package io.realm;

/**
 * Realm accessor pairs for the two thumbnail URLs of a user.
 */
public interface RThumbnailsRealmProxyInterface {
    public String realmGet$contact();
    public void realmSet$contact(String value);
    public String realmGet$profile();
    public void realmSet$profile(String value);
}
