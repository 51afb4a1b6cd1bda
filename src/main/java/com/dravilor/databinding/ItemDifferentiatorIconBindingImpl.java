/*
 * Shows one ProductSpecs as an icon and a label. setItem marks bit 0x1 and requests a rebind.
 * executeBindings reads the model and note from the item, splits the model text onto lines, and
 * hands the note to BindingAdapters.loadImage for the icon. Bit 0x2 is the full-rebind bit that
 * invalidateAll sets.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.binding.BindingAdapters;
import com.dravilor.model.ProductSpecs;

public class ItemDifferentiatorIconBindingImpl extends ItemDifferentiatorIconBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ItemDifferentiatorIconBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array has three slots, all found by tag: the root at 0, the icon at 1 and the label
        // at 2.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }
    private ItemDifferentiatorIconBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ProductSpecs item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the lock, so a concurrent setItem keeps its bit for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSpecs item = mItem;

        java.lang.String iconUrl = null;
        java.lang.String labelText = null;
        java.lang.String itemLabel = null;

        // Mask 0x3 fires on an item change or a full rebind. Each space becomes a line break, so
        // "All Season Tire" becomes three lines. A null item or model leaves the label null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemLabel = item.getModel();
                iconUrl = item.getNote();
            }
            if (itemLabel != null) {
                labelText = itemLabel.replace(" ", "\n");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImage receives null when the item or its note is null.
            BindingAdapters.loadImage(this.icon, iconUrl);
            this.label.setText(labelText);
            // The content description reuses the label text, line breaks included, and is set only
            // when the build SDK check passes.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    this.icon.setContentDescription(labelText);
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which mask 0x3 includes.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setItem((ProductSpecs) variable);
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
