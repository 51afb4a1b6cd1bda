/*
 * Holds the screen's RecyclerView and the binding of its included toolbar layout, both fixed by
 * the constructor. The toolbar field is a nested binding object, not a plain view.
 */
package com.dravilor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recycleView;

  protected RecycleViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recycleView = recycleView;
  }
}
