/*
 * Holds the views of a list screen (its toolbar binding, retry button, list, and header, subtitle,
 * footer and count texts) as final fields assigned once in the constructor. It declares no
 * bindable state or abstract methods, so a subclass only has to pass the views in the parameter
 * order below.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final Button btnRetry;

  public final RecyclerView recyclerList;

  public final TextView txtHeader;

  public final TextView txtSubtitle;

  public final TextView txtFooter;

  public final TextView txtCount;

  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, Button btnRetry, RecyclerView recyclerList, TextView txtHeader,
      TextView txtSubtitle, TextView txtFooter, TextView txtCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btnRetry = btnRetry;
    this.recyclerList = recyclerList;
    this.txtHeader = txtHeader;
    this.txtSubtitle = txtSubtitle;
    this.txtFooter = txtFooter;
    this.txtCount = txtCount;
  }
}
