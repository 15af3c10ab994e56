package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImgContent;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlBg;

  protected PreviewImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImgContent,
      ImageView ivBig,
      ImageView ivImg,
      RelativeLayout rlBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImgContent = cvImgContent;
    this.ivBig = ivBig;
    this.ivImg = ivImg;
    this.rlBg = rlBg;
  }
}
