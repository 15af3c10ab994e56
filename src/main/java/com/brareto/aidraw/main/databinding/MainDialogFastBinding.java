/*
 * Abstract binding for the main_dialog_fast layout, holding its description and OK text views. A
 * concrete subclass passes both views to the protected constructor. Callers create an instance
 * through the inflate overloads or wrap an existing view with bind, and each overload without a
 * component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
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

public abstract class MainDialogFastBinding extends ViewDataBinding {
  protected MainDialogFastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvOk) {
    // The base constructor records the component, root and observable field count before the two
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  public final TextView tvDesc;

  public final TextView tvOk;

  @NonNull
  public static MainDialogFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogFastBinding>inflateInternal(inflater, R.layout.main_dialog_fast, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the dialog content standalone, to be attached by whatever
    // shows it.
    return ViewDataBinding.<MainDialogFastBinding>inflateInternal(inflater, R.layout.main_dialog_fast, null, false, component);
  }

  @Nullable
  public static MainDialogFastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static MainDialogFastBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already exists instead of inflating main_dialog_fast again.
    return (MainDialogFastBinding)bind(component, view, R.layout.main_dialog_fast);
  }
}
