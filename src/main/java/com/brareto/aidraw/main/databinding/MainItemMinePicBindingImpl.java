/*
 * Binds one list row to a LocalPicResultJobBean: the item's status LiveData drives a wait icon and
 * an inner overlay, the item's timeLeft and status produce the countdown text, and the item's bean
 * supplies two captions. setItem, invalidateAll and changes from either LiveData set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the views whose inputs are marked. The two LiveData observers are
 * registered again on every pass, so they follow whichever item is current.
 */
package com.brareto.aidraw.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;

public class MainItemMinePicBindingImpl extends MainItemMinePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are listed here, in slots 6 to 8. Slots 0 to 5
        // hold the views that carry expressions, which is why mapBindings is given 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImgContent, 6);
        sViewsWithIds.put(R.id.ivImg, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
    }
    /**
     * Root layout of the row; mboundView1 below is the inner layout that is hidden only when
     * status is 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MainItemMinePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainItemMinePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 is item.timeLeft and slot 1 is
        // item.status, the same ids that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find these views are cleared once each view has been captured.
        this.ivWaitIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWaitText.setTag(null);
        // Links the root view to this binding, so a later bind() on the same view returns this
        // instance.
        setRootTag(root);
        // Forces the first full bind, because no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside every mask in executeBindings (0xf,
                // 0xe, 0xc), so all three view groups are rewritten.
                mDirtyFlags = 0x8L;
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
        // BR.item is the only variable accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.item == variableId) {
            setItem((com.brareto.aidraw.main.vm.MineViewModel.LocalPicResultJobBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.brareto.aidraw.main.vm.MineViewModel.LocalPicResultJobBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 falls inside all three masks, so a new item refreshes visibility, the countdown
            // text and both captions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the registrations made in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTimeLeft((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeItemStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTimeLeft(androidx.lifecycle.MutableLiveData<java.lang.Long> ItemTimeLeft, int fieldId) {
        // Only a fieldId of BR._all sets bit 0x1. Returning true tells the base class to rebind;
        // returning false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemStatus, int fieldId) {
        if (fieldId == BR._all) {
            // Bit 0x2 is in mask 0xe, so a status change also reaches the visibility updates, not
            // only the countdown text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during binding
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemStatusGetValue = null;
        java.lang.String itemTimeLeftStrString = null;
        java.lang.String bindStyle = null;
        com.brareto.aidraw.main.vm.MineViewModel.LocalPicResultJobBean item = mItem;
        java.lang.Long itemTimeLeftGetValue = null;
        java.lang.String bindDescribe = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> itemTimeLeft = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> itemStatus = null;
        boolean bindStatIvWaitIconShowTrueFalseBooleanFalseFalse = false;
        boolean bindStatMboundView1ShowTrueFalseBooleanFalseFalse = false;
        com.brareto.aidraw.common.provider.storage.PicResultBean itemBean = null;
        int itemStatusGetValueInt = 0;

        // Any set bit lands here. Registration runs on every pass; with a null item both slots are
        // given null, which drops the previous item's observers.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.timeLeft
                    itemTimeLeft = item.getTimeLeft();
                    // read item.status
                    itemStatus = item.getStatus();
                }
                updateLiveDataRegistration(0, itemTimeLeft);
                updateLiveDataRegistration(1, itemStatus);


                if (itemTimeLeft != null) {
                    // read item.timeLeft.getValue()
                    itemTimeLeftGetValue = itemTimeLeft.getValue();
                }
                if (itemStatus != null) {
                    // read item.status.getValue()
                    itemStatusGetValue = itemStatus.getValue();
                }


                // Either argument can be null, if the item has no LiveData or the LiveData holds
                // no value yet.
                if (item != null) {
                    // read item.getTimeLeftStr(itemStatusGetValue,itemTimeLeftGetValue)
                    itemTimeLeftStrString = item.getTimeLeftStr(itemStatusGetValue, itemTimeLeftGetValue);
                }


                // A timeLeft change alone (0x1) skips this block. safeUnbox turns a null status
                // into 0, so status null gives icon shown and overlay shown; 1 gives both hidden;
                // 2 gives icon hidden and overlay shown.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read ViewDataBinding.safeUnbox(item.status.getValue())
                        itemStatusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(itemStatusGetValue);

                        // wait icon is shown only for status 0
                        bindStatIvWaitIconShowTrueFalseBooleanFalseFalse = itemStatusGetValueInt == 0;
                        // waiting overlay is shown for every status except 1
                        bindStatMboundView1ShowTrueFalseBooleanFalseFalse = itemStatusGetValueInt != 1;
                }
        }
        // The bean is not observed, so only a new item or a full refresh (0x4 or 0x8) reloads the
        // two captions.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.getBean()
                    itemBean = item.getBean();
                }


                if (itemBean != null) {
                    // read item.getBean().getStyle()
                    bindStyle = itemBean.getStyle();
                    // read item.getBean().getDescribe()
                    bindDescribe = itemBean.getDescribe();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.brareto.architecture.extens.ViewVisibilityUtils.setVisible(this.ivWaitIcon, bindStatIvWaitIconShowTrueFalseBooleanFalseFalse);
            com.brareto.architecture.extens.ViewVisibilityUtils.setVisible(this.mboundView1, bindStatMboundView1ShowTrueFalseBooleanFalseFalse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, bindStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bindDescribe);
        }
        // The wait text depends on both LiveData, so any bit refreshes it. A timeLeft tick (0x1)
        // updates only this view.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitText, itemTimeLeftStrString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.timeLeft
        flag 1 (0x2L): item.status
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
