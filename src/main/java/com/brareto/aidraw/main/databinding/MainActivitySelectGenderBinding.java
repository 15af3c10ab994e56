package com.brareto.aidraw.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.binding.ExpectAvatarListBinding;
import com.brareto.aidraw.main.vm.SelectGenderViewModel;

public abstract class MainActivitySelectGenderBinding extends ExpectAvatarListBinding {
  @NonNull
  public final TextView tvContinue;

  @Bindable
  protected SelectGenderViewModel mVm;

  protected MainActivitySelectGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, RelativeLayout layoutRoot, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount, imageView, recyclerView, layoutRoot);
    this.tvContinue = tvContinue;
  }

  public abstract void setVm(@Nullable SelectGenderViewModel vm);

  @Nullable
  public SelectGenderViewModel getVm() {
    return mVm;
  }
}
