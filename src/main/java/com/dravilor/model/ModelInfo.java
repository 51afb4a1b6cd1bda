/*
 * Realm record with a name and a code, keyed by id, which is stored under the field name brand_id;
 * all three are read through plain getters.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class ModelInfo extends RealmObject {

  private String name;
  private String code;
  @PrimaryKey
  @RealmField("brand_id")
  private int id;

  public ModelInfo() {
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getCode() {
    return code;
  }
}
