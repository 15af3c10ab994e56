/*
 * Displays one job bean. A call to setJobBean, or an emission from the bean's progress LiveData,
 * sets a dirty bit and requests a rebind. executeBindings then reads the bean's task info to pick
 * the state icon, decide which inner layouts and the failure title are visible, and fill the time
 * text, plus a status text built from status, message and progress. The dirty bits are 0x1 for
 * progress, 0x2 for a new bean and 0x4 for a full invalidate. A progress-only change refreshes
 * just the status text, while the other two refresh every bound view.
 */
package com.brareto.aidraw.main.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.aidraw.common.provider.main.TaskInfoBean;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.MineViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class TaskItemBinding extends TaskItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Card to 7, image to 8, more icon to 9 and subtitle to 10; slots 0 to 6 are found by
        // their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.cvImgContent, 7);
        sViewsWithIds.put(R.id.ivImg, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.tvSubTitle, 10);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final ConstraintLayout mboundView5;

    public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TaskItemBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // A count of 1 reserves observer slot 0 for the progress LiveData. The order is the base
        // constructor's: for example, slot 2 becomes stateIcon, 4 titleText, 6 timeText and 3
        // statusText, while the inner layouts at slots 1 and 5 are kept here.
        super(bindingComponent, root, 1, (CardView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
        this.stateIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies above both input bits, so the first pass refreshes every bound view
                // even with no bean set.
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
        if (BR.jobBean == variableId) {
            setJobBean((MineViewModel.LocalPicResultJobBean) variable);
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
                return onJobProgressChanged((MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onJobProgressChanged(MutableLiveData<java.lang.Long> JobProgress, int fieldId) {
        // Only whole-value changes (BR._all) of the progress LiveData set 0x1; this is the bit
        // that lets progress alone update the status text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setJobBean(MineViewModel.LocalPicResultJobBean JobBean) {
        this.mJobBean = JobBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.jobBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel.LocalPicResultJobBean jobBean = mJobBean;
        TaskInfoBean jobBeanTaskInfo;
        boolean showUndone;
        boolean showFailed;
        boolean isDone;
        Drawable stateDrawable;
        String statusMessage;
        String text;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Long> jobBeanProgressData;
            if (jobBean != null) {
                jobBeanTaskInfo = jobBean.getTaskInfo();
                jobBeanProgressData = jobBean.getProgressData();
            } else {
                jobBeanTaskInfo = null;
                jobBeanProgressData = null;
            }
            // Re-points observer slot 0 at the current bean's progress LiveData, so a replaced
            // bean no longer drives these views; null clears the slot.
            updateLiveDataRegistration(0, jobBeanProgressData);

            // The time text is taken only when the bean changed or everything was invalidated; on
            // a progress-only pass it stays null but is not applied.
            if ((dirtyFlags & 0x6L) != 0 && jobBeanTaskInfo != null) {
                text = jobBeanTaskInfo.getText();
            } else {
                text = null;
            }

            Integer taskHandleStatus;
            String taskHandleMessage;
            if (jobBeanTaskInfo != null) {
                taskHandleMessage = jobBeanTaskInfo.getTaskHandleMessage();
                taskHandleStatus = jobBeanTaskInfo.getTaskHandleStatus();
            } else {
                taskHandleMessage = null;
                taskHandleStatus = null;
            }
            // Read on every pass; it is null when there is no bean or no value has been emitted
            // yet.
            Long progress = jobBeanProgressData != null ? jobBeanProgressData.getValue() : null;

            if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null status into 0. Status 1 is done, -1 is failed, and
                // anything else, 0 included, is pending. For example, -1 makes showUndone and
                // showFailed true and picks the failed icon, while 1 makes isDone true and still
                // picks the wait icon.
                int status = safeUnbox(taskHandleStatus);
                showUndone = status != 1;
                showFailed = status == -1;
                isDone = status == 1;
                // Branch bits carry the outcome past this block; 0x10 marks a done task and is
                // what later allows the handle target to be read.
                dirtyFlags |= showFailed ? 0x40L : 0x20L;
                if (isDone) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                stateDrawable = AppCompatResources.getDrawable(stateIcon.getContext(),
                        showFailed ? R.drawable.main_icon_failed : R.drawable.main_icon_mine_wait);
            } else {
                isDone = false;
                showUndone = false;
                showFailed = false;
                stateDrawable = null;
            }

            if (jobBean != null) {
                // Built on progress-only passes too, so the status text follows progress without
                // the bean being set again.
                statusMessage = jobBean.getStatusText(taskHandleStatus, taskHandleMessage, progress);
            } else {
                statusMessage = null;
            }
        } else {
            // With no bit set, every value falls back to empty or false, but neither apply block
            // below runs.
            statusMessage = null;
            isDone = false;
            showUndone = false;
            jobBeanTaskInfo = null;
            showFailed = false;
            stateDrawable = null;
            text = null;
        }

        // the handle target is only read for finished tasks
        boolean targetIsOne = (dirtyFlags & 0x10L) != 0
                && safeUnbox(jobBeanTaskInfo != null ? jobBeanTaskInfo.getTaskHandleTarget() : null) == 1;
        // The slot-5 layout needs status 1 and a handle target of 1. Status 1 with target 2, or
        // with a null target unboxed to 0, leaves both inner layouts with false.
        boolean showDone = (dirtyFlags & 0x6L) != 0 && isDone && targetIsOne;

        // The icon, inner layouts, title visibility and time text change only when the bean
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stateIcon, stateDrawable);
            ViewVisibilityUtils.setVisible(this.mboundView1, showUndone);
            ViewVisibilityUtils.setVisible(this.mboundView5, showDone);
            // titleText visibility follows showFailed, which is true only for status -1.
            ViewVisibilityUtils.setVisible(this.titleText, showFailed);
            TextViewBindingAdapter.setText(this.timeText, text);
        }
        // Gated by 0x7 rather than 0x6 so that a progress-only pass still updates the status text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusMessage);
        }
    }
}
