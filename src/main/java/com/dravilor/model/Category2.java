package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.n0;

/**
 * rank is read through x3 only; this class has no setter for it.
 */
public class Category2 extends RealmObject implements n0 {

    public Category2() {

    }

    private String title;
    private int rank;

    @Override
    public int x3() {
        return rank;
    }

    @Override
    public String g1() {
        return title;
    }

    @Override
    public void h0(String realmset$title) {
        this.title = realmset$title;
    }
}
