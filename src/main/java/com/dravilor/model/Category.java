/*
 * Realm record for a product category keyed by id; products is a backlink to every ProductItem
 * whose productCategory points here.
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
public class Category extends RealmObject {

    public static String ID_KEY = "category_id";
    public static String NAME_KEY = "category_name";

    @RealmField("category_name")
    private String name;
    @PrimaryKey
    @RealmField("category_id")
    private int id;
    @RealmField("sizes")
    @LinkingObjects("productCategory")
    private RealmResults<ProductItem> products;

    /**
     * The backlink starts as null, and Realm fills it once the object is managed.
     */
    public Category() {
        setProducts(null);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setProducts(RealmResults<ProductItem> products) {
        this.products = products;
    }
}
