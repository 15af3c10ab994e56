/*
 * Abstract binding for the main_item_mine_pic layout, one instance per
 * MineViewModel.LocalPicResultJobBean. It exposes the card, image, more icon, wait icon and three
 * text views as final fields set by the protected constructor. It also holds the current item in
 * mItem. The subclass implements setItem, while getItem returns whatever mItem holds, which is
 * null until something assigns it. Instances are created with inflate or wrapped around an
 * existing view with bind.
 */
package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.MineViewModel;

public abstract class MainItemMinePicBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImgContent;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWaitIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitText;

  @Bindable
  protected MineViewModel.LocalPicResultJobBean mItem;

  protected MainItemMinePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImgContent, ImageView ivImg, ImageView ivMore, ImageView ivWaitIcon,
      TextView tvSubTitle, TextView tvTitle, TextView tvWaitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImgContent = cvImgContent;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.ivWaitIcon = ivWaitIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWaitText = tvWaitText;
  }

  /**
   * Implemented by the concrete binding. getItem only sees a value once this field has been
   * assigned.
   */
  public abstract void setItem(@Nullable MineViewModel.LocalPicResultJobBean item);

  @Nullable
  public MineViewModel.LocalPicResultJobBean getItem() {
    // Returns null before any item has been stored.
    return mItem;
  }

  @NonNull
  public static MainItemMinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemMinePicBinding>inflateInternal(inflater, R.layout.main_item_mine_pic, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemMinePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemMinePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row unattached and without parent layout parameters.
    return ViewDataBinding.<MainItemMinePicBinding>inflateInternal(inflater, R.layout.main_item_mine_pic, null, false, component);
  }

  @Nullable
  public static MainItemMinePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static MainItemMinePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from main_item_mine_pic instead of inflating a new one.
    return (MainItemMinePicBinding)bind(component, view, R.layout.main_item_mine_pic);
  }
}
