/*
 * Binds a layout of two mapped views: a ConstraintLayout root and the iv_content image view, which
 * goes to the ImageIconBinding base as a BLImageView. No variable or observed field drives any
 * view, so executeBindings only clears the dirty flag. invalidateAll sets the flag to 1 and
 * requests a rebind, and hasPendingBindings reports true while the flag is nonzero.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;
import com.noober.background.view.BLImageView;

public class ItemImageBinding extends ImageIconBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintRoot;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is where mapBindings stores the iv_content view, and the private constructor
        // reads it from bindings[1]; slot 0 holds the root.
        sparseIntArray.put(R.id.iv_content, 1);
    }

    public ItemImageBinding(DataBindingComponent bindingComponent, View view) {
        // 2 is the size of the bindings array that mapBindings fills, one slot for the root and
        // one for the image view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (BLImageView) bindings[1]);
        // -1 marks everything dirty until invalidateAll below replaces it with 1 and schedules the
        // first pass.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintRoot = constraintLayout;
        constraintLayout.setTag(null);
        // setRootTag stores this binding on the root view before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
