/*
 * Abstract binding for the main_dialog_time_limit layout, holding a description and an OK text
 * view. A concrete subclass supplies both views through the protected constructor. Callers inflate
 * the layout with the inflate overloads or wrap an existing view with bind, and the overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

public abstract class MainDialogTimeLimitBinding extends ViewDataBinding {
  protected MainDialogTimeLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvOk) {
    // The base class is set up with the component, root and observable field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
  }

  public final TextView tvDesc;

  public final TextView tvOk;

  @NonNull
  public static MainDialogTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogTimeLimitBinding>inflateInternal(inflater, R.layout.main_dialog_time_limit, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached view with no parent layout parameters.
    return ViewDataBinding.<MainDialogTimeLimitBinding>inflateInternal(inflater, R.layout.main_dialog_time_limit, null, false, component);
  }

  @Nullable
  public static MainDialogTimeLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static MainDialogTimeLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from main_dialog_time_limit instead of creating a new one.
    return (MainDialogTimeLimitBinding)bind(component, view, R.layout.main_dialog_time_limit);
  }
}
