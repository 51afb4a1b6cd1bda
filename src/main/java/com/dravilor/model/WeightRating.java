/*
 * Realm record holding an id and a name, with no accessors.
 */
package com.dravilor.model;

import io.realm.RealmObject;

public class WeightRating extends RealmObject {

  private String name;
  private int id;

  public WeightRating() {
  }
}
