/*
 * Binds a product-details screen to two model objects: an Order, which drives the header, customer
 * image and fifteen metric rows, and a ProductItem, which drives the brand, category and tag
 * texts. The setters store the model, set a bit in a shared dirty-flag word under the object's
 * lock and ask for a rebind. executeBindings later takes and clears those flags and redoes only
 * the sections whose bits are set. It then lets the four included price-info bindings apply their
 * own pending changes. invalidateAll sets a bit that both section masks include, which is how the
 * constructor forces the first full bind.
 */
package com.dravilor.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravilor.BR;
import com.dravilor.binding.BindingAdapters;
import com.dravilor.model.Lookup;
import com.dravilor.model.ModelInfo;
import com.dravilor.model.Order;
import com.dravilor.model.ProductCode;
import com.dravilor.model.ProductItem;

/**
 * Every view update happens in executeBindings; setters and invalidateAll only mark what changed.
 * Reads and writes of the two flag words are guarded by synchronized(this).
 */
public class ProductDetailsBinding extends ProductDetailsBindingBase {

    /**
     * Describes the 60 binding slots the layout is mapped into, including the slots that hold
     * included-layout bindings instead of plain views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(60);
    /**
     * Maps view ids to slots 43–59 so mapBindings can place views that are located by id rather
     * than by a binding tag; the constructor casts those slots to the matching widget types.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        // The view in slot 38 hosts four includes of the same layout, placed in slots 39–42; the
        // constructor receives those four slots as PriceInfoBinding instances.
        INCLUDES.setIncludes(38, new String[]{"layout_specification_table", "layout_specification_table",
                        "layout_specification_table", "layout_specification_table"},
                new int[]{39, 40, 41, 42},
                new int[]{com.dravilor.R.layout.layout_specification_table,
                        com.dravilor.R.layout.layout_specification_table,
                        com.dravilor.R.layout.layout_specification_table,
                        com.dravilor.R.layout.layout_specification_table});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_viewPagerTireImages, 43);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_tabLayoutTires, 44);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_recyclerDiffIcon, 45);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_toolbar, 46);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_recyclerAppIcons, 47);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_txtDescription, 48);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_txtTableTitle, 49);
        VIEW_IDS.put(com.dravilor.R.id.sizeAndRimSelector, 50);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_linearSizeFilterLyt, 51);
        VIEW_IDS.put(com.dravilor.R.id.sizeFilterButton, 52);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_linearBrochureLyt, 53);
        VIEW_IDS.put(com.dravilor.R.id.brochure, 54);
        VIEW_IDS.put(com.dravilor.R.id.loadIndexTemp, 55);
        VIEW_IDS.put(com.dravilor.R.id.actProductDetails_linearPrintLyt, 56);
        VIEW_IDS.put(com.dravilor.R.id.printCertificate, 57);
        VIEW_IDS.put(com.dravilor.R.id.addToWishList, 58);
        VIEW_IDS.put(com.dravilor.R.id.enquiry, 59);
    }

    /**
     * The first word of dirty bits: 0x10 means the Order changed, 0x20 means the ProductItem
     * changed, 0x40 means full invalidation; the other bits are set during executeBindings to
     * record evaluated conditions. The initial all-ones value is replaced by invalidateAll before
     * the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * The second word of dirty bits, used when the first word runs out of positions; invalidateAll
     * resets it to zero and executeBindings fills it with condition bits such as the
     * positive-total, positive-rows and positive-priority outcomes.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * The layout's root view in slot 0; it is kept only so its binding tag can be cleared.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container in slot 2 whose visibility follows the order's customer id: visible only when the
     * id equals 5, otherwise GONE.
     */
    private final android.widget.FrameLayout mboundView2;

    /**
     * Resolves all 60 views and included bindings from the inflated root in one pass, then hands
     * the resulting array to the private constructor.
     */
    public ProductDetailsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 60, INCLUDES, VIEW_IDS));
    }
    /**
     * The order of arguments to the base constructor must match what the base class expects; each
     * argument picks a fixed slot from the mapped array. A slot holding a different widget type
     * than its cast would throw ClassCastException here.
     */
    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                ,  ((com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1])
                , ((android.widget.LinearLayout) bindings[28])
                , ((android.widget.LinearLayout) bindings[18])
                , ((android.widget.LinearLayout) bindings[24])
                , ((android.widget.LinearLayout) bindings[26])
                , ((android.widget.LinearLayout) bindings[36])
                , ((android.widget.LinearLayout) bindings[20])
                , ((android.widget.LinearLayout) bindings[32])
                , ((android.widget.LinearLayout) bindings[12])
                , ((android.widget.LinearLayout) bindings[30])
                , ((android.widget.LinearLayout) bindings[22])
                , ((android.widget.LinearLayout) bindings[16])
                , ((android.widget.LinearLayout) bindings[10])
                , ((android.widget.LinearLayout) bindings[34])
                , ((android.widget.LinearLayout) bindings[14])
                , ((android.widget.LinearLayout) bindings[8])
                , ((android.widget.ImageView) bindings[3])
                , ((android.widget.LinearLayout) bindings[53])
                , ((android.widget.LinearLayout) bindings[56])
                , ((android.widget.LinearLayout) bindings[51])
                , ((android.widget.ProgressBar) bindings[29])
                , ((android.widget.ProgressBar) bindings[19])
                , ((android.widget.ProgressBar) bindings[25])
                , ((android.widget.ProgressBar) bindings[27])
                , ((android.widget.ProgressBar) bindings[37])
                , ((android.widget.ProgressBar) bindings[21])
                , ((android.widget.ProgressBar) bindings[33])
                , ((android.widget.ProgressBar) bindings[13])
                , ((android.widget.ProgressBar) bindings[31])
                , ((android.widget.ProgressBar) bindings[23])
                , ((android.widget.ProgressBar) bindings[17])
                , ((android.widget.ProgressBar) bindings[11])
                , ((android.widget.ProgressBar) bindings[35])
                , ((android.widget.ProgressBar) bindings[15])
                , ((android.widget.ProgressBar) bindings[9])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[47])
                , ((androidx.recyclerview.widget.RecyclerView) bindings[45])
                , ((android.widget.LinearLayout) bindings[38])
                , ((com.google.android.material.tabs.TabLayout) bindings[44])
                , ((com.dravilor.databinding.PriceInfoBinding) bindings[39])
                , ((com.dravilor.databinding.PriceInfoBinding) bindings[40])
                , ((com.dravilor.databinding.PriceInfoBinding) bindings[41])
                , ((com.dravilor.databinding.PriceInfoBinding) bindings[42])
                , ((androidx.appcompat.widget.Toolbar) bindings[46])
                , ((android.widget.TextView) bindings[48])
                , ((android.widget.TextView) bindings[5])
                , ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[7])
                , ((android.widget.TextView) bindings[49])
                , ((android.widget.TextView) bindings[6])
                , ((androidx.viewpager.widget.ViewPager) bindings[43])
                , ((android.widget.Button) bindings[58])
                , ((android.widget.Button) bindings[54])
                , ((android.widget.Button) bindings[59])
                , ((android.widget.Button) bindings[55])
                , ((android.widget.Button) bindings[57])
                , ((android.widget.TextView) bindings[50])
                , ((android.widget.Button) bindings[52])
        );
        // mapBindings located these views through their binding tags; clearing the tags afterwards
        // leaves them free so they are not mistaken for binding markers again.
        this.collapsingToolbar.setTag(null);
        this.lytStops.setTag(null);
        this.lytRows.setTag(null);
        this.lytSteps.setTag(null);
        this.lytTurns.setTag(null);
        this.lytPriority.setTag(null);
        this.lytColumns.setTag(null);
        this.lytCount.setTag(null);
        this.lytWeight.setTag(null);
        this.lytTotal.setTag(null);
        this.lytUnits.setTag(null);
        this.lytSlots.setTag(null);
        this.lytHeight.setTag(null);
        this.lytSequence.setTag(null);
        this.lytDepth.setTag(null);
        this.lytWidth.setTag(null);
        this.imgType.setTag(null);
        this.progressStops.setTag(null);
        this.progressRows.setTag(null);
        this.progressSteps.setTag(null);
        this.progressTurns.setTag(null);
        this.progressPriority.setTag(null);
        this.progressColumns.setTag(null);
        this.progressCount.setTag(null);
        this.progressWeight.setTag(null);
        this.progressTotal.setTag(null);
        this.progressUnits.setTag(null);
        this.progressSlots.setTag(null);
        this.progressHeight.setTag(null);
        this.progressSequence.setTag(null);
        this.progressDepth.setTag(null);
        this.progressWidth.setTag(null);
        this.lytContainer.setTag(null);
        // Registers each included binding with this one so it is tied to this binding's lifecycle;
        // the four are later run from executeBindings.
        setContainedBinding(priceInfoOne);
        setContainedBinding(priceInfoTwo);
        setContainedBinding(priceInfoThree);
        setContainedBinding(priceInfoFour);
        this.txtTitle.setTag(null);
        this.txtTags.setTag(null);
        this.txtCode.setTag(null);
        this.txtLabel.setTag(null);
        // The root and slot-2 views are not passed to the base class, so this class keeps its own
        // references to them.
        this.mboundView0 = ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((android.widget.FrameLayout) bindings[2]);
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both sections even before
        // any model is set; with no models, every row ends up GONE.
        invalidateAll();
    }
    /**
     * Marks all bindings, including the included ones, as dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        // 64 is the full-invalidation bit 0x40, which lies inside both the order mask 0x50 and the
        // tire mask 0x60, so the next pass recomputes both sections. The second word is cleared
        // because its bits are derived during executeBindings, not requested from outside.
        synchronized(this) {
            mDirtyFlags = 64;
            mDirtyFlags_1 = 0;
        }

        // The included bindings keep their own dirty state, so they must be invalidated
        // separately; invalidating only this binding would leave their views stale.
        priceInfoOne.invalidateAll();
        priceInfoTwo.invalidateAll();
        priceInfoThree.invalidateAll();
        priceInfoFour.invalidateAll();

        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass cost one rebind.
        requestRebind();
    }
    /**
     *
     * @return true if this binding or one of the included bindings has changes
     * that have not been applied yet.
     */
    @Override
    public boolean hasPendingBindings() {
        // Both flag words are read under the same lock the setters use, so a bit set concurrently
        // by a setter is either seen here or set after this check.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            if (this.mDirtyFlags_1 != 0) {
                return true;
            }
        }

        // The included bindings are asked outside the lock; any one of them with pending work
        // makes the whole screen report pending work.
        if (priceInfoOne.hasPendingBindings()) {
            return true;
        }
        if (priceInfoTwo.hasPendingBindings()) {
            return true;
        }
        if (priceInfoThree.hasPendingBindings()) {
            return true;
        }
        if (priceInfoFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id; the cast throws ClassCastException if the object has the wrong
        // type, while null passes through to the setter.
        if (BR.productDetails == variableId) {
            setProductDetails((Order) variable);
        } else if (BR.tire == variableId) {
            setTire((ProductItem) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field id is ever reported as changed, so views follow the models only when a setter
        // or invalidateAll marks them dirty.
        return false;
    }

    @Override
    public void setProductDetails(@Nullable Order productDetails) {
        // The reference is stored before the dirty bit is set, so a pass triggered by that bit
        // reads the new Order.
        this.order = productDetails;
        synchronized(this) {
            // Bit 0x10 is one of the two bits in mask 0x50, which selects every Order-dependent
            // step in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners observing this binding's properties that the productDetails variable
        // changed.
        notifyPropertyChanged(BR.productDetails);
        // Only schedules a rebind; the views keep their old values until executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setTire(@Nullable ProductItem tire) {
        // Same ordering as setProductDetails: the new ProductItem is visible to the pass triggered
        // by the bit set next.
        this.productItem = tire;
        synchronized(this) {
            // Bit 0x20 is one of the two bits in mask 0x60, which selects every
            // ProductItem-dependent step in executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tire);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copying and clearing both words under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The models are read once into locals so every step of this pass uses the same objects
        // even if a setter replaces them meanwhile.
        Order order = this.order;
        ProductItem tire = this.productItem;

        boolean orderWeightGreaterThanZero;
        boolean orderStepsGreaterThanZero;
        boolean orderWidthGreaterThanZero;
        boolean orderTotalGreaterThanZero;
        boolean orderColumnsGreaterThanZero;
        boolean orderUnitsGreaterThanZero;
        boolean orderPriorityGreaterThanZero;
        boolean orderHeightGreaterThanZero;
        boolean orderDepthGreaterThanZero;
        boolean orderSequenceGreaterThanZero;
        boolean orderRowsGreaterThanZero;
        boolean orderSlotsGreaterThanZero;
        boolean orderStopsGreaterThanZero;
        boolean orderCountGreaterThanZero;
        boolean orderTurnsGreaterThanZero;
        Drawable collapsingToolbarBackground;
        int orderWeightInt;
        int orderStepsInt;
        int orderWidthInt;
        int orderTotalInt;
        int orderColumnsInt;
        int orderUnitsInt;
        int orderPriorityInt;
        int orderHeightInt;
        int orderDepthInt;
        int orderSequenceInt;
        int orderRowsInt;
        int orderSlotsInt;
        int orderStopsInt;
        int orderCountInt;
        int orderTurnsInt;
        String orderOwnerName;
        String orderCustomerCode;
        int mboundView2Visibility;

        // Runs when the Order changed (0x10) or on full invalidation (0x40); otherwise the else
        // branch fills placeholders that are never applied, because the view updates below use the
        // same mask.
        if ((dirtyFlags & 0x50L) != 0) {
            ModelInfo orderCustomer;
            // A null Order is treated as an order whose metrics are all zero and whose owner name
            // and customer are null.
            if (order != null) {
                orderWeightInt = order.getWeight();
                orderStepsInt = order.getSteps();
                orderWidthInt = order.getWidth();
                orderTotalInt = order.getTotal();
                orderColumnsInt = order.getColumns();
                orderUnitsInt = order.getUnits();
                orderPriorityInt = order.getPriority();
                orderHeightInt = order.getHeight();
                orderOwnerName = order.getOwnerName();
                orderDepthInt = order.getDepth();
                orderSequenceInt = order.getSequence();
                orderRowsInt = order.getRows();
                orderSlotsInt = order.getSlots();
                orderStopsInt = order.getStops();
                orderCountInt = order.getCount();
                orderTurnsInt = order.getTurns();
                orderCustomer = order.getCustomer();
            }
            else {
                orderCustomer = null;
                orderOwnerName = null;
                orderWeightInt = 0;
                orderStepsInt = 0;
                orderWidthInt = 0;
                orderTotalInt = 0;
                orderColumnsInt = 0;
                orderUnitsInt = 0;
                orderPriorityInt = 0;
                orderHeightInt = 0;
                orderDepthInt = 0;
                orderSequenceInt = 0;
                orderRowsInt = 0;
                orderSlotsInt = 0;
                orderStopsInt = 0;
                orderCountInt = 0;
                orderTurnsInt = 0;
            }

            // A value counts as present only when strictly greater than zero, so zero and negative
            // values take the same path.
            orderWeightGreaterThanZero = (orderWeightInt) > (0);
            orderStepsGreaterThanZero = (orderStepsInt) > (0);
            orderWidthGreaterThanZero = (orderWidthInt) > (0);
            orderTotalGreaterThanZero = (orderTotalInt) > (0);
            orderColumnsGreaterThanZero = (orderColumnsInt) > (0);
            orderUnitsGreaterThanZero = (orderUnitsInt) > (0);
            orderPriorityGreaterThanZero = (orderPriorityInt) > (0);
            orderHeightGreaterThanZero = (orderHeightInt) > (0);
            orderDepthGreaterThanZero = (orderDepthInt) > (0);
            orderSequenceGreaterThanZero = (orderSequenceInt) > (0);
            orderRowsGreaterThanZero = (orderRowsInt) > (0);
            orderSlotsGreaterThanZero = (orderSlotsInt) > (0);
            orderStopsGreaterThanZero = (orderStopsInt) > (0);
            orderCountGreaterThanZero = (orderCountInt) > (0);
            orderTurnsGreaterThanZero = (orderTurnsInt) > (0);

            // Each evaluated condition is recorded as a dirty bit for the expressions depending on it.
            if((dirtyFlags & 0x50L) != 0) {
                if(orderWeightGreaterThanZero) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderStepsGreaterThanZero) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderWidthGreaterThanZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderTotalGreaterThanZero) {
                        dirtyFlags_1 |= 0x100000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                // Written as a ternary but works like the neighbouring if/else blocks: exactly one
                // of two bits is set depending on the outcome.
                dirtyFlags |= orderColumnsGreaterThanZero ? 288230376151711744L : 144115188075855872L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderUnitsGreaterThanZero) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderPriorityGreaterThanZero) {
                        dirtyFlags_1 |= 4L;
                }
                else {
                        dirtyFlags_1 |= 2L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderHeightGreaterThanZero) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderDepthGreaterThanZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderSequenceGreaterThanZero ? 1073741824L : 536870912L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderRowsGreaterThanZero) {
                        dirtyFlags_1 |= 0x1000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderSlotsGreaterThanZero ? 281474976710656L : 140737488355328L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderStopsGreaterThanZero) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderCountGreaterThanZero ? 1125899906842624L : 562949953421312L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderTurnsGreaterThanZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // A missing customer yields a null code and an id of 0, so it takes the non-5 path.
            int orderCustomerType;
            if (orderCustomer != null) {
                orderCustomerCode = orderCustomer.getCode();
                orderCustomerType = orderCustomer.getId();
            }
            else {
                orderCustomerCode = null;
                orderCustomerType = 0;
            }
            // Only the exact id 5 switches the header; any other id, including 0 from a missing
            // customer, gives the default look.
            boolean orderCustomerTypeFive = (orderCustomerType) == (5);
            if((dirtyFlags & 0x50L) != 0) {
                if(orderCustomerTypeFive) {
                        dirtyFlags_1 |= 0x10000L;
                        dirtyFlags_1 |= 1099511627776L;
                }
                else {
                        dirtyFlags_1 |= 0x8000L;
                        dirtyFlags_1 |= 549755813888L;
                }
            }
            // Example: customer id 5 makes the slot-2 container VISIBLE; id 3 or no customer makes
            // it GONE, which also removes it from layout.
            mboundView2Visibility = ((orderCustomerTypeFive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            Context context;
            int backgroundRes;
            // Both branches use the toolbar's context; only the drawable differs, scrim_dark for
            // id 5 and scrim_top otherwise.
            if (orderCustomerTypeFive) {
                context = collapsingToolbar.getContext();
                backgroundRes = com.dravilor.R.drawable.scrim_dark;
            }
            else {
                context = collapsingToolbar.getContext();
                backgroundRes = com.dravilor.R.drawable.scrim_top;
            }
            // Resolves the chosen drawable through AppCompatResources so it loads with the
            // collapsing toolbar's context.
            collapsingToolbarBackground = AppCompatResources.getDrawable(context, backgroundRes);
        }
        else {
            // Placeholder values only, so the variables are assigned; nothing in this branch
            // reaches a view.
            collapsingToolbarBackground = null;
            orderCustomerCode = null;
            orderOwnerName = null;
            mboundView2Visibility = 0;
            orderWeightGreaterThanZero = false;
            orderStepsGreaterThanZero = false;
            orderWidthGreaterThanZero = false;
            orderTotalGreaterThanZero = false;
            orderColumnsGreaterThanZero = false;
            orderUnitsGreaterThanZero = false;
            orderPriorityGreaterThanZero = false;
            orderHeightGreaterThanZero = false;
            orderDepthGreaterThanZero = false;
            orderSequenceGreaterThanZero = false;
            orderRowsGreaterThanZero = false;
            orderSlotsGreaterThanZero = false;
            orderStopsGreaterThanZero = false;
            orderCountGreaterThanZero = false;
            orderTurnsGreaterThanZero = false;
            orderWeightInt = 0;
            orderStepsInt = 0;
            orderWidthInt = 0;
            orderTotalInt = 0;
            orderColumnsInt = 0;
            orderUnitsInt = 0;
            orderPriorityInt = 0;
            orderHeightInt = 0;
            orderDepthInt = 0;
            orderSequenceInt = 0;
            orderRowsInt = 0;
            orderSlotsInt = 0;
            orderStopsInt = 0;
            orderCountInt = 0;
            orderTurnsInt = 0;
        }

        Lookup tireBrand;
        ProductCode tireCategory;
        boolean tireBrandNotNull;
        boolean tireCategoryNotNull;
        int tireBrandVisibility;
        int tireCategoryVisibility;
        // Runs when the ProductItem changed (0x20) or on full invalidation (0x40).
        if ((dirtyFlags & 0x60L) != 0) {
            if (tire != null) {
                tireBrand = tire.getBrand();
                tireCategory = tire.getCategory();
            }
            else {
                tireBrand = null;
                tireCategory = null;
            }
            // Brand and category are tested separately, so one can be shown while the other is
            // hidden.
            tireBrandNotNull = (tireBrand) != (null);
            tireCategoryNotNull = (tireCategory) != (null);
            // Records each null test as a pair of bits; the text lookups below read the not-null
            // bit before calling into the object.
            if((dirtyFlags & 0x60L) != 0) {
                if(tireBrandNotNull) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags_1 |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags_1 |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(tireCategoryNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 18014398509481984L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 9007199254740992L;
                }
            }
            // A null brand or category hides its text view with GONE instead of showing an empty
            // line.
            tireBrandVisibility = ((tireBrandNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tireCategoryVisibility = ((tireCategoryNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // Placeholders for a pass where the ProductItem section is not dirty; the text updates
            // use the same 0x60 mask, so these never reach a view.
            tireBrand = null;
            tireCategory = null;
            tireBrandNotNull = false;
            tireCategoryNotNull = false;
            tireBrandVisibility = 0;
            tireCategoryVisibility = 0;
        }

        // Each below-ten test is only true when the value's positive bit was set earlier in this
        // pass, so it cannot be true for a value recorded as zero or negative.
        boolean orderUnitsLessThanTen = (dirtyFlags & 0x10000L) != 0 && (orderUnitsInt) < (10);
        boolean orderWidthLessThanTen = (dirtyFlags & 0x1000000L) != 0 && (orderWidthInt) < (10);
        boolean orderRowsLessThanTen = (dirtyFlags_1 & 0x1000000000L) != 0 && (orderRowsInt) < (10);
        // The brand label is fetched only when the brand is known to be non-null, through its
        // not-null bit; otherwise the result is null and is replaced by an empty string below.
        java.lang.String tireBrandLabelOrEmptyString = (dirtyFlags & 0x40000L) != 0 && tireBrand != null ? tireBrand.getLabelOrEmpty() : null;
        // Same guard for the category: getName is called only when the category's not-null bit is
        // set.
        java.lang.String tireCategoryName = (dirtyFlags & 0x100L) != 0 && tireCategory != null ? tireCategory.getName() : null;
        boolean orderPriorityLessThanTen = (dirtyFlags_1 & 4L) != 0 && (orderPriorityInt) < (10);
        boolean orderHeightLessThanTen = (dirtyFlags & 0x40000000000L) != 0 && (orderHeightInt) < (10);
        boolean orderTurnsLessThanTen = (dirtyFlags & 0x100000L) != 0 && (orderTurnsInt) < (10);
        boolean orderStepsLessThanTen = (dirtyFlags & 0x10000000L) != 0 && (orderStepsInt) < (10);
        boolean orderWeightLessThanTen = (dirtyFlags & 0x400000000L) != 0 && (orderWeightInt) < (10);
        boolean orderDepthLessThanTen = (dirtyFlags & 0x400000L) != 0 && (orderDepthInt) < (10);
        boolean orderStopsLessThanTen = (dirtyFlags & 0x100000000000L) != 0 && (orderStopsInt) < (10);
        boolean orderSlotsLessThanTen = (dirtyFlags & 0x1000000000000L) != 0 && (orderSlotsInt) < (10);
        boolean orderCountLessThanTen = (dirtyFlags & 0x4000000000000L) != 0 && (orderCountInt) < (10);
        boolean orderSequenceLessThanTen = (dirtyFlags & 0x40000000L) != 0 && (orderSequenceInt) < (10);
        boolean orderTotalLessThanTen = (dirtyFlags_1 & 0x100000000000L) != 0 && (orderTotalInt) < (10);
        boolean orderColumnsLessThanTen = (dirtyFlags & 0x400000000000000L) != 0 && (orderColumnsInt) < (10);

        java.lang.String tireCategoryText;
        java.lang.String tireBrandText;
        // Falls back to an empty string when brand or category is missing, so the text views never
        // receive a stale value from an earlier item.
        if ((dirtyFlags & 0x60L) != 0) {
            tireCategoryText = ((tireCategoryNotNull) ? (tireCategoryName) : (""));
            tireBrandText = ((tireBrandNotNull) ? (tireBrandLabelOrEmptyString) : (""));
        }
        else {
            tireCategoryText = null;
            tireBrandText = null;
        }

        // A row is shown only for values from 1 to 9.
        int orderStopsVisibility;
        int orderRowsVisibility;
        int orderStepsVisibility;
        int orderTurnsVisibility;
        int orderPriorityVisibility;
        int orderColumnsVisibility;
        int orderCountVisibility;
        int orderWeightVisibility;
        int orderTotalVisibility;
        int orderUnitsVisibility;
        int orderSlotsVisibility;
        int orderHeightVisibility;
        int orderSequenceVisibility;
        int orderDepthVisibility;
        int orderWidthVisibility;
        if ((dirtyFlags & 0x50L) != 0) {
            // Clears each below-ten result again when its value is not positive, so the 1–9 rule
            // holds regardless of which bits were already set when this pass began.
            if (!orderUnitsGreaterThanZero) {
                orderUnitsLessThanTen = false;
            }
            if (!orderTurnsGreaterThanZero) {
                orderTurnsLessThanTen = false;
            }
            if (!orderDepthGreaterThanZero) {
                orderDepthLessThanTen = false;
            }
            if (!orderWidthGreaterThanZero) {
                orderWidthLessThanTen = false;
            }
            if (!orderStepsGreaterThanZero) {
                orderStepsLessThanTen = false;
            }
            if (!orderSequenceGreaterThanZero) {
                orderSequenceLessThanTen = false;
            }
            if (!orderWeightGreaterThanZero) {
                orderWeightLessThanTen = false;
            }
            if (!orderHeightGreaterThanZero) {
                orderHeightLessThanTen = false;
            }
            if (!orderStopsGreaterThanZero) {
                orderStopsLessThanTen = false;
            }
            if (!orderSlotsGreaterThanZero) {
                orderSlotsLessThanTen = false;
            }
            if (!orderCountGreaterThanZero) {
                orderCountLessThanTen = false;
            }
            if (!orderColumnsGreaterThanZero) {
                orderColumnsLessThanTen = false;
            }
            if (!orderPriorityGreaterThanZero) {
                orderPriorityLessThanTen = false;
            }
            if (!orderRowsGreaterThanZero) {
                orderRowsLessThanTen = false;
            }
            if (!orderTotalGreaterThanZero) {
                orderTotalLessThanTen = false;
            }
            // The outcome of each 1–9 test is recorded as its own pair of bits, the same way the
            // positive tests were recorded earlier.
            if ((dirtyFlags & 0x50L) != 0 && !orderTurnsLessThanTen) {
                dirtyFlags |= 0x8000000000000000L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderDepthLessThanTen ? 4503599627370496L : 2251799813685248L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderStepsLessThanTen) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 4294967296L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 2147483648L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderSequenceLessThanTen) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderHeightLessThanTen ? 4611686018427387904L : 2305843009213693952L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderStopsLessThanTen ? 1152921504606846976L : 576460752303423488L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderSlotsLessThanTen) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 72057594037927936L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 36028797018963968L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderColumnsLessThanTen ? 1099511627776L : 549755813888L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderPriorityLessThanTen ? 1024L : 512L;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderRowsLessThanTen) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 70368744177664L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 35184372088832L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= orderTotalLessThanTen ? 68719476736L : 34359738368L;
            }
            // Example for units: 7 is positive and below ten, so lytUnits is VISIBLE; 10 is
            // positive but not below ten, so GONE; 0 or −3 fail the positive test, so GONE.
            orderUnitsVisibility = ((orderUnitsLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderTurnsVisibility = ((orderTurnsLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderDepthVisibility = ((orderDepthLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderWidthVisibility = ((orderWidthLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderStepsVisibility = ((orderStepsLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderSequenceVisibility = ((orderSequenceLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderHeightVisibility = ((orderHeightLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderSlotsVisibility = ((orderSlotsLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderColumnsVisibility = ((orderColumnsLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderRowsVisibility = ((orderRowsLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderTotalVisibility = ((orderTotalLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderWeightVisibility = ((orderWeightLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderPriorityVisibility = ((orderPriorityLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderStopsVisibility = ((orderStopsLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderCountVisibility = ((orderCountLessThanTen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // Placeholders only; the row visibilities are applied solely under the 0x50 mask,
            // where they are computed above.
            orderWeightVisibility = 0;
            orderPriorityVisibility = 0;
            orderUnitsVisibility = 0;
            orderTotalLessThanTen = false;
            orderRowsVisibility = 0;
            orderTurnsVisibility = 0;
            orderColumnsVisibility = 0;
            orderSlotsVisibility = 0;
            orderStopsVisibility = 0;
            orderCountVisibility = 0;
            orderStepsVisibility = 0;
            orderTotalVisibility = 0;
            orderStepsLessThanTen = false;
            orderWeightLessThanTen = false;
            orderTurnsLessThanTen = false;
            orderHeightLessThanTen = false;
            orderPriorityLessThanTen = false;
            orderWidthLessThanTen = false;
            orderUnitsLessThanTen = false;
            orderColumnsLessThanTen = false;
            orderDepthLessThanTen = false;
            orderRowsLessThanTen = false;
            orderWidthVisibility = 0;
            orderDepthVisibility = 0;
            orderStopsLessThanTen = false;
            orderSequenceVisibility = 0;
            orderSlotsLessThanTen = false;
            orderHeightVisibility = 0;
            orderCountLessThanTen = false;
            orderSequenceLessThanTen = false;
        }

        int orderStopsProgress;
        int orderRowsProgress;
        int orderStepsProgress;
        int orderTurnsProgress;
        int orderPriorityProgress;
        int orderColumnsProgress;
        int orderCountProgress;
        int orderWeightProgress;
        int orderTotalProgress;
        int orderUnitsProgress;
        int orderSlotsProgress;
        int orderHeightProgress;
        int orderSequenceProgress;
        int orderDepthProgress;
        int orderWidthProgress;
        // Each bar shows the raw value when its row is visible and 0 otherwise, so a hidden row
        // never keeps an old reading.
        if ((dirtyFlags & 0x50L) != 0) {
            // Example: priority 4 sets the bar to 4; priority 12 or 0 sets it to 0, matching a
            // GONE row.
            orderPriorityProgress = ((orderPriorityLessThanTen) ? (orderPriorityInt) : (0));
            orderRowsProgress = ((orderRowsLessThanTen) ? (orderRowsInt) : (0));
            orderTotalProgress = ((orderTotalLessThanTen) ? (orderTotalInt) : (0));
            orderSlotsProgress = ((orderSlotsLessThanTen) ? (orderSlotsInt) : (0));
            orderTurnsProgress = ((orderTurnsLessThanTen) ? (orderTurnsInt) : (0));
            orderCountProgress = ((orderCountLessThanTen) ? (orderCountInt) : (0));
            orderStopsProgress = ((orderStopsLessThanTen) ? (orderStopsInt) : (0));
            orderHeightProgress = ((orderHeightLessThanTen) ? (orderHeightInt) : (0));
            orderStepsProgress = ((orderStepsLessThanTen) ? (orderStepsInt) : (0));
            orderWidthProgress = ((orderWidthLessThanTen) ? (orderWidthInt) : (0));
            orderWeightProgress = ((orderWeightLessThanTen) ? (orderWeightInt) : (0));
            orderUnitsProgress = ((orderUnitsLessThanTen) ? (orderUnitsInt) : (0));
            orderSequenceProgress = ((orderSequenceLessThanTen) ? (orderSequenceInt) : (0));
            orderDepthProgress = ((orderDepthLessThanTen) ? (orderDepthInt) : (0));
            orderColumnsProgress = ((orderColumnsLessThanTen) ? (orderColumnsInt) : (0));
        }
        else {
            orderRowsProgress = 0;
            orderStepsProgress = 0;
            orderStopsProgress = 0;
            orderTurnsProgress = 0;
            orderPriorityProgress = 0;
            orderColumnsProgress = 0;
            orderCountProgress = 0;
            orderWeightProgress = 0;
            orderTotalProgress = 0;
            orderUnitsProgress = 0;
            orderSlotsProgress = 0;
            orderHeightProgress = 0;
            orderSequenceProgress = 0;
            orderDepthProgress = 0;
            orderWidthProgress = 0;
        }

        // Applies every Order-dependent result in one block, gated by the same mask that computed
        // them, so the placeholders from the skipped branches are never written.
        if ((dirtyFlags & 0x50L) != 0) {
            // The scrim background is replaced on every order pass, so switching the customer id
            // away from 5 restores scrim_top.
            ViewBindingAdapter.setBackground(collapsingToolbar, collapsingToolbarBackground);
            collapsingToolbar.setTitle(orderOwnerName);
            lytStops.setVisibility(orderStopsVisibility);
            lytRows.setVisibility(orderRowsVisibility);
            lytSteps.setVisibility(orderStepsVisibility);
            lytTurns.setVisibility(orderTurnsVisibility);
            lytPriority.setVisibility(orderPriorityVisibility);
            lytColumns.setVisibility(orderColumnsVisibility);
            lytCount.setVisibility(orderCountVisibility);
            lytWeight.setVisibility(orderWeightVisibility);
            lytTotal.setVisibility(orderTotalVisibility);
            lytUnits.setVisibility(orderUnitsVisibility);
            lytSlots.setVisibility(orderSlotsVisibility);
            lytHeight.setVisibility(orderHeightVisibility);
            lytSequence.setVisibility(orderSequenceVisibility);
            lytDepth.setVisibility(orderDepthVisibility);
            lytWidth.setVisibility(orderWidthVisibility);
            // Passes the customer code to the shared image adapter; with no customer the code is
            // null.
            BindingAdapters.loadImage(imgType, orderCustomerCode);
            progressStops.setProgress(orderStopsProgress);
            progressRows.setProgress(orderRowsProgress);
            progressSteps.setProgress(orderStepsProgress);
            progressTurns.setProgress(orderTurnsProgress);
            progressPriority.setProgress(orderPriorityProgress);
            progressColumns.setProgress(orderColumnsProgress);
            progressCount.setProgress(orderCountProgress);
            progressWeight.setProgress(orderWeightProgress);
            progressTotal.setProgress(orderTotalProgress);
            progressUnits.setProgress(orderUnitsProgress);
            progressSlots.setProgress(orderSlotsProgress);
            progressHeight.setProgress(orderHeightProgress);
            progressSequence.setProgress(orderSequenceProgress);
            progressDepth.setProgress(orderDepthProgress);
            progressWidth.setProgress(orderWidthProgress);
            // The owner name goes both to the collapsing toolbar's title and to txtTitle; a null
            // Order gives null to both.
            TextViewBindingAdapter.setText(txtTitle, orderOwnerName);
            // Applies the customer-id-5 rule to the slot-2 container.
            mboundView2.setVisibility(mboundView2Visibility);
        }
        // Applies every ProductItem-dependent result, gated by the same mask that computed them.
        if ((dirtyFlags & 0x60L) != 0) {
            // The whole ProductItem, possibly null, is passed to the tags adapter instead of a
            // derived value.
            BindingAdapters.setTags(txtTags, tire);
            txtCode.setVisibility(tireCategoryVisibility);
            TextViewBindingAdapter.setText(txtCode, tireCategoryText);
            txtLabel.setVisibility(tireBrandVisibility);
            TextViewBindingAdapter.setText(txtLabel, tireBrandText);
        }
        // Runs each included binding's pending work after this binding's own views, so the four
        // price-info sections update in the same pass.
        ViewDataBinding.executeBindingsOn(priceInfoOne);
        ViewDataBinding.executeBindingsOn(priceInfoTwo);
        ViewDataBinding.executeBindingsOn(priceInfoThree);
        ViewDataBinding.executeBindingsOn(priceInfoFour);
    }
}
