/*
 * Declares fieldName, linkedTable and displayName as string getter and setter pairs, and position
 * as an int with a getter only.
 */
package io.realm;

/**
 * Accessors of PlantLink.
 */
public interface PlantLinkRealmProxyInterface {
    String realmGet$fieldName();

    void realmSet$linkedTable(String linkedTable);

    void realmSet$fieldName(String fieldName);

    void realmSet$displayName(String displayName);

    String realmGet$linkedTable();

    String realmGet$displayName();

    int realmGet$position();
}
