/*
 * Realm record for a product type keyed by id, with its name stored as segment_name; items is a
 * backlink to every ProductItem whose productTypes list contains it.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

/**
 * A model class stored in Realm
 *
 */
public class ProductType extends RealmObject {

    /**
     * Matches the stored field name of name below.
     */
    public static String SEGMENT_NAME = "segment_name";

    private String code;
    @RealmField("segment_name")
    private String name;
    @PrimaryKey
    @RealmField("segment_id")
    private int id;
    @RealmField("sizes")
    @LinkingObjects("productTypes")
    private RealmResults<ProductItem> items;

    /**
     * The backlink starts as null until Realm manages the object.
     */
    public ProductType() {
        setItems(null);
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setItems(RealmResults<ProductItem> items) {
        this.items = items;
    }
}
