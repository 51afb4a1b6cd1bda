/*
 * Realm-stored link record naming a target field and table, with a display name and a position.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.PlantLinkRealmProxyInterface;

public class PlantLink extends RealmObject implements PlantLinkRealmProxyInterface {

    /**
     * Every instance built by this constructor starts with fieldName "plant_id" and linkedTable
     * "plant". Both are set through the realmSet$ accessors, so a subclass overriding them
     * receives the values, and callers can overwrite both afterwards.
     */
    public PlantLink() {
        this.realmSet$fieldName("plant_id");
        this.realmSet$linkedTable("plant");
    }

    private String displayName;

    public String fieldName;

    public String linkedTable;
    /**
     * No setter exists for position here, so it stays 0.
     */
    private int position;

    @Override
    public String realmGet$fieldName() {
        return fieldName;
    }

    @Override
    public void realmSet$linkedTable(String realmset$linkedTable) {
        this.linkedTable = realmset$linkedTable;
    }

    @Override
    public void realmSet$fieldName(String realmset$fieldName) {
        this.fieldName = realmset$fieldName;
    }

    @Override
    public void realmSet$displayName(String realmset$displayName) {
        this.displayName = realmset$displayName;
    }

    @Override
    public String realmGet$linkedTable() {
        return linkedTable;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public int realmGet$position() {
        return position;
    }
}
