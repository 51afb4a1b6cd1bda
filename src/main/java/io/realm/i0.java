package io.realm;

/**
 * Accessors of Country.
 */
public interface i0 {
    void b(String iso);

    String a();

    int A2();

    void V(String name);

    String z();
}
