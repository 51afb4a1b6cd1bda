/*
 * Declares title, subtitle and note as string fields, each with a getter and a setter.
 */
package io.realm;

/**
 * Accessors of Item.
 */
public interface ItemRealmProxyInterface {
    String realmGet$note();

    String realmGet$subtitle();

    void realmSet$title(String title);

    void realmSet$subtitle(String subtitle);

    void realmSet$note(String note);

    String realmGet$title();
}
