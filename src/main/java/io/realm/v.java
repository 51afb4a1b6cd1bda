package io.realm;

/**
 * Accessors of LocalizedText.
 */
public interface v {
    String d();

    void C(String description);

    String g();

    void f(String title);
}
