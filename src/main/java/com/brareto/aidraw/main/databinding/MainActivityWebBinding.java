/*
 * Abstract binding for the main_activity_web layout. It exposes an unregister button, a back icon,
 * a bar LinearLayout and a ProgressWebView as final fields, which a concrete subclass supplies
 * through the protected constructor. Callers either inflate the layout through the static inflate
 * overloads or wrap an already inflated view with bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it explicitly.
 */
package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.weight.ProgressWebView;

public abstract class MainActivityWebBinding extends ViewDataBinding {
  protected MainActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnregister, ImageView ivBack, LinearLayout llBar, ProgressWebView webView) {
    // The base class records the component, root and the number of observable fields to track
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnregister = btnUnregister;
    this.ivBack = ivBack;
    this.llBar = llBar;
    this.webView = webView;
  }

  public final Button btnUnregister;

  public final ImageView ivBack;

  public final LinearLayout llBar;

  public final ProgressWebView webView;

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityWebBinding>inflateInternal(inflater, R.layout.main_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<MainActivityWebBinding>inflateInternal(inflater, R.layout.main_activity_web, null, false, component);
  }

  @Nullable
  public static MainActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static MainActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from main_activity_web instead of inflating it again.
    return (MainActivityWebBinding)bind(component, view, R.layout.main_activity_web);
  }
}
