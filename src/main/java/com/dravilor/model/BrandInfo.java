/*
 * Realm record for one brand entry keyed by id, with a name and a logo; products is a backlink to
 * every ProductItem whose brands list contains this entry.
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
public class BrandInfo extends RealmObject {

    private String logo;
    @RealmField("application")
    private String name;
    @PrimaryKey
    @RealmField("application_id")
    private int id;
    @RealmField("sizes")
    @LinkingObjects("brands")
    private RealmResults<ProductItem> products;

    /**
     * The backlink starts as null, and Realm supplies its results only once the object is managed.
     */
    public BrandInfo() {
        setProducts(null);
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setProducts(RealmResults<ProductItem> products) {
        this.products = products;
    }
}
