package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainItemMakeTypeBinding extends ArtTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.cvRoot, 1);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.cv_img_content, 2);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.iv_item, 3);
        sViewsWithIds.put(com.brareto.aidraw.main.R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MainItemMakeTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainItemMakeTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.brareto.aidraw.main.vm.MakeDetailViewModel) variable);
        }
        else if (com.brareto.aidraw.main.BR.artType == variableId) {
            setArtType((com.brareto.aidraw.main.bean.ArtTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brareto.aidraw.main.vm.MakeDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    public void setArtType(@Nullable com.brareto.aidraw.main.bean.ArtTypeBean ArtType) {
        this.artType = ArtType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brareto.aidraw.main.BR.artType);
        super.requestRebind();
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
        com.brareto.aidraw.main.bean.ArtTypeBean artType = this.artType;
        java.lang.String artTypeTitle = null;
        java.lang.String artTypePreImg = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (artType != null) {
                    // read artType.title
                    artTypeTitle = artType.getTitle();
                    // read artType.preImg
                    artTypePreImg = artType.getPreImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, artTypeTitle);
            com.brareto.aidraw.main.utils.BindingAdapters.loadImage(this.imageView, artTypePreImg);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): artType
        flag 2 (0x4L): null
    flag mapping end*/
}
