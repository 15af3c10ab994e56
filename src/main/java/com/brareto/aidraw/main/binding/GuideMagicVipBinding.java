package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.noober.background.view.BLTextView;

public abstract class GuideMagicVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BLTextView tvOpen;

  protected GuideMagicVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      BLTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvOpen = tvOpen;
  }
}
