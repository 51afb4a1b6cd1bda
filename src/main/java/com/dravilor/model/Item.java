package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.ItemRealmProxyInterface;

/**
 * Only subtitle has a public getter; title and note are read through realmGet$title and
 * realmGet$note and written through realmSet$title and realmSet$note.
 */
public class Item extends RealmObject implements ItemRealmProxyInterface {

    public Item() {

    }


    private String title;
    private String subtitle;
    private String note;

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public void realmSet$title(String realmset$title) {
        this.title = realmset$title;
    }

    @Override
    public void realmSet$subtitle(String realmset$subtitle) {
        this.subtitle = realmset$subtitle;
    }

    @Override
    public void realmSet$note(String realmset$note) {
        this.note = realmset$note;
    }

    @Override
    public String realmGet$title() {
        return title;
    }


}
