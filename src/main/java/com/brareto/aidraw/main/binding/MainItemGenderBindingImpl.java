package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.aidraw.main.databinding.MainItemGenderBinding;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.bean.Types;
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class MainItemGenderBindingImpl extends MainItemGenderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_gender, 2);
        sViewsWithIds.put(R.id.tv_gender, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private final View divider;

    public MainItemGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MainItemGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.types == variableId) {
            setTypes((Types) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ExpectAvatarViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.brareto.aidraw.main.vm.SelectGenderViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.brareto.aidraw.main.bean.GenderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTypes((androidx.lifecycle.MutableLiveData<com.brareto.aidraw.main.bean.Types>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTypes(MutableLiveData<Types> selectedTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTypes(Types types) {
        this.types = types;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.types);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ExpectAvatarViewModel viewModel) {
        this.avatarViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setVm(com.brareto.aidraw.main.vm.SelectGenderViewModel Vm) {
        this.mVm = Vm;
    }

    public void setBean(com.brareto.aidraw.main.bean.GenderBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typesViewModelGetTypesValueTypes = false;
        com.brareto.aidraw.main.vm.ExpectAvatarViewModel viewModel = this.avatarViewModel;
        com.brareto.aidraw.main.bean.Types types = this.types;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<Types> viewModelSelectedTypes = viewModel != null ? viewModel.getSelectedType() : null;
            updateLiveDataRegistration(0, viewModelSelectedTypes);
            // the divider marks the item whose types is the selected one
            if ((viewModelSelectedTypes != null ? viewModelSelectedTypes.getValue() : null) == types) {
                typesViewModelGetTypesValueTypes = true;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewVisibilityUtils.setVisible(this.divider, typesViewModelGetTypesValueTypes);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
