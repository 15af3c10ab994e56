/*
 * Holds the vip icon, the LinearLayout named llVipAisle and the two labels tvDesc and tvIsle of
 * the main_item_select_vip layout, and offers static ways to inflate that layout or bind an
 * existing view to it. Overloads that take no component argument add DataBindingUtil's default
 * component and delegate, so callers normally use only the short forms.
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

public abstract class MainItemSelectVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVipAisle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIsle;

  /**
   * The concrete class supplies the four views after mapping the layout; in
   * MainItemSelectVipBindingImpl, llVipAisle is the layout's root.
   */
  protected MainItemSelectVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, LinearLayout llVipAisle, TextView tvDesc, TextView tvIsle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.llVipAisle = llVipAisle;
    this.tvDesc = tvDesc;
    this.tvIsle = tvIsle;
  }

  @NonNull
  public static MainItemSelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the view is
    // added to it.
    return ViewDataBinding.<MainItemSelectVipBinding>inflateInternal(inflater, R.layout.main_item_select_vip, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemSelectVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached view.
    return ViewDataBinding.<MainItemSelectVipBinding>inflateInternal(inflater, R.layout.main_item_select_vip, null, false, component);
  }

  public static MainItemSelectVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemSelectVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks that the view comes from main_item_select_vip by layout id, then casts the result.
    return (MainItemSelectVipBinding)bind(component, view, R.layout.main_item_select_vip);
  }
}
