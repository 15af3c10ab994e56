/*
 * Binds the view model's model data to three text views. A call to setViewModel, or a change in
 * the observed model-data LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * walks view model, model data value, guide and result warning to fill the warning text and both
 * titles. The dirty bits are 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for a
 * full invalidate, and any of them triggers the same full update. The back button, tab layout and
 * pager are only exposed, not bound.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.bean.GuideMulti;
import com.brareto.aidraw.main.bean.NewModelBean;
import com.brareto.aidraw.main.bean.ResultWarning;
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel;

public class ExpectAvatarFragmentBindingImpl extends ExpectAvatarFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3, the three bound text views, have no entry here. mapBindings finds them by
        // their layout tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.header_button_left, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ExpectAvatarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExpectAvatarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model-data LiveData. The slot
        // index decides which base parameter each view fills: for example, slot 2 becomes
        // warningText and slot 1 becomes title1Text.
        super(bindingComponent, root, 1, (ImageView) bindings[4]
        , (XTabLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (ViewPager) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.warningText.setTag(null);
        this.title1Text.setTag(null);
        this.title2Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 makes the next pass refresh all three texts, even before any view model is
                // set.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ExpectAvatarViewModel) variable);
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
                return onResultChanged((MutableLiveData<NewModelBean>) object, fieldId);
        }
        return false;
    }
    private boolean onResultChanged(MutableLiveData<NewModelBean> Result, int fieldId) {
        // Only a whole-value change (BR._all), the kind a LiveData emission reports, sets 0x1; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ExpectAvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's viewModel property before scheduling the rebind
        // that reads it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExpectAvatarViewModel viewModel = mViewModel;
        String text = null;
        String title1 = null;
        String title2 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<NewModelBean> viewModelModelData = null;
            if (viewModel != null) {
                viewModelModelData = viewModel.getModelData();
            }
            // Re-points observer slot 0 at the current view model's LiveData, so a replaced view
            // model stops driving these texts; passing null drops the observation.
            updateLiveDataRegistration(0, viewModelModelData);

            NewModelBean result = null;
            if (viewModelModelData != null) {
                result = viewModelModelData.getValue();
            }

            GuideMulti guideMulti = null;
            if (result != null) {
                guideMulti = result.getGuideMulti();
            }

            ResultWarning resultWarning = null;
            if (guideMulti != null) {
                resultWarning = guideMulti.getResult_warning();
            }

            // A null anywhere in the chain leaves all three strings null, so the text views are
            // cleared rather than left with stale values.
            if (resultWarning != null) {
                title2 = resultWarning.getTitle2();
                title1 = resultWarning.getTitle1();
                text = resultWarning.getText();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.warningText, text);
            TextViewBindingAdapter.setText(this.title1Text, title1);
            TextViewBindingAdapter.setText(this.title2Text, title2);
        }
    }
}
