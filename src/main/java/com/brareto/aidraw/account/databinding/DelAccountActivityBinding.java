/*
 * Holds the views of the account-deletion screen: the included title bar, kept as its own nested
 * binding, and the cancel and destroy buttons. The subclass constructor stores each of them once.
 */
package com.brareto.aidraw.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;
import com.noober.background.view.BLTextView;

public abstract class DelAccountActivityBinding extends ViewDataBinding {
    public final CommonLayoutTitlebarBinding titleBar;
    public final BLTextView cancelButton;
    public final BLTextView destroyButton;


    protected DelAccountActivityBinding(Object bindingComponent, View root,int localFieldCount, CommonLayoutTitlebarBinding titleBar
        , BLTextView cancelButton, BLTextView destroyButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.cancelButton = cancelButton;
        this.destroyButton = destroyButton;
    }

}
