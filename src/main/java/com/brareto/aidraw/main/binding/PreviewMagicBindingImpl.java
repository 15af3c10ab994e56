/*
 * Drives tipLayout's visibility for the magic-preview screen from the task status. The view
 * model's task-info LiveData is observed in slot 0. A change there sets bit 0x1, setViewModel sets
 * 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings takes and clears
 * those bits under the lock, re-registers the LiveData, reads the task model's status and shows
 * the tip only for status 0 or 1. Bits 0x8 and 0x10 live only in the local copy and record which
 * status branch was taken.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.aidraw.common.provider.main.TaskInfoBean;
import com.brareto.aidraw.common.provider.main.TaskModel;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.PreviewMagicViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class PreviewMagicBindingImpl extends AbstractPreviewMagicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Index 1 holds tipLayout, which is not in this map, so the entries start at 2. The 19
        // passed to mapBindings covers indices 0 through 18.
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.bn_img, 3);
        sViewsWithIds.put(R.id.vStatusBarSpace, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.rl_water, 8);
        sViewsWithIds.put(R.id.iv_water_close, 9);
        sViewsWithIds.put(R.id.iv_water, 10);
        sViewsWithIds.put(R.id.rvImg, 11);
        sViewsWithIds.put(R.id.tv_all, 12);
        sViewsWithIds.put(R.id.rl_save, 13);
        sViewsWithIds.put(R.id.tv_save, 14);
        sViewsWithIds.put(R.id.tv_make, 15);
        sViewsWithIds.put(R.id.rl_save_model, 16);
        sViewsWithIds.put(R.id.tv_save_model, 17);
        sViewsWithIds.put(R.id.tv_save_desc, 18);
    }
    // views
    private final ConstraintLayout rootLayout;

    public PreviewMagicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PreviewMagicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the task-info LiveData. Arguments follow the
        // base constructor's order, not index order; for example bindings[6] is backImage and
        // bindings[2] is backgroundImage.
        super(bindingComponent, root, 1
                , (com.youth.banner.Banner) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.noober.background.view.BLTextView) bindings[15]
                , (com.noober.background.view.BLTextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (com.noober.background.view.BLTextView) bindings[17]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tipLayout came from index 1, outside sViewsWithIds, and its tag is cleared like the
        // root's.
        this.tipLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false, so the caller learns the
        // value was not set.
        if (BR.viewModel == variableId) {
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
            case 0:
                return onChangeTaskInfo((androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.main.TaskInfoBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTaskInfo(MutableLiveData<TaskInfoBean> taskInfo, int fieldId) {
        // Only BR._all is acted on; bit 0x1 then makes the next executeBindings re-read the task
        // info.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PreviewMagicViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a flag set during this pass survives for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreviewMagicViewModel viewModel = this.viewModel;
        boolean tipVisible = false;
        int taskModelStatus;
        boolean taskRunning;

        if ((dirtyFlags & 0x7L) != 0) {
            // Each step tolerates null: a missing model, LiveData, value or task model yields a
            // null status, safeUnbox turns it into 0, and the tip ends up visible.
            LiveData<TaskInfoBean> viewModelTaskInfo = viewModel != null ? viewModel.getTaskInfo() : null;
            // Registering on every pass follows a model swap: the new LiveData replaces whatever
            // slot 0 observed, and null removes the observer.
            updateLiveDataRegistration(0, viewModelTaskInfo);
            TaskInfoBean taskInfoBean = viewModelTaskInfo != null ? viewModelTaskInfo.getValue() : null;
            TaskModel taskInfoBeanTaskModel = taskInfoBean != null ? taskInfoBean.getTaskModel() : null;
            taskModelStatus = ViewDataBinding.safeUnbox(taskInfoBeanTaskModel != null ? taskInfoBeanTaskModel.getStatus() : null);
            taskRunning = taskModelStatus == 1;

            // Example: status 1 sets 0x10 and gives tipVisible true. Status 2 sets 0x8, but the
            // status-0 test fails, so the tip is hidden.
            if (taskRunning) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        } else {
            // Reached only when no source bit is set; these defaults then go unused because each
            // view update below is also gated on 0x7.
            taskModelStatus = 0;
            taskRunning = false;
        }
        // the tip is shown for status 1, and for status 0 when not running
        boolean taskIdle = (dirtyFlags & 0x8L) != 0 && taskModelStatus == 0;
        if ((dirtyFlags & 0x7L) != 0) {
            tipVisible = taskRunning || taskIdle;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewVisibilityUtils.setVisible(this.tipLayout, tipVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
