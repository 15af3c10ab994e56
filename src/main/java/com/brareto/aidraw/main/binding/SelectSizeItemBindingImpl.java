/*
 * Resolves a size-option item's label, VIP marker and root in one tree pass and passes them to
 * SelectSizeItemBinding. No view depends on data, so binding reduces to a flag cycle.
 * invalidateAll sets 0x1L and schedules a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is set.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public class SelectSizeItemBindingImpl extends SelectSizeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item, 1);
        sViewsWithIds.put(R.id.iv_need_vip, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public SelectSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, tv_item at 1 and iv_need_vip at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The marker from slot 2 is passed before the label from slot 1 to match the superclass
        // parameter order. Zero observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as accepted, and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing can mark the binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
