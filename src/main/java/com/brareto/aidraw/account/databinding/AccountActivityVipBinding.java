package com.brareto.aidraw.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AccountActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvUser;

  protected AccountActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvVip,
      TextView tvCoupon,
      TextView tvPay,
      TextView tvPp,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvVip = rvVip;
    this.tvCoupon = tvCoupon;
    this.tvPay = tvPay;
    this.tvPp = tvPp;
    this.tvUser = tvUser;
  }
}
