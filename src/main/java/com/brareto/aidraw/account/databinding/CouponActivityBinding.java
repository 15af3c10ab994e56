/*
 * Exposes the three views of the coupon-entry screen that carry ids, namely the code field, the
 * close icon and the confirm text, each stored once by the subclass constructor from its mapped
 * view array.
 */
package com.brareto.aidraw.account.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CouponActivityBinding extends ViewDataBinding {
    public final EditText couponEdit;
    public final ImageView closeIcon;
    public final TextView okButton;


    protected CouponActivityBinding(Object bindingComponent, View root, int localFieldCount, EditText couponEdit,
        ImageView closeIcon, TextView okButton) {
        super(bindingComponent, root, localFieldCount);
        this.couponEdit = couponEdit;
        this.closeIcon = closeIcon;
        this.okButton = okButton;
    }

}
