package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brareto.aidraw.main.bean.Models;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;

public abstract class ModelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final TextView tvClickSave;

  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected Models mModels;

  @Bindable
  protected MakeDetailViewModel mViewModel;

  protected ModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModel,
      TextView tvClickSave,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModel = ivModel;
    this.tvClickSave = tvClickSave;
    this.tvEdit = tvEdit;
  }

  public abstract void setModels(@Nullable Models models);

  @Nullable
  public Models getModels() {
    return mModels;
  }

  public abstract void setViewModel(@Nullable MakeDetailViewModel viewModel);

  @Nullable
  public MakeDetailViewModel getViewModel() {
    return mViewModel;
  }
}
