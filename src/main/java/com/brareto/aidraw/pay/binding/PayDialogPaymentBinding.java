/*
 * Abstract binding for the payment dialog layout. It exposes the seven views that have ids as
 * final fields and holds the PaymentViewModel the layout reads. The concrete subclass supplies the
 * views through the constructor and implements setViewModel.
 */
package com.brareto.aidraw.pay.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.pay.vm.PaymentViewModel;

public abstract class PayDialogPaymentBinding extends ViewDataBinding {
  public final Button btnPay;

  public final ConstraintLayout clAliPay;

  public final ConstraintLayout clWeChatPay;

  public final ImageView ivClose;

  public final TextView tvPrivacyAgreement;

  public final TextView tvTermsOfUse;

  public final View vBg;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is.
   */
  protected PaymentViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. Each view field is
   * assigned exactly once here.
   */
  protected PayDialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ConstraintLayout clAliPay, ConstraintLayout clWeChatPay, ImageView ivClose,
      TextView tvPrivacyAgreement, TextView tvTermsOfUse, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.clAliPay = clAliPay;
    this.clWeChatPay = clWeChatPay;
    this.ivClose = ivClose;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvTermsOfUse = tvTermsOfUse;
    this.vBg = vBg;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(PaymentViewModel viewModel);

  public PaymentViewModel getViewModel() {
      return viewModel;
  }
}
