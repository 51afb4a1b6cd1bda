package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.c0;

/**
 * Unit, count, notes and an active flag. Only notes has a public getter; the rest are reached
 * through n, S1, u2 and their setters.
 */
public class Measurement extends RealmObject implements c0 {

    public Measurement() {

    }

    private String unit;
    private int count;
    private String notes;
    private boolean active;

    public String getNotes() {
        return b4();
    }

    @Override
    public String n() {
        return unit;
    }

    @Override
    public int S1() {
        return count;
    }

    @Override
    public boolean u2() {
        return active;
    }

    @Override
    public void u3(String realmset$unit) {
        this.unit = realmset$unit;
    }

    @Override
    public void Y0(String realmset$notes) {
        this.notes = realmset$notes;
    }

    @Override
    public void m2(int realmset$count) {
        this.count = realmset$count;
    }

    @Override
    public String b4() {
        return notes;
    }

    @Override
    public void G2(boolean realmset$active) {
        this.active = realmset$active;
    }
}
