/*
 * Binds a confirm dialog layout that has a RelativeLayout root, two text views found by id and no
 * bound variables. The constructor maps the views, passes the two text views to the parent binding
 * and marks the binding dirty. Executing bindings then only clears that mark.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public class ConfirmDialogBinding extends DualTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Values are slots in the array built by mapBindings; slot 0 is the root, so these two
        // views take slots 1 and 2.
        viewsWithIds.put(R.id.tv_desc, 1);
        viewsWithIds.put(R.id.tv_ok, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll sets it to 1
     * and executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ConfirmDialogBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Three slots: the root plus the two views listed in viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    private ConfirmDialogBinding(@NonNull DataBindingComponent component, @NonNull View view,
                                 @NonNull Object[] bindings) {
        super(component, view, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads any state here, so the only work is resetting the mark that
        // hasPendingBindings checks.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
