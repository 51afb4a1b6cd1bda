/*
 * Declares label with a getter and setter, and rank with a getter only.
 */
package io.realm;

/**
 * Accessors of SizeOption.
 */
public interface SizeOptionRealmProxyInterface {
    void realmSet$label(String label);

    int realmGet$rank();

    String realmGet$label();
}
