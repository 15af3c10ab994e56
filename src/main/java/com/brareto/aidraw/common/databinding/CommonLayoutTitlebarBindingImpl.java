package com.brareto.aidraw.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.common.BR;
import com.brareto.aidraw.common.R;

public class CommonLayoutTitlebarBindingImpl extends CommonLayoutTitlebarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_button_left, 3);
        sViewsWithIds.put(R.id.header_button_right_img, 4);
        sViewsWithIds.put(R.id.v_header, 5);
    }

    public CommonLayoutTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonLayoutTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            );
        this.headerButtonRight.setTag(null);
        this.headerText.setTag(null);
        this.titleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.info == variableId) {
            setInfo((com.brareto.aidraw.common.ui.widget.TitleBarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.brareto.aidraw.common.ui.widget.TitleBarInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoRightButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInfoShowRightButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInfoRightButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoRightButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> InfoRightButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoShowRightButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoShowRightButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoRightButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> InfoRightButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> infoRightButtonColor = null;
        int infoRightButtonColorValue = 0;
        java.lang.CharSequence infoTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> infoRightButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoShowRightButton = null;
        java.lang.String infoRightButtonTextGetValue = null;
        com.brareto.aidraw.common.ui.widget.TitleBarInfo info = mInfo;
        int infoShowRightButtonViewVISIBLEViewGONE = 0;
        boolean infoShowRightButtonGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    if (info != null) {
                        // read info.title
                        infoTitle = info.getTitle();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (info != null) {
                        // read info.rightButtonColor
                        infoRightButtonColor = info.getRightButtonColor();
                    }
                    updateLiveDataRegistration(0, infoRightButtonColor);


                    if (infoRightButtonColor != null) {
                        // read info.rightButtonColor.getValue()
                        infoRightButtonColorValue = ViewDataBinding.safeUnbox(infoRightButtonColor.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (info != null) {
                        // read info.showRightButton
                        infoShowRightButton = info.getShowRightButton();
                    }
                    updateLiveDataRegistration(1, infoShowRightButton);


                    if (infoShowRightButton != null) {
                        // read info.showRightButton.getValue()
                        infoShowRightButtonGetValue = ViewDataBinding.safeUnbox(infoShowRightButton.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if (infoShowRightButtonGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read info.showRightButton.getValue() ? View.VISIBLE : View.GONE
                    infoShowRightButtonViewVISIBLEViewGONE = ((infoShowRightButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (info != null) {
                        // read info.rightButtonText
                        infoRightButtonText = info.getRightButtonText();
                    }
                    updateLiveDataRegistration(2, infoRightButtonText);


                    if (infoRightButtonText != null) {
                        // read info.rightButtonText.getValue()
                        infoRightButtonTextGetValue = infoRightButtonText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerButtonRight, infoRightButtonTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.headerButtonRight.setTextColor(infoRightButtonColorValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.headerButtonRight.setVisibility(infoShowRightButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.rightButtonColor
        flag 1 (0x2L): info.showRightButton
        flag 2 (0x4L): info.rightButtonText
        flag 3 (0x8L): info
        flag 4 (0x10L): null
        flag 5 (0x20L): info.showRightButton.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): info.showRightButton.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
