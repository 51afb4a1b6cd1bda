/*
 * Renders a Notification into its list item. setNotification stores it, raises bit 0x1 and
 * requests a rebind; executeBindings then reads the title, creation time and read state. The
 * creation time is formatted with the pattern MMM dd yyyy hh:mm a, and the read state picks both
 * the title colour and the background of the inner ConstraintLayout. Bit 0x2 from invalidateAll
 * triggers the same full rebind, so every rebind rewrites all four view properties together.
 */
package com.dravilor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravilor.BR;
import com.dravilor.R;
import com.dravilor.model.Notification;
import com.dravilor.util.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

public class NotificationItemBindingImpl extends NotificationItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the thumbnail is found by id, in slot 4; slots 0 to 3 are the outer frame, the inner
    // layout, the title and the date.
    sViewsWithIds.put(R.id.itemNotfList_imgText, 4);
  }
  // views
  private final ConstraintLayout rootLayout;
  // dirty flag
  private  long dirtyFlags = -1L;
  public NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the FrameLayout, fills imgContainer, while the ConstraintLayout in slot 1 is kept
    // privately as rootLayout and receives the background.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[0]
        );
    // initialize components
    this.txtDate.setTag(null);
    this.txtTitle.setTag(null);
    this.imgContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // set the root
    setRootTag(root);
    invalidateAll();

  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.notification == variableId) {
      setNotification((Notification) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setNotification(Notification Notification) {
    this.mNotification = Notification;
    // Bit 0x1 is the notification bit; together with 0x2 it forms the 0x3 mask that
    // executeBindings tests.
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.notification);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setNotification during the rebind
        // raises a fresh bit for the next pass.
        this.dirtyFlags = 0;
    }

    Notification notification = this.mNotification;
    String notificationTitle = null;
    String notificationDate = null;
    int txtTitleAndroidColorColorPrimaryTextTxtTitleAndroidColorColorSecondaryText = 0;
    Drawable rootLayoutAndroidDrawableWhiteBgRootLayoutAndroidDrawableItemBg = null;
    boolean notificationIsRead = false;

    if ((dirtyFlags & 0x3L) != 0) {
                long notificationDate_int = 0L;

                // With a null notification the defaults stand (title null, time 0L and unread), so
                // the item still gets a formatted date for time 0 and the unread styling.
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.date
                    notificationDate_int = notification.getCreatedAt();
                    // read notification.isRead()
                    notificationIsRead = notification.isRead();
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(notificationIsRead) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }

                // read AppUtils.formatDate(notification.date, "MMM dd yyyy hh:mm a")
                notificationDate = AppUtils.formatDate(notificationDate_int, "MMM dd yyyy hh:mm a");
                // read notification.isRead() ? @color/colorSecondaryText : @color/colorPrimaryText
                txtTitleAndroidColorColorPrimaryTextTxtTitleAndroidColorColorSecondaryText = getColorFromResource(txtTitle, notificationIsRead ? R.color.colorSecondaryText : R.color.colorPrimaryText);
                // read notification.isRead() ? @drawable/white_bg : @drawable/item_bg
                rootLayoutAndroidDrawableWhiteBgRootLayoutAndroidDrawableItemBg = notificationIsRead ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.white_bg) : AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.item_bg);
    }
    // Example: a read notification gets colorSecondaryText and white_bg, and an unread one gets
    // colorPrimaryText and item_bg. The colour is resolved through the title view by
    // getColorFromResource.
    if ((dirtyFlags & 0x3L) != 0) {

        this.txtDate.setText(notificationDate);
        this.txtTitle.setTextColor(txtTitleAndroidColorColorPrimaryTextTxtTitleAndroidColorColorSecondaryText);
        this.txtTitle.setText(notificationTitle);
        ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableWhiteBgRootLayoutAndroidDrawableItemBg);
    }
  }

  /* flag mapping
      flag 0 (0x1L): notification
      flag 1 (0x2L): null
  flag mapping end*/
}
