package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.w0;

/**
 * sortOrder is read through l and has no setter in this class.
 */
public class Badge extends RealmObject implements w0 {

    public Badge() {

    }

    private String caption;
    private int sortOrder;

    @Override
    public int l() {
        return sortOrder;
    }

    @Override
    public void D(String realmset$caption) {
        this.caption = realmset$caption;
    }

    @Override
    public String H() {
        return caption;
    }
}
