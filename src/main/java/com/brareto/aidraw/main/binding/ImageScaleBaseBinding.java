package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;
import com.brareto.aidraw.main.weight.ImageScaleView;

public abstract class ImageScaleBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageScaleView isv;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CommonLayoutTitlebarBinding activityImageScaleTitleBar;

  protected ImageScaleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageScaleView isv,
      ImageView ivImg,
      CommonLayoutTitlebarBinding activityImageScaleTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isv = isv;
    this.ivImg = ivImg;
    this.activityImageScaleTitleBar = activityImageScaleTitleBar;
  }
}
