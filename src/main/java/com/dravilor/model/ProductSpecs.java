package com.dravilor.model;

import io.realm.RealmObject;

/**
 * Only model and note have getters, and the other fields are stored only.
 */
public class ProductSpecs extends RealmObject {

  private int id;
  private String model;
  private String brand;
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
