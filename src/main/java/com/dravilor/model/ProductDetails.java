/*
 * Read-only Realm record of descriptive product text: brand, model, size, season, contact numbers
 * and a list of LocalizedText items. code is stored under the field name type and tollFree under
 * toll_free. No field is a primary key, and the class offers only getters.
 */
package com.dravilor.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmField;

public class ProductDetails extends RealmObject {

  private String description;
  private String brand;
  private String model;
  @RealmField("type")
  private String code;
  private String size;
  private String season;
  private RealmList<LocalizedText> items;
  private String tel;
  private String fax;
  @RealmField("toll_free")
  private String tollFree;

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

  public String getTel() {
    return tel;
  }

  public String getFax() {
    return fax;
  }

  public String getTollFree() {
    return tollFree;
  }
}
