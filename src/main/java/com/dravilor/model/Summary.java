/*
 * Serializable snapshot of a TireSizeSelection, taken once at construction.
 */
package com.dravilor.model;

import java.io.Serializable;

public class Summary implements Serializable {


    /**
     * Copies values under different names: width becomes key, ratio count, diameter total,
     * loadIndex offset, and label stays label. A null selection throws NullPointerException on the
     * first getter call.
     */
    public Summary(TireSizeSelection selection) {

        setKey(selection.getWidth());
        setCount(selection.getRatio());
        setTotal(selection.getDiameter());
        setOffset(selection.getLoadIndex());
        setLabel(selection.getLabel());

    }

    int count, total, key, offset;

    String label;

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public int getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
