/*
 * Binds a ProductItem to a CardView row: the display name goes to titleView and the code goes to
 * subtitleView. setItem stores the item and raises bit 0x1, and invalidateAll raises 0x2.
 * executeBindings copies and clears the bits under the lock and rewrites both texts when either is
 * set. extraView is found by id and receives no bound value here.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.R;
import com.dravilor.model.ProductItem;

public class ProductSelectorItemBindingImpl extends ProductSelectorItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the size label is found by id; it becomes extraView at slot 3.
        sViewsWithIds.put(R.id.itemProductSelector_txtSizeLabel, 3);
    }
    private final androidx.cardview.widget.CardView cardView;

    public ProductSelectorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductSelectorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to titleView and slot 1 to subtitleView, so these positions decide which
        // text each view shows.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the first pass after construction fills both texts.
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
        if (BR.item == variableId) {
            // Null is accepted and clears both texts on the next pass; a value that is not a
            // ProductItem throws ClassCastException.
            setItem((ProductItem) variable);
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
    public void setItem(ProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductItem item = this.mItem;
        java.lang.String itemGetCode = null;
        java.lang.String itemGetDisplayName = null;

        // With a null item both strings stay null, and setText(null) leaves both views empty.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemGetCode = item.getCode();
                    itemGetDisplayName = item.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.titleView.setText(itemGetDisplayName);
                this.subtitleView.setText(itemGetCode);
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
