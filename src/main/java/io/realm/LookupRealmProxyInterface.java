/*
 * Declares label as a getter and setter pair, and a getter-only code that is a boxed Integer and
 * can be null.
 */
package io.realm;

/**
 * Accessors of Lookup.
 */
public interface LookupRealmProxyInterface {
    Integer realmGet$code();

    void realmSet$label(String caption);

    String realmGet$label();
}
