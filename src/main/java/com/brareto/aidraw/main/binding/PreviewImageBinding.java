/*
 * Concrete binding for a layout with a card, two image views and a relative-layout background. The
 * constructor looks up all four through the id map, passes them to the base class and clears the
 * root tag. There are no bound variables, so executeBindings only resets the dirty flags.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public class PreviewImageBinding extends PreviewImageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-to-slot map for the four views; slot 0 is the constraint-layout root.
        sViewsWithIds.put(R.id.cv_img_content, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.rl_bg, 3);
        sViewsWithIds.put(R.id.iv_big, 4);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public PreviewImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PreviewImageBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The base-class order differs from slot order: the card (1) comes first, then iv_big (4),
        // iv_img (2) and rl_bg (3). Any change to the id map must be matched by the casts here.
        super(bindingComponent, root, 0, (CardView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single flag marks a pending rebind until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set, ignoring the value.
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
