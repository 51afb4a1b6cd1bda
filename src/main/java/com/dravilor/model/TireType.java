/*
 * Realm record for a tire type keyed by id; products is a backlink to every ProductItem whose
 * tireType points here.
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
public class TireType extends RealmObject {

    /**
     * Equal to the stored names of name and id below.
     */
    public static String TIRE_TYPE_KEY = "tire_type";
    public static String TIRE_TYPE_ID_KEY = "tire_type_id";

    @RealmField("tire_type")
    private String name;
    @PrimaryKey
    @RealmField("tire_type_id")
    private int id;
    @RealmField("sizes")
    @LinkingObjects("tireType")
    private RealmResults<ProductItem> products;

    /**
     * The backlink stays null until Realm manages the object.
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
