package com.brareto.aidraw.account.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlLoginQq;

  @NonNull
  public final RelativeLayout rlLoginWechat;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEmail;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree,
      ImageView ivBack,
      RelativeLayout rlLoginQq,
      RelativeLayout rlLoginWechat,
      TextView tvAgreement,
      TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.ivBack = ivBack;
    this.rlLoginQq = rlLoginQq;
    this.rlLoginWechat = rlLoginWechat;
    this.tvAgreement = tvAgreement;
    this.tvEmail = tvEmail;
  }
}
