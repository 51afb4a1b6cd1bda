package com.dravilor.model;

import io.realm.RealmObject;

/**
 * A model class stored in Realm
 *
 */
public class SeasonInfo extends RealmObject {

    /**
     * Read-only name and id, with no setters defined.
     */
    private String name;
    private int id;

    public SeasonInfo() {
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
