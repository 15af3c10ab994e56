/*
 * Binds the VIP dialog layout. It maps three text views by id, passes them to MainDialogVipBinding
 * and keeps a dirty-flag word. No variables are bound, so executeBindings only clears the word
 * that invalidateAll set.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.databinding.MainDialogVipBinding;

public class MainDialogVipBindingImpl extends MainDialogVipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids take slots 1 to 3 because slot 0 is the root RelativeLayout, and mapBindings is
        // sized 4 to match.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_continue, 2);
        sViewsWithIds.put(R.id.tv_ok, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public MainDialogVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainDialogVipBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The views are passed in this order: continue (slot 2), ok (slot 3), then time (slot 1).
        super(bindingComponent, root, 0, (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the word under the same lock the writers use, so a flag set on another thread
            // is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports success for every id.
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
