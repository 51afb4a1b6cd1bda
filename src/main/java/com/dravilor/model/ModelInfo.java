package com.dravilor.model;

import io.realm.RealmObject;

/**
 * Realm-stored name, code and id. Only id and name have getters.
 */
public class ModelInfo extends RealmObject {

  private String name;
  private String code;
  private int id;

  public ModelInfo() {
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
