/*
 * Finds the confirmation dialog's views once, using the static id-to-slot table, and hands them to
 * ConfirmDialogBinding2 by slot number. It binds no variables or observables, so its rebind cycle
 * only keeps the dirty flag in step: invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import com.brareto.aidraw.main.R;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ten ids take slots 1 to 10; for example, R.id.tv_cancel lands in bindings[10] and
     * becomes tvCancel.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.vBg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.tv_id, 5);
        sViewsWithIds.put(R.id.view_2, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.view_3, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    public ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root container's tag is cleared once the view has been found, and setRootTag then
        // ties the root view to this binding.
        this.clRoot.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
