/*
 * Pushes the title, product and visible variables into the product selector views. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears the bits, computes only the derived values whose inputs changed, and writes
 * those to the views. The bits are 0x1 for title, 0x2 for product, 0x4 for visible and 0x8 for a
 * full rebind.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravilor.BR;
import com.dravilor.R;
import com.dravilor.binding.BindingAdapters;
import com.dravilor.model.ModelInfo;
import com.dravilor.model.Order;

public class ActProductSelectorBindingImpl extends ActProductSelectorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reachable only by id, each with its slot in the mapBindings array. Slots 0 to 5
        // are filled from the root and the other tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actProductSelector_viewPagerTireImages, 6);
        sViewsWithIds.put(R.id.actProductSelector_tabLayoutTires, 7);
        sViewsWithIds.put(R.id.actProductSelector_toolbar, 8);
        sViewsWithIds.put(R.id.actProductSelector_tabLayoutTypes, 9);
        sViewsWithIds.put(R.id.actProductSelector_viewPagerTypes, 10);
    }
    @NonNull
    private final FrameLayout mOverlay;
    @NonNull
    private final CoordinatorLayout mCoordinator;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActProductSelectorBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array is sized at 11: slots 0 to 5 hold the root and the tagged views, and slots 6
        // to 10 hold the id-only views.
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }
    private ActProductSelectorBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the tags that located these views during mapping. The id-only views are found by
        // id and are not cleared here.
        this.collapsingToolbar.setTag(null);
        this.banner.setTag(null);
        this.brandText.setTag(null);
        this.titleText.setTag(null);
        this.mCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        this.mOverlay = (android.widget.FrameLayout) bindings[2];
        this.mOverlay.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // The lock covers only the flags. A bit set after executeBindings has taken its snapshot
        // survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable Order product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the dirty bits in one locked step, so the rest of the pass works from a
        // stable copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Order product = mProduct;
        boolean visible = mVisible;

        boolean titleIsNullIsEmpty = false;
        int titleIsNullVisibility = 0;
        // Mask 0x9 is the title bit plus the full-rebind bit. Only an empty string hides the title
        // view; a null title counts as not empty and stays VISIBLE with no text.
        if ((dirtyFlags & 0x9L) != 0) {
            titleIsNullIsEmpty = (title) != null ? (title).isEmpty() : false;
            if ((dirtyFlags & 0x9L) != 0) {
                if(titleIsNullIsEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            titleIsNullVisibility = titleIsNullIsEmpty ? View.GONE : View.VISIBLE;
        }
        android.graphics.drawable.Drawable collapsingToolbarBackground = null;
        java.lang.String productModelInfoCode = null;
        int productModelInfoType = 0;
        ModelInfo productModelInfo = null;
        boolean productModelInfoTypeIsDark = false;
        java.lang.String productBrand = null;
        int visibleVisible = 0;

        // Mask 0xa covers product changes. A null product or a null getCustomer result leaves the
        // code and brand null and the id at 0. Since 0 is not 5, scrim_top is chosen; an id of 5
        // picks scrim_dark instead.
        if ((dirtyFlags & 0xaL) != 0) {
            if (product != null) {
                productModelInfo = product.getCustomer();
            }
            if (productModelInfo != null) {
                productBrand = productModelInfo.getName();
                productModelInfoCode = productModelInfo.getCode();
                productModelInfoType = productModelInfo.getId();
            }
            productModelInfoTypeIsDark = (productModelInfoType) == (5);
            if ((dirtyFlags & 0xaL) != 0) {
                if(productModelInfoTypeIsDark) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            collapsingToolbarBackground = AppCompatResources.getDrawable(this.collapsingToolbar.getContext(), productModelInfoTypeIsDark? R.drawable.scrim_dark : R.drawable.scrim_top);
        }
        // Mask 0xc covers visibility. For example, after only setVisible(false), dirtyFlags is
        // 0x4, which misses 0x9 and 0xa. The pass then touches just the overlay and sets it to
        // GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if(visible) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                visibleVisible = visible? View.VISIBLE : View.GONE;
        }
        // The views are written only after every derived value is computed. Each write sits under
        // the same mask as its inputs, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.collapsingToolbar, collapsingToolbarBackground);
            BindingAdapters.setBackgroundForType(this.banner, productModelInfoCode);
            this.brandText.setText(productBrand);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.titleText.setVisibility(titleIsNullVisibility);
            this.titleText.setText(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mOverlay.setVisibility(visibleVisible);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.product == variableId) {
            setProduct((Order) variable);
        } else if (BR.visible == variableId) {
            setVisible((boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
