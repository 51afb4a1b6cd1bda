/*
 * Declares caption as a getter and setter pair, and sortOrder with a getter only.
 */
package io.realm;

/**
 * Accessors of Badge.
 */
public interface BadgeRealmProxyInterface {
    int realmGet$sortOrder();

    void realmSet$caption(String caption);

    String realmGet$caption();
}
