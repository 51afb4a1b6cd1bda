package io.realm;

/**
 * Accessors of ContactForm.
 */
public interface x {
    void C(String email);

    void S0(int sizeId);

    String W3();

    void c1(String phone);

    String d();

    int e();

    void e0(String countryId);

    void f(String name);

    String g();

    String j0();

    String o();

    String q();

    void r0(String message);

    void s(String address);

    int v();

    void y(int patternId);
}
