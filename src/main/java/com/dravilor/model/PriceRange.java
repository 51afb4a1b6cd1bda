/*
 * Realm record holding a min and a max value as strings; minValue is the primary key, stored as
 * country_id, and maxValue is stored as country_name.
 */
package com.dravilor.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class PriceRange extends RealmObject {

    @PrimaryKey
    @RealmField("country_id")
    private String minValue;
    @RealmField("country_name")
    private String maxValue;

    public PriceRange() {
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Copies both values from spec, so spec must not be null.
     */
    public PriceRange(PriceRange spec) {
        setMinValue(spec.getMinValue());
        setMaxValue(spec.getMaxValue());
    }
}
