/*
 * Realm-stored caption and sort order; both are read through realmGet$ accessors, but only the
 * caption has a setter here, so sortOrder reads 0 on a new object.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.BadgeRealmProxyInterface;

public class Badge extends RealmObject implements BadgeRealmProxyInterface {

    public Badge() {

    }

    private String caption;
    private int sortOrder;

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$caption(String realmset$caption) {
        this.caption = realmset$caption;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }
}
