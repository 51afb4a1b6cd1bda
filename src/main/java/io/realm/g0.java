package io.realm;

/**
 * Accessors of SizeOption.
 */
public interface g0 {
    void A1(String label);

    int L();

    String I();
}
