/*
 * Fills a contact card from a ProductDetails object and a label string. setContact and setLabel
 * record dirty bits 1 and 2 and request a rebind. executeBindings then rebuilds the brand, model
 * and three prefixed phone lines when the contact changed, and the label when it changed. Bit 4
 * stands for a full rebind and is the only bit invalidateAll sets.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dravilor.BR;
import com.dravilor.model.ProductDetails;

public class ContactDetailBindingImpl extends ContactDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mCard;
    /**
     * Starts at -1 so all bits read dirty until the constructor's invalidateAll sets just bit 4.
     */
    private long mDirtyFlags = -1L;

    public ContactDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array has seven slots: the CardView root at 0 and the six text views at 1 to 6. All
        // are located by tag, since no id map is given.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }
    private ContactDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order. Slot 2 is
        // the model view, 6 the label, 5 fax, 1 brand, 3 tel and 4 toll free.
        super(component, view, 0,
            (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5],
            (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.txtModel.setTag(null);
        this.txtLabel.setTag(null);
        this.txtFax.setTag(null);
        this.txtBrand.setTag(null);
        this.txtTel.setTag(null);
        this.txtTollFree.setTag(null);
        this.mCard = (CardView) bindings[0];
        this.mCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setContact(@Nullable ProductDetails contact) {
        this.contact = contact;
        // Only the flag update is locked. A set that lands during a pass keeps its bit for the
        // next pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits together, so the pass below reads one fixed set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetails contact = this.contact;
        String label = this.label;

        String contactBrand = null;
        String contactModel = null;
        boolean contactTollFreeIsNotNullIsEmpty = false;
        boolean contactFaxIsNotNullIsEmpty = false;
        boolean contactTelIsNotNullIsEmpty = false;
        boolean labelMIsNotNullIsEmpty = false;
        java.lang.String contactTel = null;
        java.lang.String contactTollFree = null;
        java.lang.String tollFreeText = null;
        java.lang.String faxText = null;
        java.lang.String telText = null;
        java.lang.String contactFax = null;

        // Mask 5 is the contact bit plus the full-rebind bit. The prefixes are joined to the raw
        // numbers; for example, "Tel: " plus "555" gives "Tel: 555".
        if ((dirtyFlags & 5L) != 0) {
            if (contact != null) {
                contactFax = contact.getFax();
                contactTollFree = contact.getTollFree();
                contactBrand = contact.getBrand();
                contactModel = contact.getModel();
                contactTel = contact.getTel();
            }
            tollFreeText = "Toll Free: "  + contactTollFree;
            faxText = "Fax: "  +contactFax;
            telText = "Tel: "  +contactTel;

            // Only an empty string counts as empty here. A null number is treated as not empty, so
            // its row stays visible.
            contactTollFreeIsNotNullIsEmpty =  (contactTollFree) != null ? (contactTollFree).isEmpty() : false;
            if ((dirtyFlags & 5L) != 0) {
                if(contactTollFreeIsNotNullIsEmpty) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }
            contactFaxIsNotNullIsEmpty = (contactFax) != null ? (contactFax).isEmpty() : false;
            if ((dirtyFlags & 5L) != 0) {
                if(contactFaxIsNotNullIsEmpty) {
                    dirtyFlags |= 1024L;
                }
                else {
                    dirtyFlags |= 512L;
                }
            }
            contactTelIsNotNullIsEmpty = (contactTel) != null ? (contactTel).isEmpty() : false;
            if ((dirtyFlags & 5L) != 0) {
                if(contactTelIsNotNullIsEmpty) {
                    dirtyFlags |= 256L;
                }
                else {
                    dirtyFlags |= 128L;
                }
            }
        }
        int tollFreeVisibility = 0;
        int faxVisibility = 0;
        int telVisibility = 0;
        if ((dirtyFlags & 5L) != 0) {
            // An empty number is View.GONE, so it removes its row from the layout.
            tollFreeVisibility = contactTollFreeIsNotNullIsEmpty ? View.GONE : View.VISIBLE;
            faxVisibility = contactFaxIsNotNullIsEmpty ? View.GONE : View.VISIBLE;
            telVisibility = contactTelIsNotNullIsEmpty ? View.GONE : View.VISIBLE;
        }
        int labelIsNullVisibility = 0;
        // Mask 6 is the label bit plus the full-rebind bit. For example, after setLabel("") alone,
        // dirtyFlags is 2. Since 2 & 5 is 0, the contact rows are skipped; since 2 & 6 is 2, the
        // label is hidden.
        if ((dirtyFlags & 6L) != 0) {
            labelMIsNotNullIsEmpty = (label) != null ? (label).isEmpty() : false;
            if ((dirtyFlags & 6L) != 0) {
                if(labelMIsNotNullIsEmpty) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            labelIsNullVisibility = labelMIsNotNullIsEmpty ? View.GONE : View.VISIBLE;
        }
        // Each view is written only under the mask that covers its inputs, so a label change
        // leaves the contact texts untouched.
        if ((dirtyFlags & 5L) != 0) {
            this.txtModel.setText(contactModel);
            this.txtFax.setVisibility(faxVisibility);
            this.txtFax.setText(faxText);
            this.txtBrand.setText(contactBrand);
            this.txtTel.setVisibility(telVisibility);
            this.txtTel.setText(telText);
            this.txtTollFree.setVisibility(tollFreeVisibility);
            this.txtTollFree.setText(tollFreeText);
        }
        if ((dirtyFlags & 6L) != 0) {
            this.txtLabel.setVisibility(labelIsNullVisibility);
            this.txtLabel.setText(label);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in both mask 5 and mask 6, so one full pass rewrites every view.
                mDirtyFlags = 4;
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
        if (BR.contact == variableId) {
            setContact((ProductDetails) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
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
