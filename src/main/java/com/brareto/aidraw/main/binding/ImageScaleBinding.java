package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brareto.aidraw.common.R;
import com.brareto.aidraw.common.binding.TitleBarBinding;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.weight.ImageScaleView;

public class ImageScaleBinding extends ImageScaleBaseBinding {

    private static final ViewDataBinding.j sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public ImageScaleBinding(androidx.databinding.e_2 bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.z(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeModel(TitleBarBinding titleBarBinding, int fieldId) {

        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            return true;
        }
        return false;
    }

    @Override
    protected boolean A(int localFieldId, Object object, int fieldId) {

        if (localFieldId != 0)
            return false;
        return onChangeModel((TitleBarBinding) object, fieldId);
    }

    @Override
    public void I(LifecycleOwner lifecycleOwner) {

        super.I(lifecycleOwner);
        activityImageScaleTitleBar.I(lifecycleOwner);
    }

    @Override
    protected void k() {

        synchronized (this) {

            mDirtyFlags = 0L;
        }
        ViewDataBinding.m(activityImageScaleTitleBar);
    }

    @Override
    public boolean v() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (activityImageScaleTitleBar.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void w() {

        synchronized (this) {

            mDirtyFlags = 2L;
        }
        activityImageScaleTitleBar.w();
        E();
    }

    static {

        sIncludes = new ViewDataBinding.j(4);
        sIncludes.a(0, new String[]{"common_layout_titlebar"}, new int[]{1}, new int[]{R.layout.common_layout_titlebar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.isv, 2);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.iv_img, 3);
    }

    private ImageScaleBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ImageScaleView) bindings[2], (ImageView) bindings[3], (TitleBarBinding) bindings[1]);
        mRoot = (LinearLayout) bindings[0];
        mRoot.setTag(null);
        H(activityImageScaleTitleBar);
        J(view);
        w();
    }
}
