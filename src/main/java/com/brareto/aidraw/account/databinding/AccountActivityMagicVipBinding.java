package com.brareto.aidraw.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AccountActivityMagicVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvToVip;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final View vStatusBarSpace;

  protected AccountActivityMagicVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvProduct,
      TextView tvPay,
      TextView tvToVip,
      TextView tvWait,
      View vStatusBarSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvProduct = rvProduct;
    this.tvPay = tvPay;
    this.tvToVip = tvToVip;
    this.tvWait = tvWait;
    this.vStatusBarSpace = vStatusBarSpace;
  }
}
