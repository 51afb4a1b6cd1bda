/*
 * Holds the single title text view of the contact title item and provides static inflate methods
 * that build the binding from its layout.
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

public abstract class ItemContactTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ItemContactTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Passes the app-wide default binding component, which the deprecated overload takes as an
   * explicit argument.
   */
  @NonNull
  public static ItemContactTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_contact_title layout and returns its binding. The return
    // as this type depends on that layout mapping to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_title, root, attachToRoot, component);
  }
}
