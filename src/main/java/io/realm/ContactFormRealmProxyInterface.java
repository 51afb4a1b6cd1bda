/*
 * Declares a getter and setter for each of eight fields. name, email, phone, address, message and
 * countryId are strings, while sizeId and patternId are ints.
 */
package io.realm;

/**
 * Accessors of ContactForm.
 */
public interface ContactFormRealmProxyInterface {
    void realmSet$email(String email);

    void realmSet$sizeId(int sizeId);

    String realmGet$phone();

    void realmSet$phone(String phone);

    String realmGet$email();

    int realmGet$patternId();

    void realmSet$countryId(String countryId);

    void realmSet$name(String name);

    String realmGet$name();

    String realmGet$message();

    String realmGet$address();

    String realmGet$countryId();

    void realmSet$message(String message);

    void realmSet$address(String address);

    int realmGet$sizeId();

    void realmSet$patternId(int patternId);
}
