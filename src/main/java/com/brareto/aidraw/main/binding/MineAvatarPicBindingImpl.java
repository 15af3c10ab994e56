/*
 * Compares this binding's status value with the view model's current-index LiveData and reflects
 * the result on two views. On a match, the overlay view is made visible and the image gets the 2dp
 * top-margin dimen; otherwise the overlay is hidden and the 0dp dimen is used. The dirty bits are
 * 0x1 for an index change, 0x2 for a new view model, 0x4 for a new status and 0x8 for a full
 * invalidate. executeBindings adds 0x10 or 0x20 to record which branch it took.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.utils.BindingAdapters;
import com.brareto.aidraw.main.vm.PreviewMagicViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;
import com.noober.background.view.BLView;

public class MineAvatarPicBindingImpl extends MineAvatarPicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map: all three views (root, overlay and image) are found by mapBindings from
     * their layout tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final BLView mboundView1;

    public MineAvatarPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineAvatarPicBindingImpl(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Slot 2 is the image handed to the base class, and slot 1 is the overlay kept here. A
        // count of 1 reserves observer slot 0 for the current-index LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BLView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies above the three input bits, so the first pass runs the comparison even
                // with no status or view model set.
                mDirtyFlags = 0x8L;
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
        if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PreviewMagicViewModel) variable);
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
                return onStatusChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(MutableLiveData<Integer> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStatus(Integer Status) {
        // Status is the other side of the comparison; setting it alone reruns the match without
        // touching the view model.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PreviewMagicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewMagicViewModel viewModel = mViewModel;
        Integer status = mStatus;
        int marginTopDimen = 0;
        boolean isCurrent;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<Integer> viewModelCurrentIndex = null;
            if (viewModel != null) {
                viewModelCurrentIndex = viewModel.getCurrentIndex();
            }
            // Observes the current view model's index, so a later index change sets 0x1 and
            // re-evaluates this item; with no view model, the slot is cleared.
            updateLiveDataRegistration(0, viewModelCurrentIndex);

            // value comparison of the boxed values
            isCurrent = java.util.Objects.equals(status, viewModelCurrentIndex != null ? viewModelCurrentIndex.getValue() : null);
            // The comparison above uses Objects.equals on boxed values, so status 3 matches an
            // index of 3 even when the Integer objects differ. A null status and a null index also
            // count as a match.
            if (isCurrent) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            isCurrent = false;
        }
        // Each dimen id is non-zero only when its branch bit was set. For example, status 2 with
        // index 2 sets 0x20, giving main_dimen_2dp for the current case and 0 for the other.
        int marginDimenNotCurrent = (dirtyFlags & 0x10L) != 0 ? R.dimen.main_dimen_0dp : 0;
        int marginDimenCurrent = (dirtyFlags & 0x20L) != 0 ? R.dimen.main_dimen_2dp : 0;

        if ((dirtyFlags & 0xfL) != 0) {
            marginTopDimen = isCurrent ? marginDimenCurrent : marginDimenNotCurrent;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Passes a dimen resource id, not a pixel size, and feeds isCurrent to the overlay's
            // visibility.
            BindingAdapters.setTopMarginDimen(this.imageView, marginTopDimen);
            ViewVisibilityUtils.setVisible(this.mboundView1, isCurrent);
        }
    }
}
