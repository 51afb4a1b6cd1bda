/*
 * Realm-stored country with a name, a numeric code and an ISO string. getName and getIso forward
 * to the realmGet$ accessors rather than the fields, so a subclass overriding an accessor supplies
 * the value; both read null until set.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.CountryRealmProxyInterface;

/**
 * code is readable only through realmGet$code and has no setter here, so a new instance keeps 0.
 */
public class Country extends RealmObject implements CountryRealmProxyInterface {

    public Country() {

    }

    private String name;

    private int code;

    private String iso;

    public String getName() {
        return realmGet$name();
    }

    public String getIso() {
        return realmGet$iso();
    }

    @Override
    public void realmSet$iso(String realmset$iso) {
        this.iso = realmset$iso;
    }

    @Override
    public String realmGet$iso() {
        return iso;
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$name(String realmset$name) {
        this.name = realmset$name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }
}
