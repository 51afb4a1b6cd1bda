/*
 * Realm record holding an id and a name, with no accessors.
 */
package com.dravilor.model;

import io.realm.RealmObject;

public class ProductAttribute extends RealmObject {

    private int id;
    private String name;

    public ProductAttribute() {
    }
}
