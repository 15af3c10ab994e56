/*
 * Chooses between the logged-in and logged-out panels of a profile header, using the login-info
 * LiveData of a MineViewModel. A login change, a new model and a full invalidation each set one
 * bit in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the bits
 * under a lock, re-registers the LiveData observer and recomputes the two visibility flags. The
 * VIP views are only looked up by id here and receive no bound values.
 */
package com.brareto.aidraw.main.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.brareto.aidraw.common.provider.account.LoginInfoRESP;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class MineTopBindingImpl extends MineTopBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBarSpace, 3);
        sViewsWithIds.put(R.id.iv_set, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.cv_vip, 6);
        sViewsWithIds.put(R.id.ivVipLogo, 7);
        sViewsWithIds.put(R.id.tvVipTitle, 8);
        sViewsWithIds.put(R.id.tvVipContent, 9);
        sViewsWithIds.put(R.id.btnJoinVip, 10);
        sViewsWithIds.put(R.id.rl_local, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        // Eleven views are mapped by id into slots 3 to 13; slots 1 and 2 hold the two login
        // panels and slot 0 the root, giving the 14 slots requested from mapBindings.
        sViewsWithIds.put(R.id.rvMinePicContent, 13);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    /**
     * Bits: 0x1 means the login LiveData changed, 0x2 the view model was replaced, and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public MineTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, for the login-info LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.clLoggedIn.setTag(null);
        this.clLoggedOut.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside the 0x7 mask that executeBindings checks, so the next pass recomputes
            // the panels.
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
        // Only slot 0 is in use; any other slot returns false and schedules nothing.
        switch (localFieldId) {
        case 0 :
            return onChangeLoginInfo((androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.account.LoginInfoRESP>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginInfo(androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.account.LoginInfoRESP> LoginInfo, int fieldId) {
        // Only a whole-value change, the id a LiveData update reports, marks login as dirty;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.brareto.aidraw.main.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass fetch the new model's LiveData and move the observer
            // to it.
            mDirtyFlags |= 0x2L;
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
        com.brareto.aidraw.main.vm.MineViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so every kind of change recomputes the panels. For example, a
        // login update sets 0x1, 0x1 & 0x7 = 1, and the panels are refreshed.
        long loginDirtyFlags = dirtyFlags & 0x7L;
        boolean loggedIn = false;
        boolean accessTokenEmpty;

        if (loginDirtyFlags != 0) {
            LiveData<LoginInfoRESP> viewModelLoginInfo;
            if (viewModel != null) {
                viewModelLoginInfo = viewModel.getLoginInfo();
            } else {
                viewModelLoginInfo = null;
            }
            // Registering here moves the observer to the current model's LiveData; with a null
            // model, null is passed and slot 0 observes nothing.
            updateLiveDataRegistration(0, viewModelLoginInfo);
            LoginInfoRESP loginInfo;
            if (viewModelLoginInfo != null) {
                loginInfo = viewModelLoginInfo.getValue();
            } else {
                loginInfo = null;
            }
            // A null model, a null value or a null or empty token all mean logged out, so
            // accessTokenEmpty is true and loggedIn is false.
            accessTokenEmpty = TextUtils.isEmpty(loginInfo != null ? loginInfo.getAccessToken() : null);
            loggedIn = !accessTokenEmpty;
        } else {
            // This branch is reached only when nothing is dirty, and then the views below are not
            // touched.
            accessTokenEmpty = false;
        }

        if (loginDirtyFlags != 0) {
            ViewVisibilityUtils.setVisible(this.clLoggedIn, loggedIn);
            ViewVisibilityUtils.setVisible(this.clLoggedOut, accessTokenEmpty);
        }
    }
}
