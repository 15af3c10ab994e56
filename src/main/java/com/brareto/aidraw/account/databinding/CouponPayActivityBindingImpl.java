/*
 * Binds the coupon payment layout to a CouponPayViewModel, showing the product title, inviter id
 * and current user id from the model's coupon check data. Setting the view model or a change in
 * that LiveData raises a dirty bit. executeBindings then reads the LiveData's current value,
 * re-registers the observer on slot 0 and writes the three texts. mDirtyFlags is read and written
 * only under this object's monitor inside the methods.
 */
package com.brareto.aidraw.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.aidraw.account.BR;
import com.brareto.aidraw.account.R;
import com.brareto.aidraw.account.bean.CouponCheckBean;
import com.brareto.aidraw.account.vm.CouponPayViewModel;

public class CouponPayActivityBindingImpl extends CouponPayActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the text views that receive bound values, so views found only by id
        // start at slot 4; the 15 below is the total slot count, 0 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.cl_inviter_id, 6);
        sViewsWithIds.put(R.id.cl_userId, 7);
        sViewsWithIds.put(R.id.cl_coupon_product, 8);
        sViewsWithIds.put(R.id.tv_coupon_product, 9);
        sViewsWithIds.put(R.id.cl_coupon_count, 10);
        sViewsWithIds.put(R.id.tv_coupon_count, 11);
        sViewsWithIds.put(R.id.tv_coupon_price, 12);
        sViewsWithIds.put(R.id.tv_ok, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView productTitleText;

    public CouponPayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CouponPayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, used for the coupon check LiveData; the array
        // indices must match the slots above, for example inviterIdText takes slot 1 and okButton
        // slot 13.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productTitleText = (TextView) bindings[3];
        this.productTitleText.setTag(null);
        this.inviterIdText.setTag(null);
        this.userIdText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.brareto.aidraw.account.BR.viewModel == variableId) {
            setViewModel((CouponPayViewModel) variable);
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
                return onChangeData((MutableLiveData<CouponCheckBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MutableLiveData<CouponCheckBean> Data, int fieldId) {
        // Only a whole-value change of the LiveData (BR._all) sets flag 0x1; returning true lets
        // the base class schedule a rebind, and other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CouponPayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the model as changed; requestRebind below then schedules
            // executeBindings, which reads the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change arriving during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGetProductTitle = null;
        String dataInvitationUserId = null;
        CouponCheckBean dataGetValue = null;
        String dataCurrentUserId = null;
        LiveData<CouponCheckBean> ldata = null;

        CouponPayViewModel vm = this.viewModel;
        // 0x7 covers all three flags, so any change re-reads the whole chain; after only
        // setViewModel, dirtyFlags is 0x2 and 0x2 & 0x7 = 0x2 enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    ldata = vm.getCouponCheck();
                }
                // Runs even when ldata is null, which drops the observer on a previous model's
                // LiveData so its updates no longer trigger rebinds.
                updateLiveDataRegistration(0, ldata);

                if (ldata != null) {
                    dataGetValue = ldata.getValue();
                }


                // With no model, no LiveData or no value yet, the three strings stay null and the
                // text views are cleared.
                if (dataGetValue != null) {
                    dataInvitationUserId = dataGetValue.getInvitationUserId();
                    dataGetProductTitle = dataGetValue.getProductTitle();
                    dataCurrentUserId = dataGetValue.getCurrentUserId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleText, dataGetProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviterIdText, dataInvitationUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, dataCurrentUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel's coupon check data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
