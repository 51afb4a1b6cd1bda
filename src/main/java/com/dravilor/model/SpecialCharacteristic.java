/*
 * Realm record for a special characteristic keyed by id; products is a backlink to every
 * ProductItem whose specialCharacteristics list contains it.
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
public class SpecialCharacteristic extends RealmObject {

    /**
     * These two constants equal the stored names of id and name below.
     */
    public static String SPECIAL_CHARACTERISTIC_ID_KEY = "special_characteristic_id";
    public static String SPECIAL_CHARACTERISTIC_KEY = "special_characteristic";

    @RealmField("special_characteristic")
    private String name;
    @PrimaryKey
    @RealmField("special_characteristic_id")
    private int id;
    @RealmField("sizes")
    @LinkingObjects("specialCharacteristics")
    private RealmResults<ProductItem> products;

    /**
     * The backlink is left null, and Realm fills it once the object is managed.
     */
    public SpecialCharacteristic() {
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
