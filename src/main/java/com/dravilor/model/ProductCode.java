/*
 * Realm record with a name and an id, readable but not settable here.
 */
package com.dravilor.model;

import io.realm.RealmObject;

public class ProductCode extends RealmObject {

  private String name;
  private int id;

  public ProductCode() {
  }

  public String getName() {
    return name;
  }

  public int getId() {
    return id;
  }
}
