package com.dravilor.model;

import io.realm.RealmObject;

/**
 * A model class stored in Realm
 *
 */
public class SpeedRating extends RealmObject {

  /**
   * Realm-stored name and id, with no accessors defined.
   */
  private String name;
  private int id;

  public SpeedRating() {
  }
}
