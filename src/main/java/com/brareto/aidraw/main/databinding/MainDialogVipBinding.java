/*
 * Abstract binding for the main_dialog_vip layout, exposing its continue, OK and time text views
 * as final fields. A concrete subclass passes the three views to the protected constructor in the
 * order tvContinue, tvOk, tvTime. Instances come from the inflate overloads or from bind on an
 * existing view, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public abstract class MainDialogVipBinding extends ViewDataBinding {
  protected MainDialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContinue, TextView tvOk, TextView tvTime) {
    // The base constructor records the component, root and observable field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  public final TextView tvContinue;

  public final TextView tvOk;

  public final TextView tvTime;

  @NonNull
  public static MainDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogVipBinding>inflateInternal(inflater, R.layout.main_dialog_vip, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<MainDialogVipBinding>inflateInternal(inflater, R.layout.main_dialog_vip, null, false, component);
  }

  @Nullable
  public static MainDialogVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static MainDialogVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from main_dialog_vip rather than inflating it again.
    return (MainDialogVipBinding)bind(component, view, R.layout.main_dialog_vip);
  }
}
