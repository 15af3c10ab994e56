package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final RelativeLayout rlFailed;

  @NonNull
  public final RelativeLayout rlWait;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvWaitDes;

  @NonNull
  public final TextView tvWaitMsg;

  protected ImageResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImg,
      ImageView ivBack,
      ImageView ivPre,
      ImageView ivWait,
      RelativeLayout rlFailed,
      RelativeLayout rlWait,
      TextView tvFailed,
      TextView tvMy,
      TextView tvRedo,
      TextView tvWaitDes,
      TextView tvWaitMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImg = flImg;
    this.ivBack = ivBack;
    this.ivPre = ivPre;
    this.ivWait = ivWait;
    this.rlFailed = rlFailed;
    this.rlWait = rlWait;
    this.tvFailed = tvFailed;
    this.tvMy = tvMy;
    this.tvRedo = tvRedo;
    this.tvWaitDes = tvWaitDes;
    this.tvWaitMsg = tvWaitMsg;
  }
}
