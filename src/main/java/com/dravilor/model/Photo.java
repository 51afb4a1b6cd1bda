package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.a0;

public class Photo extends RealmObject implements a0 {

    public Photo() {

    }

    private String url;
    private String caption;
    private int sortOrder;

    /**
     * Only spaces are escaped, e.g. "a b.jpg" becomes "a%20b.jpg"; other characters pass
     * unchanged. url must be non-null.
     */
    public String getUrlEncoded() {
        return T1().replace(" ", "%20");
    }

    @Override
    public String T1() {
        return url;
    }

    @Override
    public void g2(String realmset$url) {
        this.url = realmset$url;
    }

    @Override
    public String t() {
        return caption;
    }

    @Override
    public void w(String realmset$caption) {
        this.caption = realmset$caption;
    }

    @Override
    public int f1() {
        return sortOrder;
    }
}
