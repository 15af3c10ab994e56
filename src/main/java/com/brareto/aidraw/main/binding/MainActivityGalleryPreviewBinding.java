package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainActivityGalleryPreviewBinding extends GalleryPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.bn_img, 1);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.iv_back, 2);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.ll_desc, 3);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.rl_head, 4);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.tv_copy, 5);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.tv_desc, 6);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.tv_save, 7);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.tv_style, 8);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.tv_similarity, 9);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.tv_pic, 10);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.vStatusBarSpace, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainActivityGalleryPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivityGalleryPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brareto.aidraw.main.BR.viewModel == variableId) {
            setViewModel((com.brareto.aidraw.main.vm.GalleryPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brareto.aidraw.main.vm.GalleryPreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
