/*
 * Declares weight and name with getters and setters, and rank with a getter only.
 */
package io.realm;

/**
 * Accessors of Stage.
 */
public interface StageRealmProxyInterface {
    int realmGet$rank();

    int realmGet$weight();

    void realmSet$weight(int weight);

    void realmSet$name(String name);

    String realmGet$name();
}
