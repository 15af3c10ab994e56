package com.brareto.aidraw.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.common.R;
import com.brareto.aidraw.common.ui.widget.TitleBarInfo;

public abstract class CommonLayoutTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerButtonLeft;

  @NonNull
  public final Button headerButtonRight;

  @NonNull
  public final ImageView headerButtonRightImg;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View vHeader;

  @Bindable
  protected TitleBarInfo mInfo;

  protected CommonLayoutTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerButtonLeft, Button headerButtonRight,
      ImageView headerButtonRightImg, TextView headerText, RelativeLayout titleRl, View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerButtonLeft = headerButtonLeft;
    this.headerButtonRight = headerButtonRight;
    this.headerButtonRightImg = headerButtonRightImg;
    this.headerText = headerText;
    this.titleRl = titleRl;
    this.vHeader = vHeader;
  }

  public abstract void setInfo(@Nullable TitleBarInfo info);

  @Nullable
  public TitleBarInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static CommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutTitlebarBinding>inflateInternal(inflater, R.layout.common_layout_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutTitlebarBinding>inflateInternal(inflater, R.layout.common_layout_titlebar, null, false, component);
  }

  public static CommonLayoutTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonLayoutTitlebarBinding)bind(component, view, R.layout.common_layout_titlebar);
  }
}
