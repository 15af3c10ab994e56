/*
 * Declares the views and the view-model slot for the coupon payment screen: title, close button,
 * inviter and user id rows, product, count, price, confirm and time fields. The concrete subclass
 * supplies the views through this constructor and implements setViewModel. That setter both stores
 * the model here and schedules a rebind so the bound texts refresh.
 */
package com.brareto.aidraw.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.account.vm.CouponPayViewModel;

public abstract class CouponPayActivityBinding extends ViewDataBinding {
    public final ConstraintLayout couponCountLayout;
    public final ConstraintLayout couponProductLayout;
    public final ConstraintLayout inviterIdLayout;
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout userIdLayout;
    public final ImageView closeButton;
    public final TextView couponCountText;
    public final TextView couponPriceText;
    public final TextView couponProductText;
    public final TextView inviterIdText;
    public final TextView okButton;
    public final TextView timeText;
    public final TextView userIdText;
    /**
     * Read by the subclass's executeBindings on each pass; it is null until setViewModel is first
     * called, and while null every bound text is set to null.
     */
    protected CouponPayViewModel viewModel;


    protected CouponPayActivityBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout couponCountLayout, ConstraintLayout couponProductLayout,
        ConstraintLayout inviterIdLayout, ConstraintLayout titleLayout,
        ConstraintLayout userIdLayout, ImageView closeButton, TextView couponCountText,
        TextView couponPriceText, TextView couponProductText, TextView inviterIdText,
        TextView okButton, TextView timeText, TextView userIdText) {
        super(bindingComponent, root, localFieldCount);
        this.couponCountLayout = couponCountLayout;
        this.couponProductLayout = couponProductLayout;
        this.inviterIdLayout = inviterIdLayout;
        this.titleLayout = titleLayout;
        this.userIdLayout = userIdLayout;
        this.closeButton = closeButton;
        this.couponCountText = couponCountText;
        this.couponPriceText = couponPriceText;
        this.couponProductText = couponProductText;
        this.inviterIdText = inviterIdText;
        this.okButton = okButton;
        this.timeText = timeText;
        this.userIdText = userIdText;
    }


    /**
     * Implementations must store the model in viewModel and mark it dirty, or getViewModel and the
     * next binding pass would see the old value.
     */
    public abstract void setViewModel(CouponPayViewModel viewModel);

    public CouponPayViewModel getViewModel() {
        return viewModel;
    }

}
