/*
 * Concrete binding for the layout with a close button, a list and three texts. It resolves five
 * id-mapped views plus the root, passes them to the base class and clears the root tag. Nothing in
 * the layout is data-bound, so a rebind just clears the dirty flags.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.R;

public class KeywordsBinding extends KeywordsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-to-slot map: iv_close to 1, rv_key_words to 2, tv_des to 3, tv_content to 4 and
        // tv_compose to 5; slot 0 is the linear-layout root.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_key_words, 2);
        sViewsWithIds.put(R.id.tv_des, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_compose, 5);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public KeywordsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KeywordsBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order. Slot 5 (tv_compose)
        // becomes composeText and slot 3 (tv_des) becomes descText, so any edit to the id map
        // needs matching edits to these casts.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
