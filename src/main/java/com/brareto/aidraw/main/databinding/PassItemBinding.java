package com.brareto.aidraw.main.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PassItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImageRoot;

  @NonNull
  public final ImageView ivPhoto;

  protected PassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImageRoot,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImageRoot = cvImageRoot;
    this.ivPhoto = ivPhoto;
  }
}
