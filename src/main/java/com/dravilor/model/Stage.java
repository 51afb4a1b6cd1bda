package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;
import io.realm.y0;

/**
 * Uses the same accessor names as Badge, but here H and D handle name, and l returns rank.
 */
public class Stage extends RealmObject implements y0 {

    public Stage() {

    }


    private String name;
    @RealmField("sort_order")
    private int rank;
    private int weight;

    @Override
    public int l() {
        return rank;
    }

    @Override
    public int u0() {
        return weight;
    }

    @Override
    public void A3(int realmset$weight) {
        this.weight = realmset$weight;
    }

    @Override
    public void D(String realmset$name) {
        this.name = realmset$name;
    }

    @Override
    public String H() {
        return name;
    }
}
