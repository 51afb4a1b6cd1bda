package com.dravilor.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Read-only product text fields. getItems returns the held list itself rather than a copy.
 */
public class ProductDetails extends RealmObject {

  private String description;
  private String brand;
  private String model;
  private String code;
  private String size;
  private String season;
  private RealmList<LocalizedText> items;

  public ProductDetails() {
  }

  public String getModel() {
    return model;
  }

  public RealmList<LocalizedText> getItems() {
    return items;
  }

  public String getDescription() {
    return description;
  }

  public String getBrand() {
    return brand;
  }

  public String getSize() {
    return size;
  }

  public String getSeason() {
    return season;
  }

  public String getCode() {
    return code;
  }
}
