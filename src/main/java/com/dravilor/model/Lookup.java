/*
 * Realm-stored lookup entry whose Integer code is the primary key.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.LookupRealmProxyInterface;

/**
 * Code and label pair; the public methods read and write through the accessors realmGet$code,
 * realmGet$label and realmSet$label.
 */
public class Lookup extends RealmObject implements LookupRealmProxyInterface {

    public Lookup() {

    }

    /**
     * Being an Integer, the key can be null on a new object.
     */
    @PrimaryKey
    private Integer code;
    private String label;

    /**
     * Maps a null label to "", e.g. null gives "" and "Red" gives "Red"; it calls realmGet$label
     * twice.
     */
    public String getLabelOrEmpty() {
        return realmGet$label() != null ? realmGet$label() : "";
    }

    public Integer getCode() {
        return realmGet$code();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    /**
     * Just calls setCode, which assigns the field directly, not through an accessor.
     */
    public void updateCode(Integer code) {
        setCode(code);
    }

    @Override
    public Integer realmGet$code() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    @Override
    public void realmSet$label(String realmset$label) {
        this.label = realmset$label;
    }

    @Override
    public String realmGet$label() {
        return label;
    }
}
