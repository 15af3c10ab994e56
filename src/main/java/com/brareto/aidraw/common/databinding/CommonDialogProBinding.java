package com.brareto.aidraw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.common.R;

public abstract class CommonDialogProBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  protected CommonDialogProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvDesc, TextView tvDisagree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogProBinding>inflateInternal(inflater, R.layout.common_dialog_pro, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogProBinding>inflateInternal(inflater, R.layout.common_dialog_pro, null, false, component);
  }

  public static CommonDialogProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogProBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogProBinding)bind(component, view, R.layout.common_dialog_pro);
  }
}
