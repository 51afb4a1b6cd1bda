/*
 * Renders a ProductType card whose check icon shows only while the card is selected. mapBindings
 * finds all four views by binding tag: the card as root in slot 0, the image in 1, the title in 2
 * and the check icon in 3. Each setter ORs its own bit (item 0x1, selected 0x2) and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings splits the work by mask, so toggling
 * selection leaves image and title alone, and changing the item leaves the icon alone.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravilor.BR;
import com.dravilor.binding.BindingAdapters;
import com.dravilor.model.ProductType;

public class SelectionItemBindingImpl extends SelectionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SelectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    this.actFilterItemCheckIcon.setTag(null);
    this.actFilterItemImage.setTag(null);
    this.actFilterItemTitle.setTag(null);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is part of both the 0x5 and the 0x6 mask, so an invalidate redraws the image,
        // the title and the icon.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // BR.item sets the item and BR.selected sets selected. Both ids must match those passed to
      // notifyPropertyChanged. A null for BR.selected throws on unboxing.
      if (BR.item == variableId) {
        setItem((ProductType) variable);
      }
      else if (BR.selected == variableId) {
        setSelected((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable ProductType Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 is only in the 0x5 mask, so a new item reloads the image and title but leaves the
      // icon's visibility as it was.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x2 is only in the 0x6 mask, so toggling selection changes only the icon's visibility
      // and does not reload the image.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ItemName = null;
    com.dravilor.model.ProductType Item = mItem;
    java.lang.String ItemCode = null;
    boolean Selected = mSelected;
    int actFilterItemCheckIconAndroidVisibilityVISIBLEActFilterItemCheckIconAndroidVisibilityGONE = 0;

    // For example, setItem alone leaves flags at 0x1: 0x1 & 0x5 = 0x1 runs this block, while 0x1 &
    // 0x6 = 0 skips the visibility work.
    if ((dirtyFlags & 0x5L) != 0) {

        if (Item != null) {
            // read Item.name
            ItemName = Item.getName();
            // read Item.code
            ItemCode = Item.getCode();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        if ((dirtyFlags & 0x6L) != 0) {
            if (Selected) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }

        // GONE rather than INVISIBLE, so an unselected card does not keep space for the icon.
        actFilterItemCheckIconAndroidVisibilityVISIBLEActFilterItemCheckIconAndroidVisibilityGONE = ((Selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The code goes to BindingAdapters.loadImageWithFlag with its flag set to true; with a
        // null item both the code and the title text are null.
        BindingAdapters.loadImageWithFlag(this.actFilterItemImage, ItemCode, true);
        TextViewBindingAdapter.setText(this.actFilterItemTitle, ItemName);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.actFilterItemCheckIcon.setVisibility(actFilterItemCheckIconAndroidVisibilityVISIBLEActFilterItemCheckIconAndroidVisibilityGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): Selected
      flag 2 (0x4L): null
    flag mapping end*/
}
