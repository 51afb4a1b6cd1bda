package io.realm;

/**
 * Accessors of Badge.
 */
public interface w0 {
    int l();

    void D(String caption);

    String H();
}
