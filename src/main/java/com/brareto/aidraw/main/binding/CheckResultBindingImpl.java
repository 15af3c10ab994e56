/*
 * Binds a check-result layout by resolving its ten id'd views and its ConstraintLayout root in one
 * pass over the view tree, then passing them to CheckResultBinding. The dirty-flag long is the
 * only state. The constructor's invalidateAll sets it, and requestRebind schedules
 * executeBindings, which clears it without touching any view. hasPendingBindings reports whether
 * it is non-zero. The view model can be stored through setViewModel or setVariable, but no view
 * reads from it.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public class CheckResultBindingImpl extends CheckResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 belongs to the root, so the
     * ids take slots 1 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.header_text, 2);
        sViewsWithIds.put(R.id.rvString, 3);
        sViewsWithIds.put(R.id.ll_bean_1, 4);
        sViewsWithIds.put(R.id.tv_select_pic1, 5);
        sViewsWithIds.put(R.id.rv_select_pic1, 6);
        sViewsWithIds.put(R.id.ll_bean_2, 7);
        sViewsWithIds.put(R.id.tv_select_pic2, 8);
        sViewsWithIds.put(R.id.rv_select_pic2, 9);
        sViewsWithIds.put(R.id.tv_continue, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public CheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten mapped views. sIncludes is null, so no included
        // layout is expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order. For example, the header text
        // sits in slot 2 but is the first view argument. Zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag this class sets. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(com.brareto.aidraw.main.vm.CheckResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (com.brareto.aidraw.main.BR.viewModel == variableId) {
            setViewModel((com.brareto.aidraw.main.vm.CheckResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
