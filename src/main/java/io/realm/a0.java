package io.realm;

/**
 * Accessors of Photo.
 */
public interface a0 {
    String T1();

    void g2(String url);

    String t();

    void w(String caption);

    int f1();
}
