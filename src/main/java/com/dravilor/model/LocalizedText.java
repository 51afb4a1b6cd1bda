package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.v;

/**
 * Title and description with no public setters here; values are written only through C and f.
 */
public class LocalizedText extends RealmObject implements v {

    public LocalizedText() {

    }

    private String description;
    private String title;


    public String getDescription() {
        return d();
    }

    public String getTitle() {
        return g();
    }

    @Override
    public String d() {
        return description;
    }

    @Override
    public void C(String realmset$description) {
        this.description = realmset$description;
    }

    @Override
    public String g() {
        return title;
    }

    @Override
    public void f(String realmset$title) {
        this.title = realmset$title;
    }
}
