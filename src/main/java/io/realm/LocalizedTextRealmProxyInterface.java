/*
 * Declares title and description as string fields, each with a getter and a setter.
 */
package io.realm;

/**
 * Accessors of LocalizedText.
 */
public interface LocalizedTextRealmProxyInterface {
    String realmGet$description();

    void realmSet$description(String description);

    String realmGet$title();

    void realmSet$title(String title);
}
