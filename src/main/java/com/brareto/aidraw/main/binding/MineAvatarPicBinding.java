package com.brareto.aidraw.main.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brareto.aidraw.main.vm.PreviewMagicViewModel;

public abstract class MineAvatarPicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected Integer mStatus;

  @Bindable
  protected PreviewMagicViewModel mViewModel;

  protected MineAvatarPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setViewModel(@Nullable PreviewMagicViewModel viewModel);

  @Nullable
  public PreviewMagicViewModel getViewModel() {
    return mViewModel;
  }
}
