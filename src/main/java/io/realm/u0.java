package io.realm;

/**
 * Accessors of PlantLink.
 */
public interface u0 {
    String F0();

    void O0(String linkedTable);

    void P(String fieldName);

    void P1(String displayName);

    String p2();

    String u();

    int z0();
}
