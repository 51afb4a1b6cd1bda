/*
 * Declares iso and name with getters and setters, and code with a getter only.
 */
package io.realm;

/**
 * Accessors of Country.
 */
public interface CountryRealmProxyInterface {
    void realmSet$iso(String iso);

    String realmGet$iso();

    int realmGet$code();

    void realmSet$name(String name);

    String realmGet$name();
}
