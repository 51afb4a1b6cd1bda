package io.realm;

/**
 * Accessors of Measurement.
 */
public interface c0 {
    String n();

    int S1();

    boolean u2();

    void u3(String unit);

    void Y0(String notes);

    void m2(int count);

    String b4();

    void G2(boolean active);
}
