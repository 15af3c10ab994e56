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

public abstract class CommonDialogDoubleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  protected CommonDialogDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvEnd,
      TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogDoubleBinding>inflateInternal(inflater, R.layout.common_dialog_double, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogDoubleBinding>inflateInternal(inflater, R.layout.common_dialog_double, null, false, component);
  }

  public static CommonDialogDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogDoubleBinding)bind(component, view, R.layout.common_dialog_double);
  }
}
