/*
 * Declares url and caption with getters and setters, and sortOrder with a getter only.
 */
package io.realm;

/**
 * Accessors of Photo.
 */
public interface PhotoRealmProxyInterface {
    String realmGet$url();

    void realmSet$url(String url);

    String realmGet$caption();

    void realmSet$caption(String caption);

    int realmGet$sortOrder();
}
