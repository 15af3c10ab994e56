/*
 * Holds the model image, the LinearLayout named llNormalAisle and the model label of the
 * main_item_select_model layout, and offers static ways to inflate that layout or bind an existing
 * view to it. Every overload that takes no component argument fills in DataBindingUtil's default
 * component and hands off to the one that does.
 */
package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public abstract class MainItemSelectModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final LinearLayout llNormalAisle;

  @NonNull
  public final TextView tvModel;

  /**
   * The three views are supplied by the concrete class after it maps the layout's views;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected MainItemSelectModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivModel, LinearLayout llNormalAisle, TextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModel = ivModel;
    this.llNormalAisle = llNormalAisle;
    this.tvModel = tvModel;
  }

  @NonNull
  public static MainItemSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is returned
    // unattached.
    return ViewDataBinding.<MainItemSelectModelBinding>inflateInternal(inflater, R.layout.main_item_select_model, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return ViewDataBinding.<MainItemSelectModelBinding>inflateInternal(inflater, R.layout.main_item_select_model, null, false, component);
  }

  public static MainItemSelectModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemSelectModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder check that the view really comes from main_item_select_model
    // before the result is cast.
    return (MainItemSelectModelBinding)bind(component, view, R.layout.main_item_select_model);
  }
}
