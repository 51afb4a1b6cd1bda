/*
 * Restyles the two unit buttons from the unitSelected flag: when it is true the metric button is
 * filled and the unit button outlined, and when it is false the reverse. The two restyled buttons
 * are found by binding tag in slots 1 and 2, with the root in 0, and the other views by id in
 * slots 3 to 8. setUnitSelected sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings
 * recomputes both buttons whenever either bit is set, reading colors and drawables from resources
 * each time.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravilor.BR;
import com.dravilor.R;

public class SettingUnitBindingImpl extends SettingUnitBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 hold views that have ids but no bound attributes; together with slots 0 to 2
    // they make up the 9 entries passed to mapBindings.
    sViewsWithIds.put(R.id.actSettingUnit_topContainer, 3);
    sViewsWithIds.put(R.id.actSettingUnit_imgSky, 4);
    sViewsWithIds.put(R.id.actSettingUnit_imgBrands, 5);
    sViewsWithIds.put(R.id.actSettingUnit_txtSelect, 6);
    sViewsWithIds.put(R.id.actSettingUnit_buttonContainer, 7);
    sViewsWithIds.put(R.id.actSettingUnit_btnNext, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SettingUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SettingUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // Only the two restyled buttons and the root carry binding tags, so only their tags are
    // cleared.
    this.actSettingUnitBtnMetric.setTag(null);
    this.actSettingUnitBtnUnit.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The invalidate bit on its own passes the 0x3 test, so the first pass styles both buttons
        // from the default value false.
        mDirtyFlags = 0x2L;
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
      // BR.unitSelected must match the id notified in setUnitSelected. Any other id returns false,
      // meaning the variable is not part of this layout.
      if (BR.unitSelected == variableId) {
        // A null value throws when it is unboxed to boolean.
        setUnitSelected((boolean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setUnitSelected(boolean UnitSelected) {
    this.mUnitSelected = UnitSelected;
    synchronized(this) {
      // There is no equality check: setting the same value again still marks the flag and redraws
      // both buttons.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.unitSelected);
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
    boolean UnitSelected = mUnitSelected;
    int actSettingUnitBtnMetricTextColor = 0;
    android.graphics.drawable.Drawable actSettingUnitBtnMetricBackground = null;
    boolean UnitSelectedNot = false;
    int actSettingUnitBtnUnitTextColor = 0;
    android.graphics.drawable.Drawable actSettingUnitBtnUnitBackground = null;

    // the highlighted button is filled red with white text, the other one is outlined with red text
    if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {
            if (UnitSelected) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }

        // Each color and drawable is read through the button's own context, and
        // getColorFromResource turns the color resource id into the int that setTextColor needs.
        actSettingUnitBtnMetricTextColor = ((UnitSelected) ? (getColorFromResource(this.actSettingUnitBtnMetric, R.color.white)) : (getColorFromResource(this.actSettingUnitBtnMetric, R.color.app_red)));
        actSettingUnitBtnMetricBackground = ((UnitSelected) ? (AppCompatResources.getDrawable(this.actSettingUnitBtnMetric.getContext(), R.drawable.border_background_red_fill)) : (AppCompatResources.getDrawable(this.actSettingUnitBtnMetric.getContext(), R.drawable.border_background_red)));
        // UnitSelectedNot gives the unit button the same two styles in reverse, which keeps the
        // pair exclusive: true gives metric filled and unit outlined, false gives metric outlined
        // and unit filled.
        UnitSelectedNot = !UnitSelected;
        if ((dirtyFlags & 0x3L) != 0) {
            if (UnitSelectedNot) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
        }

        actSettingUnitBtnUnitBackground = ((UnitSelectedNot) ? (AppCompatResources.getDrawable(this.actSettingUnitBtnUnit.getContext(), R.drawable.border_background_red_fill)) : (AppCompatResources.getDrawable(this.actSettingUnitBtnUnit.getContext(), R.drawable.border_background_red)));
        actSettingUnitBtnUnitTextColor = ((UnitSelectedNot) ? (getColorFromResource(this.actSettingUnitBtnUnit, R.color.white)) : (getColorFromResource(this.actSettingUnitBtnUnit, R.color.app_red)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both buttons are updated in the same block, so they are never left showing the same
        // style after a pass.
        ViewBindingAdapter.setBackground(this.actSettingUnitBtnMetric, actSettingUnitBtnMetricBackground);
        this.actSettingUnitBtnMetric.setTextColor(actSettingUnitBtnMetricTextColor);
        ViewBindingAdapter.setBackground(this.actSettingUnitBtnUnit, actSettingUnitBtnUnitBackground);
        this.actSettingUnitBtnUnit.setTextColor(actSettingUnitBtnUnitTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): UnitSelected
      flag 1 (0x2L): null
    flag mapping end*/
}
