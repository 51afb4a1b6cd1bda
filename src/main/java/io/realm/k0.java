package io.realm;

/**
 * Accessors of Notification.
 */
public interface k0 {
    int E2();

    void I0(String link);

    void J0(boolean read);

    void K1(int priority);

    boolean K2();

    long M0();

    int Q0();

    String R3();

    String T3();

    String W2();

    void c0(String title);

    String i0();

    void l3(long createdAt);

    void s1(String subject);

    void v2(String body);

    String x1();

    void z1(int kind);
}
