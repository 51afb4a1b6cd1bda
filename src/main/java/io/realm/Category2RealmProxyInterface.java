/*
 * Declares title as a getter and setter pair, and rank with a getter only.
 */
package io.realm;

/**
 * Accessors of Category2.
 */
public interface Category2RealmProxyInterface {
    int realmGet$rank();

    String realmGet$title();

    void realmSet$title(String title);
}
