/*
 * Binds a tabbed layout to a MakeViewModel, showing or hiding one image according to the model's
 * loading LiveData. setViewModel and changes to that LiveData set dirty bits and request a rebind.
 * executeBindings reads the current LiveData, re-registers it in observed slot 0 and passes its
 * value to ViewVisibilityUtils.setVisible.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.MakeViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class MakeTabsBinding extends AbstractMakeTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are found by id; slot 0 is the root and slot 1 is filled from the layout's
     * binding tag, for six slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBarSpace, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.vpContent, 5);
    }

    // 0x1: loading state, 0x2: view model, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public MakeTabsBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private MakeTabsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Reserves one observed slot, used for the loading LiveData.
        super(component, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (XTabLayout) bindings[3]
                , (View) bindings[2]
                , (ViewPager) bindings[5]
        );
        this.backImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops the all-bits start value; 0x4 alone still makes executeBindings
            // read and apply everything, since its mask 0x7 includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Only BR._all, the id LiveData value changes report, sets the loading bit and returns
        // true, which makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MakeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Any bit makes executeBindings re-read isLoading, so a new model replaces the
            // observed LiveData on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes made during the pass mark
            // the next one.
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> isLoading = null;
        java.lang.Boolean isLoadingGetValue = null;
        MakeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.isLoading();
                }
                // Slot 0 follows the current model's LiveData; when the model or its LiveData is
                // null the registration is removed and the value stays null.
                updateLiveDataRegistration(0, isLoading);

                if (isLoading != null) {
                    // read viewModel.isLoading.getValue()
                    isLoadingGetValue = isLoading.getValue();
                }
        }
        // Both blocks test 0x7, so every pass with any bit set reapplies the visibility, passing
        // null when the LiveData or its value is null.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewVisibilityUtils.setVisible(this.backImage, isLoadingGetValue);
        }
    }
}
