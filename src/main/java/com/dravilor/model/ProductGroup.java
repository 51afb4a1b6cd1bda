/*
 * Realm record for a product group keyed by id, with its name stored as construction; products is
 * a backlink to every ProductItem whose productGroup refers to it.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class ProductGroup extends RealmObject {

  @RealmField("construction")
  private String name;
  @PrimaryKey
  @RealmField("construction_id")
  private int id;
  @RealmField("sizes")
  @LinkingObjects("productGroup")
  private RealmResults<ProductItem> products;

  /**
   * The backlink starts as null until Realm manages the object.
   */
  public ProductGroup() {
    setProducts(null);
  }

  public String getName() {
    return name;
  }

  public int getId() {
    return id;
  }

  public void setProducts(RealmResults<ProductItem> products) {
    this.products = products;
  }
}
