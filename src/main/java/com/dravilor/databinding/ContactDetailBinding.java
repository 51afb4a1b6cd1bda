/*
 * Abstract holder for the six TextViews of a contact card and the contact and label values bound
 * onto them. The constructor only stores the views a concrete subclass passes in. The two abstract
 * setters are where subclasses accept new values, and the static inflate methods build the binding
 * from item_contact_card through ViewDataBinding.inflateInternal.
 */
package com.dravilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;
import com.dravilor.model.ProductDetails;

/**
 * Card views of one contact (item_contact_card) and the two variables bound onto them.
 */
public abstract class ContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtFax;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtTel;

  @NonNull
  public final TextView txtTollFree;

  /**
   * Protected so subclasses can store and read the contact; it starts null.
   */
  protected ProductDetails contact;

  /**
   * Label text that goes with the contact; it starts null.
   */
  protected String label;

  protected ContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBrand, TextView txtFax, TextView txtLabel, TextView txtModel, TextView txtTel,
      TextView txtTollFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBrand = txtBrand;
    this.txtFax = txtFax;
    this.txtLabel = txtLabel;
    this.txtModel = txtModel;
    this.txtTel = txtTel;
    this.txtTollFree = txtTollFree;
  }

  public abstract void setContact(@Nullable ProductDetails contact);

  public abstract void setLabel(@Nullable String label);

  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so both overloads end in the same inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type comes from inflateInternal's generic return, so the binding created for
    // item_contact_card must be a ContactDetailBinding or the assignment fails with
    // ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_card, root, attachToRoot, component);
  }
}
