/*
 * Abstract, serializable state of a stepwise tire-size choice, whose subclasses react to each
 * change through onChanged. Each of the four setters first updates and resets the fields, then
 * calls onChanged, so the subclass always sees the new, already-reset state.
 */
package com.dravilor.model;

import com.dravilor.g.filter.SearchScope;

import java.io.Serializable;

/**
 * Setters follow the chain width, ratio, diameter, load index. Setting one level resets every
 * level after it to -1 and the label (the picked size) to "", then reports the changed scope.
 */
public abstract class TireSizeSelection implements Serializable {

    private int width;
    private int ratio;
    private int diameter;
    private int loadIndex;
    private String label;

    /**
     * -1 marks a level as not chosen, and an empty label means no size has been picked.
     */
    public TireSizeSelection() {
        width = -1;
        ratio = -1;
        diameter = -1;
        loadIndex = -1;

        label = "";
    }

    /**
     * Builds a new Summary from this selection on every call.
     */
    public Summary toSpec() {
        return new Summary(this);
    }

    public int getRatio() {
        return ratio;
    }

    public int getDiameter() {
        return diameter;
    }

    public abstract void onChanged(SearchScope mode);

    public int getWidth() {
        return width;
    }

    public String getLabel() {
        return label;
    }

    public int getLoadIndex() {
        return loadIndex;
    }

    /**
     * Example: with width 205, ratio 55 and diameter 16 set, setRatio(60) keeps width 205, sets
     * diameter and load index to -1, and reports APPLICATION.
     */
    public void setRatio(int ratio) {
        this.ratio = ratio;
        this.diameter = -1;
        this.loadIndex = -1;
        this.label = "";
        onChanged(SearchScope.APPLICATION);
    }

    public void setDiameter(int diameter) {
        this.diameter = diameter;
        this.loadIndex = -1;
        this.label = "";
        onChanged(SearchScope.DESIGN);
    }

    public void setWidth(int width) {
        this.width = width;
        this.ratio = -1;
        this.diameter = -1;
        this.loadIndex = -1;
        this.label = "";
        onChanged(SearchScope.ALL);
    }

    /**
     * Changes only the label; the numeric levels stay as they are.
     */
    public void setLabel(String label) {
        this.label = label;
        onChanged(SearchScope.TIRE_SIZE_NAME);
    }
}
