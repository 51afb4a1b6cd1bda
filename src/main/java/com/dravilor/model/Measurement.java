/*
 * Holds one measurement record for Realm. Each field is read and written through its realmGet$ and
 * realmSet$ pair, which touch the plain field directly. A fresh object therefore reports null unit
 * and notes, count 0 and active false until a setter runs.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.MeasurementRealmProxyInterface;

/**
 * Unit, count, notes and an active flag. Only notes has a public getter; the rest are reached
 * through realmGet$unit, realmGet$count, realmGet$active and their setters.
 */
public class Measurement extends RealmObject implements MeasurementRealmProxyInterface {

    public Measurement() {

    }

    private String unit;
    private int count;
    private String notes;
    private boolean active;

    /**
     * Forwards to realmGet$notes rather than the field, so a subclass overriding that accessor
     * supplies the value.
     */
    public String getNotes() {
        return realmGet$notes();
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$unit(String realmset$unit) {
        this.unit = realmset$unit;
    }

    @Override
    public void realmSet$notes(String realmset$notes) {
        this.notes = realmset$notes;
    }

    @Override
    public void realmSet$count(int realmset$count) {
        this.count = realmset$count;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$active(boolean realmset$active) {
        this.active = realmset$active;
    }
}
