/*
 * Abstract binding for the subscribe dialog layout. It exposes the seven views that have ids as
 * final fields and declares no variables.
 */
package com.brareto.aidraw.pay.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PayDialogSubscribeBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final RelativeLayout llPay;

  public final TextView tvDesc;

  public final TextView tvPrivacyAgreement;

  public final TextView tvRenewal;

  public final TextView tvTermsOfUse;

  public final TextView tvTitle;

  /**
   * The concrete subclass passes the mapped views here, and each field is assigned once.
   */
  protected PayDialogSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout llPay, TextView tvDesc,
      TextView tvPrivacyAgreement, TextView tvRenewal, TextView tvTermsOfUse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llPay = llPay;
    this.tvDesc = tvDesc;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRenewal = tvRenewal;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTitle = tvTitle;
  }
}
