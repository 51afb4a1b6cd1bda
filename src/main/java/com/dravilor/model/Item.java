package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.e0;

/**
 * Only subtitle has a public getter; title and note are read through S and X1 and written through
 * y3 and k3.
 */
public class Item extends RealmObject implements e0 {

    public Item() {

    }


    private String title;
    private String subtitle;
    private String note;

    public String getSubtitle() {
        return v1();
    }

    @Override
    public String X1() {
        return note;
    }

    @Override
    public String v1() {
        return subtitle;
    }

    @Override
    public void y3(String realmset$title) {
        this.title = realmset$title;
    }

    @Override
    public void z3(String realmset$subtitle) {
        this.subtitle = realmset$subtitle;
    }

    @Override
    public void k3(String realmset$note) {
        this.note = realmset$note;
    }

    @Override
    public String S() {
        return title;
    }


}
