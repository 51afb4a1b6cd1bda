package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.o2;

/**
 * Code and label pair; the public methods read and write through the accessors a3, s2 and n1.
 */
public class Lookup extends RealmObject implements o2 {

    public Lookup() {

    }

    @PrimaryKey
    private Integer code;
    private String label;

    /**
     * Never returns null: a missing label becomes an empty string.
     */
    public String getLabelOrEmpty() {
        return s2() != null ? s2() : "";
    }

    public Integer getCode() {
        return a3();
    }

    public void setLabel(String label) {
        n1(label);
    }

    public void updateCode(Integer code) {
        setCode(code);
    }

    @Override
    public Integer a3() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    @Override
    public void n1(String realmset$caption) {
        this.label = realmset$caption;
    }

    @Override
    public String s2() {
        return label;
    }
}
