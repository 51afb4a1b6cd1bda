/*
 * Realm record keyed by id, stored as standard_id, with a name stored as standard; both are
 * read-only here.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * A model class stored in Realm
 *
 */
public class SeasonInfo extends RealmObject {

    @RealmField("standard")
    private String name;
    @PrimaryKey
    @RealmField("standard_id")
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
