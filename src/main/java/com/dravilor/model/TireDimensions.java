/*
 * Serializable, mutable value that holds a chosen tire size's width, height, speed, bounds, counts
 * and grid position, mostly as public fields. The constructor marks every int field as unset with
 * -1 and both strings as "0.0", and applyFrom overwrites width, count, total and label from a
 * Summary.
 */
package com.dravilor.model;

import java.io.Serializable;

public class TireDimensions implements Serializable {

    public boolean isSelected;
    public boolean isFavorite;
    private int productId;

    public int width;
    public int height;
    public String speed;
    public double[] widthBounds;
    public double[] heightBounds;
    public int count;
    public int total;
    public int sizeIndex;
    public int rankValue;
    public int rowIndex;
    public int columnIndex;
    public String label;

    public TireDimensions() {
        productId = -1;

        width = -1;
        height = -1;
        speed = "0.0";

        // Two-element bounds arrays that stay zero-filled until set.
        widthBounds = new double[2];
        heightBounds = new double[2];

        count = -1;
        total = -1;
        sizeIndex = -1;
        rankValue = -1;
        rowIndex = -1;
        columnIndex = -1;

        label = "0.0";
    }

    public int getProductId() {
        return productId;
    }

    /**
     * Leaves height, speed, the bounds, the indexes and productId as they were.
     */
    public void applyFrom(Summary spec) {
        width = spec.getKey();
        count = spec.getCount();
        total = spec.getTotal();
        label = spec.getLabel();
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
