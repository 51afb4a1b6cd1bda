/*
 * Holds the home screen's views and the toolbar binding as final fields assigned once in the
 * constructor, plus the mLoading state that subclasses read when they rebind. Subclasses fill the
 * fields from their mapped view array in the parameter order below and supply setLoading to change
 * that state and schedule a rebind.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeFragmentLayoutBinding extends ViewDataBinding {
  public final TextView description;

  public final TextView edtSearch;

  public final AppBarLayout appBar;

  public final LinearLayout layoutMessage;

  public final ImageView imgCancel;

  public final CardView cardNewSizes;

  public final RecyclerView recyclerView;

  public final ToolbarBinding toolbar;

  public final TextView txtEmpty;

  public final TextView txtTitle;

  public final TextView txtView;

  public final ProgressBar progressBar;

  public final LinearLayout progressIndicator;

  public final Button btnRefresh;

  /**
   * Protected so the implementing subclass can read it during a rebind; it starts false until
   * setLoading is called.
   */
  protected boolean mLoading;

  protected HomeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView edtSearch, AppBarLayout appBar, LinearLayout layoutMessage,
      ImageView imgCancel, CardView cardNewSizes, RecyclerView recyclerView, ToolbarBinding toolbar,
      TextView txtEmpty, TextView txtTitle, TextView txtView, ProgressBar progressBar,
      LinearLayout progressIndicator, Button btnRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.edtSearch = edtSearch;
    this.appBar = appBar;
    this.layoutMessage = layoutMessage;
    this.imgCancel = imgCancel;
    this.cardNewSizes = cardNewSizes;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
    this.txtView = txtView;
    this.progressBar = progressBar;
    this.progressIndicator = progressIndicator;
    this.btnRefresh = btnRefresh;
  }

  /**
   * Implementations store the value and schedule a rebind of the views that depend on it.
   */
  public abstract void setLoading(boolean loading);
}
