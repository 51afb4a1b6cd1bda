package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.u0;

public class PlantLink extends RealmObject implements u0 {

    /**
     * Every new instance starts with fieldName "plant_id" and linkedTable "plant". Both fields are
     * also public, so they can be changed directly.
     */
    public PlantLink() {
        this.P("plant_id");
        this.O0("plant");
    }

    private String displayName;

    public String fieldName;

    public String linkedTable;
    /**
     * position has a getter, z0, but no setter here.
     */
    private int position;

    @Override
    public String F0() {
        return fieldName;
    }

    @Override
    public void O0(String realmset$linkedTable) {
        this.linkedTable = realmset$linkedTable;
    }

    @Override
    public void P(String realmset$fieldName) {
        this.fieldName = realmset$fieldName;
    }

    @Override
    public void P1(String realmset$displayName) {
        this.displayName = realmset$displayName;
    }

    @Override
    public String p2() {
        return linkedTable;
    }

    @Override
    public String u() {
        return displayName;
    }

    @Override
    public int z0() {
        return position;
    }
}
