/*
 * Realm-stored photo with a url, caption and sort order; the url is handed out with spaces
 * escaped.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.PhotoRealmProxyInterface;

public class Photo extends RealmObject implements PhotoRealmProxyInterface {

    public Photo() {

    }

    private String url;
    private String caption;
    private int sortOrder;

    /**
     * Replaces only spaces, e.g. "a b.jpg" becomes "a%20b.jpg", and other characters pass
     * unchanged; a null url makes replace throw NullPointerException.
     */
    public String getUrlEncoded() {
        return realmGet$url().replace(" ", "%20");
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String realmset$url) {
        this.url = realmset$url;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public void realmSet$caption(String realmset$caption) {
        this.caption = realmset$caption;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }
}
