package io.realm;

/**
 * Accessors of Item.
 */
public interface e0 {
    String X1();

    String v1();

    void y3(String title);

    void z3(String subtitle);

    void k3(String note);

    String S();
}
