/*
 * Binds one item view from four inputs: a name, a favorite flag, a selected flag and an Order.
 * Each input has its own dirty bit, so a rebind touches only the views fed by inputs that changed.
 * Each setter stores its value, sets its bit under the object lock, notifies observers and asks
 * ViewDataBinding to schedule a rebind. executeBindings later copies and clears the bits, derives
 * the drawables and strings, and writes them into the views. Bit 0x10, set by invalidateAll, is
 * part of every mask, so it refreshes every view.
 */
package com.dravilor.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravilor.BR;
import com.dravilor.R;
import com.dravilor.binding.BindingAdapters;
import com.dravilor.model.Lookup;
import com.dravilor.model.Order;
import com.dravilor.model.ProductCode;

public class BottomBarBindingImpl extends ProductItemBinding  {

    /**
     * Both are null because this layout includes no nested binding and maps no view by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Outermost FrameLayout, taken from slot 0 of the mapped array; executeBindings gives it a
     * background of its own.
     */
    private final android.widget.FrameLayout rootLayout;

    public BottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The seven slots (0 to 6) must match the indices cast in the private constructor, so a
        // change to the layout's view count means changing both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each view carried once mapBindings has placed it in the array.
        this.layoutRoot.setTag(null);
        this.imgProduct.setTag(null);
        this.imgBadge.setTag(null);
        this.txtPrice.setTag(null);
        this.txtName.setTag(null);
        this.txtOldPrice.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, and invalidateAll then forces the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits set earlier are dropped; 0x10 alone passes every mask
        // in executeBindings, so no view is skipped.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the 0x10 left by construction until the first
            // pass runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.selected == variableId) {
            // A null or non-Boolean argument fails here with NullPointerException on unboxing or
            // with ClassCastException; an unknown id returns false, meaning the variable is not
            // handled.
            setSelected((boolean) variable);
        } else if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.product == variableId) {
            setProduct((Order) variable);
        } else if (BR.favorite == variableId) {
            setFavorite((boolean) variable);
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
    public void setSelected(boolean Selected) {
        // The field is written before the bit is set, so a pass that sees bit 0x8 also sees the
        // new value.
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Observers of BR.selected are notified now, but the view update waits for the scheduled
        // executeBindings.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setProduct(Order Product) {
        this.product = Product;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setFavorite(boolean Favorite) {
        this.favorite = Favorite;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favorite);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String name = this.name;
        final boolean favorite = this.favorite;
        Order product = this.product;
        final boolean selected = this.selected;
        // 0x12 is the favorite bit 0x2 plus full rebind 0x10. Example: after setFavorite(true) the
        // bits are 0x2, 0x2 & 0x12 is nonzero, and the badge gets wishlist_selected.
        long favoriteFlags = dirtyFlags & 0x12L;
        Drawable layoutRootBackground = null;
        Drawable imgBadgeDrawable;
        if (favoriteFlags != 0) {
            if (favoriteFlags != 0) {
                dirtyFlags |= favorite ? 0x400L : 0x200L;
            }
            Context imgBadgeContext;
            int imgBadgeDrawableId;
            if (favorite) {
                imgBadgeContext = this.imgBadge.getContext();
                imgBadgeDrawableId = R.drawable.wishlist_selected;
            } else {
                imgBadgeContext = this.imgBadge.getContext();
                imgBadgeDrawableId = R.drawable.wishlist_unselected;
            }
            // The drawable is loaded with the badge view's own Context.
            imgBadgeDrawable = AppCompatResources.getDrawable(imgBadgeContext, imgBadgeDrawableId);
        } else {
            imgBadgeDrawable = null;
        }
        String productGetOwnerNameString;
        String productGetLookupLabelTrim;
        String productGetShippingNameTrim;
        // Runs on the product bit 0x4 or on a full rebind. A null product, or a null lookup or
        // shipping inside it, leaves the matching text null instead of throwing. Non-null strings
        // are trimmed, so "  Express " is shown as "Express".
        if ((dirtyFlags & 0x14L) != 0) {
            Lookup productGetLookup;
            ProductCode productGetShipping;
            if (product != null) {
                productGetLookup = product.getLookup();
                productGetOwnerNameString = product.getOwnerName();
                productGetShipping = product.getShipping();
            } else {
                productGetShipping = null;
                productGetLookup = null;
                productGetOwnerNameString = null;
            }
            String productGetLookupLabel;
            if (productGetLookup != null) {
                productGetLookupLabel = productGetLookup.getLabelOrEmpty();
            } else {
                productGetLookupLabel = null;
            }
            String productGetShippingName;
            if (productGetShipping != null) {
                productGetShippingName = productGetShipping.getName();
            } else {
                productGetShippingName = null;
            }
            productGetLookupLabelTrim = productGetLookupLabel != null ? productGetLookupLabel.trim() : null;
            productGetShippingNameTrim = productGetShippingName != null ? productGetShippingName.trim() : null;
        } else {
            productGetShippingNameTrim = null;
            productGetLookupLabelTrim = null;
            productGetOwnerNameString = null;
        }
        // 0x18 is the selected bit 0x8 plus full rebind 0x10, and both backgrounds are recomputed
        // together.
        long selectedFlags = dirtyFlags & 0x18L;
        Drawable rootLayoutBackground;
        if (selectedFlags != 0) {
            if (selectedFlags != 0) {
                if (selected) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // Starts as the unselected drawable and is replaced by linear_gradient only when
            // selected, so both roots use bottom_light_gradient when not selected.
            int rootLayoutDrawableId = R.drawable.bottom_light_gradient;
            Context layoutRootContext = this.layoutRoot.getContext();
            layoutRootBackground = selected ? AppCompatResources.getDrawable(layoutRootContext, R.drawable.bottom_gradient)
                    : AppCompatResources.getDrawable(layoutRootContext, R.drawable.bottom_light_gradient);
            Context rootLayoutContext;
            if (selected) {
                rootLayoutContext = this.rootLayout.getContext();
                rootLayoutDrawableId = R.drawable.linear_gradient;
            } else {
                rootLayoutContext = this.rootLayout.getContext();
            }
            rootLayoutBackground = AppCompatResources.getDrawable(rootLayoutContext, rootLayoutDrawableId);
        } else {
            rootLayoutBackground = null;
        }
        // Views are written only after every value is derived. Each block tests the mask of the
        // input that feeds it, so setName alone (0x1) reaches only imgProduct.
        if ((dirtyFlags & 0x18L) != 0) {
                ViewBindingAdapter.setBackground(this.layoutRoot, layoutRootBackground);
                ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Hands the raw name, which may be null, to BindingAdapters.loadPlaceholderImage.
                BindingAdapters.loadPlaceholderImage(this.imgProduct, name);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.imgBadge, imgBadgeDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // txtPrice gets the owner name, txtName the trimmed shipping name and txtOldPrice
                // the trimmed lookup label.
                TextViewBindingAdapter.setText(this.txtPrice, productGetOwnerNameString);
                this.txtName.setText(productGetShippingNameTrim);
                this.txtOldPrice.setText(productGetLookupLabelTrim);
        }
    }
    // dirty flags: 0x1 name, 0x2 favorite, 0x4 product, 0x8 selected, 0x10 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
