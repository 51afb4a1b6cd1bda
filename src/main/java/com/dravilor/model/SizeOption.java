/*
 * Realm-stored size option with a label and rank. The label is written through realmSet$label,
 * while rank has only realmGet$rank here, so a new object reports 0.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.SizeOptionRealmProxyInterface;

public class SizeOption extends RealmObject implements SizeOptionRealmProxyInterface {

    public SizeOption() {

    }

    private String label;
    private int rank;

    @Override
    public void realmSet$label(String realmset$label) {
        this.label = realmset$label;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public String realmGet$label() {
        return label;
    }
}
