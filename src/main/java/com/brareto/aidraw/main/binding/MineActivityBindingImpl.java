/*
 * Drives the profile screen from a MineViewModel. It observes the model's VIP-info and login-info
 * LiveData and updates the join or renew button text, the VIP end-date text, a login row's
 * visibility and the flags for the logged-in and logged-out panels. Each source of change sets its
 * own bit in mDirtyFlags; requestRebind later runs executeBindings, which takes and clears the
 * flags under a lock and recomputes only the sections whose bits are set. With a null model, the
 * screen gets the join text and the logged-out flag.
 */
package com.brareto.aidraw.main.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brareto.aidraw.common.provider.account.LoginInfoRESP;
import com.brareto.aidraw.common.provider.account.VipInfo;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.MineViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class MineActivityBindingImpl extends MineActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_set, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.cv_vip, 8);
        sViewsWithIds.put(R.id.ivVipLogo, 9);
        sViewsWithIds.put(R.id.tvVipTitle, 10);
        sViewsWithIds.put(R.id.rl_local, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        // Only views with no bound values are mapped by id here, in slots 6 to 13. Slots 1 to 5
        // hold the views that the bindings update and are filled by mapBindings without an entry
        // in this table, and slot 0 is the root.
        sViewsWithIds.put(R.id.rvMinePicContent, 13);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    private final android.widget.LinearLayout llLogin;
    /**
     * Bit meanings: 0x1 means the VIP LiveData changed, 0x2 the login LiveData changed, 0x4 the
     * view model was replaced, and 0x8 a full invalidation. The field starts as all ones until
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root, five bound views and eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observer slot per LiveData: slot 0 for VIP info and slot 1 for login
        // info, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.tvJoinVip.setTag(null);
        this.clLoggedIn.setTag(null);
        this.clLoggedOut.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llLogin = (android.widget.LinearLayout) bindings[5];
        this.llLogin.setTag(null);
        this.tvVipContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both the 0xd and the 0xe masks, so the next executeBindings
            // recomputes every section.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brareto.aidraw.main.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; an unknown slot returns false, which reports that no
        // rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeVipInfo((androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.account.VipInfo>) object, fieldId);
        case 1 :
            return onChangeLoginInfo((androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.account.LoginInfoRESP>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipInfo(androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.account.VipInfo> VipInfo, int fieldId) {
        // Only a whole-value change marks the VIP section dirty (BR._all, the id a LiveData update
        // reports). Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginInfo(androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.account.LoginInfoRESP> LoginInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.brareto.aidraw.main.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model makes the next pass re-read both LiveData
            // values and move both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        boolean vipActive = false;
        String joinVipText = null;
        boolean loggedIn;
        String vipEndTimeText;
        boolean accessTokenEmpty;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the VIP section is rebuilt after a VIP change, a new model or
            // a full invalidation, but not after a login change alone. For example, flags of 0x2
            // give 0x2 & 0xd = 0, so this branch is skipped.
            long vipDirtyFlags = dirtyFlags & 0xdL;
            if (vipDirtyFlags != 0) {
                LiveData<VipInfo> viewModelVipInfo;
                if (viewModel != null) {
                    viewModelVipInfo = viewModel.getVipInfo();
                } else {
                    viewModelVipInfo = null;
                }
                // Registering on every pass moves the slot-0 observer to whatever LiveData the
                // current model returns; with a null model, null is passed and nothing is observed
                // in that slot.
                updateLiveDataRegistration(0, viewModelVipInfo);
                VipInfo vipInfo;
                if (viewModelVipInfo != null) {
                    vipInfo = viewModelVipInfo.getValue();
                } else {
                    vipInfo = null;
                }
                com.brareto.aidraw.common.provider.account.UserUnionInfo userUnionInfo;
                if (vipInfo != null) {
                    userUnionInfo = vipInfo.getUserUnionInfo();
                } else {
                    userUnionInfo = null;
                }
                long vipEndDate;
                if (userUnionInfo != null) {
                    vipEndDate = userUnionInfo.getVipEndDate();
                } else {
                    // A missing end date counts as 0, which lies before the current time, so the
                    // VIP shows as inactive and expired.
                    vipEndDate = 0L;
                }
                // The end date is compared with System.currentTimeMillis, so it is read as epoch
                // milliseconds.
                vipActive = System.currentTimeMillis() <= vipEndDate;
                // an expired or missing VIP offers joining, an active one offers renewal
                boolean vipExpired = vipEndDate <= System.currentTimeMillis();
                if (vipDirtyFlags != 0) {
                    dirtyFlags |= vipExpired ? 0x20L : 0x10L;
                }
                if (viewModel != null) {
                    vipEndTimeText = viewModel.formatVipEndDate(vipEndDate);
                } else {
                    vipEndTimeText = null;
                }
                // Both choices are string resources read through tvJoinVip's Resources. With no
                // model, vipEndDate is 0, so the join text is chosen.
                joinVipText = tvJoinVip.getResources()
                        .getString(vipExpired ? R.string.main_mineJoinVipBtn : R.string.main_mineRenewalVipBtn);
            } else {
                // These defaults are not written to any view, because the 0xd check below is false
                // whenever this branch runs.
                vipActive = false;
                vipEndTimeText = null;
            }
            // 0xe is 0x2|0x4|0x8, so login state is rebuilt after a login change, a new model or a
            // full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<LoginInfoRESP> viewModelLoginInfo;
                if (viewModel != null) {
                    viewModelLoginInfo = viewModel.getLoginInfo();
                } else {
                    viewModelLoginInfo = null;
                }
                updateLiveDataRegistration(1, viewModelLoginInfo);
                LoginInfoRESP loginInfo;
                if (viewModelLoginInfo != null) {
                    loginInfo = viewModelLoginInfo.getValue();
                } else {
                    loginInfo = null;
                }
                String accessToken = null;
                if (loginInfo != null) {
                    accessToken = loginInfo.getAccessToken();
                }
                // A null login value, null info or a null or empty token all count as logged out,
                // and loggedIn is the opposite, so the two panels always get opposite flags.
                accessTokenEmpty = TextUtils.isEmpty(accessToken);
                loggedIn = !accessTokenEmpty;
            } else {
                loggedIn = false;
                accessTokenEmpty = false;
            }
        } else {
            loggedIn = false;
            accessTokenEmpty = false;
            vipEndTimeText = null;
        }
        // Views are written only for sections whose bits were set, so a change to login alone
        // leaves the VIP texts as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvJoinVip, joinVipText);
            ViewVisibilityUtils.setVisible(this.llLogin, vipActive);
            TextViewBindingAdapter.setText(this.tvVipContent, vipEndTimeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewVisibilityUtils.setVisible(this.clLoggedIn, loggedIn);
            ViewVisibilityUtils.setVisible(this.clLoggedOut, accessTokenEmpty);
        }
    }
}
