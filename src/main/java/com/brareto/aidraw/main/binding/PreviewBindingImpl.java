/*
 * Binds a preview layout so that two views follow the view model's task info. tvModelType shows
 * the task's model type, and btnSave is visible only when the task's redo value is 1.
 * setViewModel, or setVariable, stores the model and marks it dirty. executeBindings then reads
 * getTaskInfo and registers that LiveData in observable slot 0, so later value changes mark the
 * binding dirty again, and pushes both values. All dirty state lives in one long guarded by
 * synchronized blocks.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;

public class PreviewBindingImpl extends PreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are not listed here. They hold tvModelType and btnSave, whose tags the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.bn_img, 3);
        sViewsWithIds.put(R.id.vStatusBarSpace, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.rl_water, 8);
        sViewsWithIds.put(R.id.iv_water_close, 9);
        sViewsWithIds.put(R.id.iv_water, 10);
        sViewsWithIds.put(R.id.tv_copy, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.tv_style, 13);
        sViewsWithIds.put(R.id.tv_pic, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public PreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: the root at 0 and fifteen views at 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, in slot 0, for the task info LiveData. btnEdit takes
        // slot 15, the view with id tv_save, while btnSave takes slot 2.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvModelType.setTag(null);
        this.btnSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the invalidate-all flag and lies inside the 0x7L mask that
                // executeBindings tests.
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
    public void setViewModel(com.brareto.aidraw.main.vm.PreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2L marks the view model as changed. notifyPropertyChanged informs this binding's
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brareto.aidraw.main.vm.PreviewViewModel) variable);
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
                // Slot 0 holds the task info LiveData registered in executeBindings, and this cast
                // relies on that registration.
                return onChangeData((androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.main.TaskInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.brareto.aidraw.common.provider.main.TaskInfoBean> Data, int fieldId) {
        // Only BR._all marks flag 0x1L; the true return requests a rebind, and other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so changes arriving during this pass set
            // fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are a redo value of 0 and a null model type. With no model or no task, the
        // button hides and the text is cleared.
        java.lang.Integer dataReDoable = 0;
        androidx.lifecycle.LiveData<com.brareto.aidraw.common.provider.main.TaskInfoBean> viewModelData = null;
        com.brareto.aidraw.main.vm.PreviewViewModel viewModel = mViewModel;
        com.brareto.aidraw.common.provider.main.TaskInfoBean dataGetValue = null;
        java.lang.String dataModelType = null;

        // Any of the three flags 0x1, 0x2 or 0x4 rereads the whole chain. The view model, the
        // LiveData and its value may each be null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTaskInfo()
                    viewModelData = viewModel.getTaskInfo();
                }
                // This is called even with null, so a previously observed LiveData is released
                // when the model or its task info goes away.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.getTaskInfo().getValue()
                    dataGetValue = viewModelData.getValue();
                }


                // getReDoable may return null. The safeUnbox that follows turns that into 0, so
                // the comparison below cannot throw.
                if (dataGetValue != null) {
                    // read viewModel.getTaskInfo().getValue().getReDoable()
                    dataReDoable = dataGetValue.getReDoable();
                    // read viewModel.getTaskInfo().getValue().getModelType()
                    dataModelType = dataGetValue.getModelType();
                }


                // read ViewDataBinding.safeUnbox(dataReDoable)
                dataReDoable = ViewDataBinding.safeUnbox(dataReDoable);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModelType, dataModelType);
            // Example: a redo value of 1 shows btnSave, while 0 or a missing task hides it.
            com.brareto.architecture.extens.ViewVisibilityUtils.setVisible(this.btnSave, dataReDoable == 1 ? true : false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTaskInfo()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
