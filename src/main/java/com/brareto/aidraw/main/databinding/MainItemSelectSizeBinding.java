/*
 * Holds the needVip icon and the label of the main_item_select_size layout, and offers static ways
 * to inflate that layout or bind an existing view to it. Overloads without a component argument
 * use DataBindingUtil's default component and forward to the overload that takes one, so each path
 * goes through the same layout id.
 */
package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public abstract class MainItemSelectSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNeedVip;

  @NonNull
  public final TextView tvItem;

  /**
   * The two views come from the concrete class once it has mapped the layout; the field count sets
   * how many observable fields the base class tracks.
   */
  protected MainItemSelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNeedVip, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNeedVip = ivNeedVip;
    this.tvItem = tvItem;
  }

  @NonNull
  public static MainItemSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_item_select_size, attaching the result to root only when attachToRoot is true.
    return ViewDataBinding.<MainItemSelectSizeBinding>inflateInternal(inflater, R.layout.main_item_select_size, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<MainItemSelectSizeBinding>inflateInternal(inflater, R.layout.main_item_select_size, null, false, component);
  }

  public static MainItemSelectSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemSelectSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from main_item_select_size, since the layout id is used to match it
    // before the cast.
    return (MainItemSelectSizeBinding)bind(component, view, R.layout.main_item_select_size);
  }
}
