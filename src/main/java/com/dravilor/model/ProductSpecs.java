/*
 * Realm record with id, brand, color and year; model is stored as label and note as icon, and only
 * those two have getters.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmField;

public class ProductSpecs extends RealmObject {

  private int id;
  @RealmField("label")
  private String model;
  private String brand;
  @RealmField("icon")
  private String note;
  private String color;
  private int year;

  public ProductSpecs() {
  }

  public String getModel() {
    return model;
  }

  public String getNote() {
    return note;
  }
}
