/*
 * Realm-stored title and description text. Each public getter forwards to its realmGet$ accessor,
 * and each value is written only through realmSet$title or realmSet$description, so both read null
 * until set.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.LocalizedTextRealmProxyInterface;

public class LocalizedText extends RealmObject implements LocalizedTextRealmProxyInterface {

    public LocalizedText() {

    }

    private String description;
    private String title;


    public String getDescription() {
        return realmGet$description();
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String realmset$description) {
        this.description = realmset$description;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String realmset$title) {
        this.title = realmset$title;
    }
}
