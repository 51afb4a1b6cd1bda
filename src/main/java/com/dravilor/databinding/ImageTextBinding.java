/*
 * Abstract base holding a ConstraintLayout, previous and next image views and a date text view,
 * plus a String variable whose setter each subclass must supply.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView previousBtn;
    public final android.widget.ImageView nextBtn;
    public final android.widget.TextView dateTxt;
    /**
     * No setter in this class writes it; setText is left to subclasses.
     */
    protected String mText;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView previousBtn
        , android.widget.ImageView nextBtn
        , android.widget.TextView dateTxt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.previousBtn = previousBtn;
        this.nextBtn = nextBtn;
        this.dateTxt = dateTxt;
    }
    public abstract void setText(String text);
}
