/*
 * Holds the item image, the needVip icon, the ConstraintLayout named rlBg and the name label of
 * the main_item_select_type layout, and offers static ways to inflate that layout or bind an
 * existing view to it. Each overload without a component argument substitutes DataBindingUtil's
 * default component and forwards, so there is one inflate path and one bind path per signature
 * family.
 */
package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public abstract class MainItemSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivNeedVip;

  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final TextView tvName;

  /**
   * The four views are passed in by the concrete class after it maps the layout; _localFieldCount
   * tells the base class how many observable fields to reserve.
   */
  protected MainItemSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, ImageView ivNeedVip, ConstraintLayout rlBg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.ivNeedVip = ivNeedVip;
    this.rlBg = rlBg;
    this.tvName = tvName;
  }

  @NonNull
  public static MainItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the caller must add the
    // returned view itself.
    return ViewDataBinding.<MainItemSelectTypeBinding>inflateInternal(inflater, R.layout.main_item_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a view that belongs to no hierarchy.
    return ViewDataBinding.<MainItemSelectTypeBinding>inflateInternal(inflater, R.layout.main_item_select_type, null, false, component);
  }

  public static MainItemSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view against main_item_select_type by layout id before the cast to this type.
    return (MainItemSelectTypeBinding)bind(component, view, R.layout.main_item_select_type);
  }
}
