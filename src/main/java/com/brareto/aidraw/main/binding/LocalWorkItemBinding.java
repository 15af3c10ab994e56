/*
 * Binds one local work entry to its row. The entry's result bean decides which parts of the row
 * are visible and fills the time and size texts. Its remaining-time LiveData, together with the
 * bean's status and message, drives the status text. setWorkItem and changes to the observed
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed, re-registering the
 * LiveData on each pass that has bits set.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.aidraw.common.provider.storage.PicResultBean;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.LocalWorkViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class LocalWorkItemBinding extends AbstractWorkItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at slots 7 to 10 are found by id; slots 0 to 6 come from the layout's binding tags,
     * and mapBindings is sized to 11.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImgContent, 7);
        sViewsWithIds.put(R.id.ivImg, 8);
        sViewsWithIds.put(R.id.ivWaitIcon, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
    }

    // 0x1: remaining time, 0x2: work item, 0x4: rebind everything
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout cardLayout;
    private final ConstraintLayout actionLayout;

    public LocalWorkItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private LocalWorkItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 1 passed up reserves a single observed slot, used for the remaining-time LiveData.
        super(component, root, 1
                , (CardView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.actionLayout = (ConstraintLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.sizeText.setTag(null);
        this.statusText.setTag(null);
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
            // Replaces the flags rather than OR-ing them; the rebind-everything bit alone falls
            // within every mask executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.workItem is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (BR.workItem == variableId) {
            setWorkItem((LocalWorkViewModel.LocalWorkItem) variable);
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
                // Slot 0 is the remaining-time LiveData registered in executeBindings, so its
                // changes land here.
                return onIdChanged((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }

    private boolean onIdChanged(MutableLiveData<Long> mutableLiveData, int fieldId) {
        // LiveData reports its value changes as BR._all; that sets the remaining-time bit, and
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWorkItem(LocalWorkViewModel.LocalWorkItem workItem) {
        this.workItem = workItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told of the new item before requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.workItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalWorkViewModel.LocalWorkItem workItem = this.workItem;
        java.lang.String formattedStatus = null;
        java.lang.String style = null;
        java.lang.String describe = null;
        boolean showCard = false;
        boolean showTitle = false;
        boolean showAction = false;

        // Any bit, including a timer tick alone (0x1), re-reads the item, because the status text
        // depends on both the bean and the time left.
        if ((dirtyFlags & 0x7L) != 0) {
                PicResultBean bean = null;
                LiveData<java.lang.Long> timeLeft = null;
                if (workItem != null) {
                    // read workItem.bean
                    bean = workItem.getBean();
                    // read workItem.timeLeft
                    timeLeft = workItem.getTimeLeftLiveData();
                }
                // Registers the current item's LiveData in slot 0, replacing any earlier one; with
                // a null item the registration is removed.
                updateLiveDataRegistration(0, timeLeft);

                java.lang.String statusMessage = null;
                int status = 0;
                if (bean != null) {
                    // read workItem.bean.statusMessage
                    statusMessage = bean.getStatusMessage();
                    // read workItem.bean.status
                    status = bean.getStatus();
                }
                java.lang.Long timeLeftValue = null;
                if (timeLeft != null) {
                    // read workItem.timeLeft.getValue()
                    timeLeftValue = timeLeft.getValue();
                }
                // Visibility depends only on the bean status, so it is recomputed just for item
                // changes or a full rebind (0x6). Example: status -1 shows the card and title but
                // not the action area; status 1 hides all three; status 3 shows card and action; a
                // null bean leaves status 0, which shows only the card.
                if ((dirtyFlags & 0x6L) != 0) {
                    showTitle = status == -1;
                    showCard = status != 1;
                    showAction = status == 3;
                }
                if (workItem != null) {
                    // formatStatus gets the status boxed (0 when there is no bean), plus the
                    // message and the time left, each null when its source is absent.
                    formattedStatus = workItem.formatStatus(java.lang.Integer.valueOf(status), statusMessage, timeLeftValue);
                }
                if ((dirtyFlags & 0x6L) != 0 && bean != null) {
                    // read workItem.bean.style
                    style = bean.getStyle();
                    // read workItem.bean.describe
                    describe = bean.getDescribe();
                }
        }
        // A timer tick alone (0x1) skips this block, so visibility and the style and describe
        // texts stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewVisibilityUtils.setVisible(this.cardLayout, showCard);
            ViewVisibilityUtils.setVisible(this.actionLayout, showAction);
            ViewVisibilityUtils.setVisible(this.titleText, showTitle);
            TextViewBindingAdapter.setText(this.timeText, style);
            TextViewBindingAdapter.setText(this.sizeText, describe);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, formattedStatus);
        }
    }
}
