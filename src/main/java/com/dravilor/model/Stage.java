/*
 * Realm-stored stage with a name, a rank and a weight, each read through a realmGet$ accessor.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;
import io.realm.StageRealmProxyInterface;

public class Stage extends RealmObject implements StageRealmProxyInterface {

    public Stage() {

    }


    private String name;
    /**
     * Stored under the column sort_order; only realmGet$rank reads it here and nothing sets it, so
     * a new object reports 0.
     */
    @RealmField("sort_order")
    private int rank;
    private int weight;

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public int realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(int realmset$weight) {
        this.weight = realmset$weight;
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
