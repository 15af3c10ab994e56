/*
 * Binds an image-zoom screen whose layout includes the common title bar as a nested binding. The
 * constructor maps the included bar into slot 1 and two views into slots 2 and 3. It then
 * registers the bar with setContainedBinding and invalidates. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to the title-bar binding, so the child is
 * refreshed, checked and scoped together with this one.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brareto.aidraw.common.R;
import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.weight.ImageScaleView;

public class ImageScaleBinding extends ImageScaleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ImageScaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {

        // Four slots: the LinearLayout root, the included title bar, the scale view and the image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeModel(CommonLayoutTitlebarBinding titleBarBinding, int fieldId) {

        // Only a whole-object change of the title-bar binding marks flag 0x1L. Any specific field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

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

        // Local field 0 is the title bar. It is the only tracked field, as the constructor's count
        // of 1 sets up.
        if (localFieldId != 0)
            return false;
        return onChangeModel((CommonLayoutTitlebarBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so its lifecycle-aware bindings follow this
        // screen.
        activityImageScaleTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the title bar's pending bindings now, inside this pass.
        ViewDataBinding.executeBindingsOn(activityImageScaleTitleBar);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending child binding also counts as pending for this screen.
        if (activityImageScaleTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 2L;
        }
        activityImageScaleTitleBar.invalidateAll();
        requestRebind();
    }

    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Layout index 0 includes common_layout_titlebar, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_layout_titlebar"}, new int[]{1}, new int[]{R.layout.common_layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.isv, 2);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.iv_img, 3);
    }

    private ImageScaleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageScaleView) bindings[2], (ImageView) bindings[3], (CommonLayoutTitlebarBinding) bindings[1]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        setContainedBinding(activityImageScaleTitleBar);
        setRootTag(view);
        invalidateAll();
    }
}
