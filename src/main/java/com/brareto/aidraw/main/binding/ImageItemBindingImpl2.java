/*
 * Binds an image item layout: a root ConstraintLayout holding a CardView and an ImageView, found
 * once and passed by slot to CardImageBinding3. No variables or observables are bound, so
 * rebinding only sets and clears a single dirty bit.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import com.brareto.aidraw.main.R;

public class ImageItemBindingImpl2 extends CardImageBinding3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvImageRoot, 1);
        // With the root in slot 0, the card goes to slot 1 and the image to slot 2, which matches
        // the bindings[1] and bindings[2] casts below; this is why mapBindings is asked for 3
        // slots.
        sViewsWithIds.put(R.id.ivImg, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ImageItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Nothing is written to the views here; clearing the flags is what lets
            // hasPendingBindings return false once the scheduled rebind has run.
            mDirtyFlags = 0;
        }
    }
}
