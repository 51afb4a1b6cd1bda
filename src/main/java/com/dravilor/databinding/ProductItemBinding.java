/*
 * Declares the views of the product list item and four pieces of bound state: the product Order, a
 * selected flag, a name and a favorite flag. Each is stored in a protected field by an abstract
 * setter that the subclass implements. The static inflate methods create the item: the
 * three-argument form adds the default binding component and forwards to the four-argument one,
 * which inflates R.layout.item_product_list through inflateInternal.
 */
package com.dravilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;
import com.dravilor.model.Order;

public abstract class ProductItemBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final ImageView imgProduct;

  public final ImageView imgBadge;

  public final TextView txtPrice;

  public final TextView txtName;

  public final TextView txtOldPrice;

  protected Order product;

  protected boolean selected;

  protected String name;

  protected boolean favorite;

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, ImageView imgProduct, ImageView imgBadge, TextView txtPrice,
      TextView txtName, TextView txtOldPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imgProduct = imgProduct;
    this.imgBadge = imgBadge;
    this.txtPrice = txtPrice;
    this.txtName = txtName;
    this.txtOldPrice = txtOldPrice;
  }

  public abstract void setProduct(Order product);

  public abstract void setSelected(boolean selected);

  public abstract void setName(String name);

  public abstract void setFavorite(boolean favorite);

  public static ProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the three-argument overload reaches the same code with the default
   * component.
   */
  @Deprecated
  public static ProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.item_product_list, root, attachToRoot, component);
  }

}
