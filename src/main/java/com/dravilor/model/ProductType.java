package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * A model class stored in Realm
 *
 */
public class ProductType extends RealmObject {

    /**
     * Code, name and id are read-only here, with no setters.
     */
    private String code;
    private String name;
    private int id;
    private RealmResults<ProductItem> items;

    /**
     * The items link starts null until setItems assigns it.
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
