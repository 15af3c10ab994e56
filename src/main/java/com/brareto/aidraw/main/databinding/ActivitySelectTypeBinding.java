package com.brareto.aidraw.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectedPicture;

  @NonNull
  public final FrameLayout selectedPictureOverlay;

  protected ActivitySelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectedPicture,
      FrameLayout selectedPictureOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectedPicture = ivSelectedPicture;
    this.selectedPictureOverlay = selectedPictureOverlay;
  }
}
