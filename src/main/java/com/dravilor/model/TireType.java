package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * A model class stored in Realm
 *
 */
public class TireType extends RealmObject {

    /**
     * Key strings for the tire type and its id.
     */
    public static String TIRE_TYPE_KEY = "tire_type";
    public static String TIRE_TYPE_ID_KEY = "tire_type_id";

    private String name;
    private int id;
    private RealmResults<ProductItem> products;

    /**
     * The products link starts null until setProducts assigns it.
     */
    public TireType() {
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
