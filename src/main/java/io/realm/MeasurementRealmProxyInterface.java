/*
 * Declares getter and setter pairs for unit, notes, count and active. InjectionRulesTest stores a
 * language code in notes.
 */
package io.realm;

/**
 * Accessors of Measurement.
 */
public interface MeasurementRealmProxyInterface {
    String realmGet$unit();

    int realmGet$count();

    boolean realmGet$active();

    void realmSet$unit(String unit);

    void realmSet$notes(String notes);

    void realmSet$count(int count);

    String realmGet$notes();

    void realmSet$active(boolean active);
}
