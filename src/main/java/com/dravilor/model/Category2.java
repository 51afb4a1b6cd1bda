package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.Category2RealmProxyInterface;

/**
 * rank is read through realmGet$rank only; this class has no setter for it.
 */
public class Category2 extends RealmObject implements Category2RealmProxyInterface {

    public Category2() {

    }

    private String title;
    private int rank;

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String realmset$title) {
        this.title = realmset$title;
    }
}
