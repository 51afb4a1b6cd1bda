/*
 * Fills the home segment item from a ProductType. setSegment stores it in mSegment, raises bit 0x1
 * and requests a rebind; executeBindings then reads the name and code, loads the end image from
 * the code and sets the title text. invalidateAll raises bit 0x2 instead, and either bit passes
 * the 0x3 test, so both paths rebind the same two views. No observable fields are tracked, since
 * the local field count is zero and onFieldChange always returns false.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravilor.BR;
import com.dravilor.R;
import com.dravilor.binding.BindingAdapters;
import com.dravilor.model.ProductType;

public class HomeSegmentItemBindingImpl extends HomeSegmentItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the start image is found by id, in slot 3; slots 1 and 2 are the end image and the
    // title, which the constructor casts as well.
    sViewsWithIds.put(R.id.imageView, 3);
  }
  // views
  private final CardView cardView;
  // dirty flag
  private  long dirtyFlags = -1L;
  public HomeSegmentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeSegmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // initialize components
    this.imgEnd.setTag(null);
    this.txtTitle.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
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
    if (BR.segment == variableId) {
      setSegment((ProductType) variable);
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
  public void setSegment(ProductType Segment) {
    this.mSegment = Segment;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.segment);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot then reset under the lock, so a setSegment arriving mid-rebind sets a fresh bit
        // for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }

    ProductType segment = this.mSegment;
    String segmentName = null;
    String segmentCode = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null segment leaves both strings null, and they are still passed to both
                // adapter calls below.
                if (segment != null) {
                    // read segment.name
                    segmentName = segment.getName();
                    // read segment.code
                    segmentCode = segment.getCode();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.loadImageWithFlag(this.imgEnd, segmentCode, true);
        TextViewBindingAdapter.setText(this.txtTitle, segmentName);
    }
  }

  /* flag mapping
      flag 0 (0x1L): segment
      flag 1 (0x2L): null
  flag mapping end*/
}
