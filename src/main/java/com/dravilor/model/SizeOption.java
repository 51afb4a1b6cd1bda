package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.g0;

/**
 * rank can be read through L but has no setter in this class.
 */
public class SizeOption extends RealmObject implements g0 {

    public SizeOption() {

    }

    private String label;
    private int rank;

    @Override
    public void A1(String realmset$label) {
        this.label = realmset$label;
    }

    @Override
    public int L() {
        return rank;
    }

    @Override
    public String I() {
        return label;
    }
}
