/*
 * Declares the bound views and the three layout variables of a product selector screen: a title
 * string, an Order and a visible flag. Subclasses supply the setters, which store into the
 * protected m-fields and schedule a rebind. The getters here only read those fields back. The nine
 * view references are passed in once by the constructor and never change afterwards.
 */
package com.dravilor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravilor.model.Order;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActProductSelectorBinding extends ViewDataBinding {
  /**
   * Last value given to setTitle. getTitle reads it, and the subclass reads it when it rebinds.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Order mProduct;

  @Bindable
  protected boolean mVisible;

  /**
   * Receives views already located in the inflated hierarchy. The first three arguments go
   * straight to ViewDataBinding, and each later one is stored in the final field of the same name.
   */
  protected ActProductSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbar, ImageView banner, TabLayout tiresTabs,
      TabLayout typesTabs, Toolbar toolbar, TextView brandText, TextView titleText,
      ViewPager imagePager, ViewPager typesPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.banner = banner;
    this.tiresTabs = tiresTabs;
    this.typesTabs = typesTabs;
    this.toolbar = toolbar;
    this.brandText = brandText;
    this.titleText = titleText;
    this.imagePager = imagePager;
    this.typesPager = typesPager;
  }

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TabLayout tiresTabs;

  @NonNull
  public final TabLayout typesTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ViewPager typesPager;

  public abstract void setTitle(@Nullable String title);

  public abstract void setProduct(@Nullable Order product);

  public abstract void setVisible(boolean visible);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Order getProduct() {
    return mProduct;
  }

  public boolean getVisible() {
    return mVisible;
  }
}
