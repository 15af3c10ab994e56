/*
 * Exposes the email login screen's views: the agreement checkbox, the email and password fields,
 * the form container, the agreement and login texts, and the included title bar as a nested
 * binding. The constructor only stores the references a subclass maps from the layout. It keeps no
 * other state and declares no variables.
 */
package com.brareto.aidraw.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;

public abstract class EmailLoginActivityBinding extends ViewDataBinding {
    public final CheckBox agreeCheckBox;
    public final EditText emailEdit;
    public final EditText passwordEdit;
    public final LinearLayout formLayout;
    public final TextView tvAgreement;
    public final TextView tvLogin;
    public final CommonLayoutTitlebarBinding titleBar;


    protected EmailLoginActivityBinding(Object bindingComponent, View root, int localFieldCount,
        CheckBox agreeCheckBox, EditText emailEdit, EditText passwordEdit,
        LinearLayout formLayout, CommonLayoutTitlebarBinding titleBar, TextView tvAgreement,
        TextView tvLogin) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.formLayout = formLayout;
        this.titleBar = titleBar;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
    }

}
