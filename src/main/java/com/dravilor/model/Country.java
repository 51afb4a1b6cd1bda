package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.i0;

/**
 * code is readable only through A2 and has no setter here, so a new instance keeps 0.
 */
public class Country extends RealmObject implements i0 {

    public Country() {

    }

    private String name;

    private int code;

    private String iso;

    public String getName() {
        return z();
    }

    public String getIso() {
        return a();
    }

    @Override
    public void b(String realmset$iso) {
        this.iso = realmset$iso;
    }

    @Override
    public String a() {
        return iso;
    }

    @Override
    public int A2() {
        return code;
    }

    @Override
    public void V(String realmset$name) {
        this.name = realmset$name;
    }

    @Override
    public String z() {
        return name;
    }
}
