/*
 * Shows one ChipModel as a chip: the model's name goes to the label view and its selected text
 * goes to the value view. setOption stores the model and raises bit 0x1, and invalidateAll raises
 * 0x2. executeBindings reads and clears the bits under the lock and rewrites both texts when
 * either bit is set. The cancel icon is found by id, and no binding writes to it.
 */
package com.dravilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravilor.BR;
import com.dravilor.R;
import com.dravilor.ui.filter.advancefilter.image.ChipModel;

public class ChipBindingImpl extends ChipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the cancel image is looked up by id, at slot 3, and it becomes iconView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_chip_imgCancel, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, label at 1, value at 2 and the cancel icon at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // iconView keeps its tag because it was found by id rather than by tag.
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and the 0x3 mask in executeBindings accepts it as
                // well as 0x1.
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
        if (BR.option == variableId) {
            // Throws ClassCastException if the value is not a ChipModel; null is accepted.
            setOption((ChipModel) variable);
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
    public void setOption(ChipModel Option) {
        this.mOption = Option;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and reset under the lock, so bits set during this pass remain for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChipModel option = this.mOption;
        java.lang.String optionGetSelected = null;
        java.lang.String optionGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null option both strings stay null and both text views are cleared.
                if (option != null) {
                    optionGetSelected = option.getSelected();
                    optionGetName = option.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.labelView.setText(optionGetName);
                this.valueView.setText(optionGetSelected);
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
}
