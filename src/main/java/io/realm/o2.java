package io.realm;

/**
 * Accessors of Lookup.
 */
public interface o2 {
    Integer a3();

    void n1(String caption);

    String s2();
}
