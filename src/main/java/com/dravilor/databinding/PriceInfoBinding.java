/*
 * Abstract base exposing a divider view and four text views as final public fields. It defines no
 * variables, so callers must set any content in these views directly.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PriceInfoBinding extends ViewDataBinding {
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View dividerView;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;

    protected PriceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerView
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
