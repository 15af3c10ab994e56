package com.brareto.aidraw.main.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewMagicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  protected ActivityPreviewMagicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
  }
}
