package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * A model class stored in Realm
 *
 */
public class BrandInfo extends RealmObject {

    private String logo;
    private String name;
    private int id;
    private RealmResults<ProductItem> products;

    /**
     * The products link starts null until setProducts assigns it.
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
