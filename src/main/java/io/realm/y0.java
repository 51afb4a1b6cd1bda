package io.realm;

/**
 * Accessors of Stage.
 */
public interface y0 {
    int l();

    int u0();

    void A3(int weight);

    void D(String name);

    String H();
}
