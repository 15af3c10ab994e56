package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class GalleryFunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImgContent;

  @NonNull
  public final ImageView ivImg;

  protected GalleryFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImgContent,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImgContent = cvImgContent;
    this.ivImg = ivImg;
  }
}
