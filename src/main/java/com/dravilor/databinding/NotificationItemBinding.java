/*
 * Declares the views and bound Notification of the notification list item and inflates that item's
 * layout. The three-argument inflate uses the default binding component and forwards to the
 * four-argument form, which inflates R.layout.item_notification_list via inflateInternal. The
 * concrete subclass implements setNotification to store mNotification and rebind the title, date
 * and styling.
 */
package com.dravilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravilor.R;
import com.dravilor.model.Notification;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NotificationItemBinding extends ViewDataBinding {
  public final ShapeableImageView imgThumb;

  public final TextView txtDate;

  public final TextView txtTitle;

  /**
   * A FrameLayout holding the thumbnail; the shown subclass maps it from slot 0.
   */
  public final FrameLayout imgContainer;

  protected Notification mNotification;

  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgThumb, TextView txtDate, TextView txtTitle, FrameLayout imgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.imgContainer = imgContainer;
  }

  public abstract void setNotification(Notification notification);

  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.item_notification_list, root, attachToRoot, component);
  }

}
