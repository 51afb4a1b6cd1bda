package io.realm;

/**
 * Accessors of Category2.
 */
public interface n0 {
    int x3();

    String g1();

    void h0(String title);
}
