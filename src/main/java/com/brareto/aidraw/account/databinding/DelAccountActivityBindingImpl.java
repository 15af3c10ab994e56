/*
 * Binds the account-deletion layout, which has no variables and one included title bar layout. The
 * title bar is a nested binding tied to local field 0. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to it, so the child refreshes whenever this binding
 * does.
 */
package com.brareto.aidraw.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brareto.aidraw.account.BR;
import com.brareto.aidraw.common.R;
import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;
import com.noober.background.view.BLTextView;

public class DelAccountActivityBindingImpl extends DelAccountActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot (4); entry 0 says the root holds the common
        // title bar layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_layout_titlebar"}, new int[]{1}, new int[]{R.layout.common_layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Ids come from the account module's R and are written out in full because the imported R
        // is the common module's, which supplies the title bar layout.
        sViewsWithIds.put(com.brareto.aidraw.account.R.id.tv_destroy, 2);
        sViewsWithIds.put(com.brareto.aidraw.account.R.id.tv_cancel, 3);
    }
    // views
    private final LinearLayout rootLayout;

    public DelAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DelAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonLayoutTitlebarBinding) bindings[1]
            , (BLTextView) bindings[3]
            , (BLTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the title bar treat this binding as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings flag; titleBar is invalidated as well because its own
                // flags are kept separately from these.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, so a caller that flushes this
        // binding also flushes the child.
        if (titleBar.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((CommonLayoutTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(CommonLayoutTitlebarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the title bar observe LiveData against the same lifecycle as
        // this screen.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
