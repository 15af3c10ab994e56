package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brareto.aidraw.main.R;

public abstract class MainActivityWaitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final ImageView ivWait;

  @NonNull
  public final LinearLayout llFailedContent;

  @NonNull
  public final RelativeLayout rlFailed;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlWait;

  @NonNull
  public final TextView tvCompose;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvRedo;

  @NonNull
  public final TextView tvWaitMsg;

  protected MainActivityWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivFailed,
      ImageView ivWait,
      LinearLayout llFailedContent,
      RelativeLayout rlFailed,
      RelativeLayout rlHead,
      RelativeLayout rlWait,
      TextView tvCompose,
      TextView tvFailed,
      TextView tvMy,
      TextView tvRedo,
      TextView tvWaitMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFailed = ivFailed;
    this.ivWait = ivWait;
    this.llFailedContent = llFailedContent;
    this.rlFailed = rlFailed;
    this.rlHead = rlHead;
    this.rlWait = rlWait;
    this.tvCompose = tvCompose;
    this.tvFailed = tvFailed;
    this.tvMy = tvMy;
    this.tvRedo = tvRedo;
    this.tvWaitMsg = tvWaitMsg;
  }

  @NonNull
  public static MainActivityWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityWaitBinding>inflateInternal(inflater, R.layout.main_activity_wait, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityWaitBinding>inflateInternal(inflater, R.layout.main_activity_wait, null, false, component);
  }

  public static MainActivityWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityWaitBinding)bind(component, view, R.layout.main_activity_wait);
  }
}
