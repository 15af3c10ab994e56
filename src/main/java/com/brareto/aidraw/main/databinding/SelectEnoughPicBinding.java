package com.brareto.aidraw.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectEnoughPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFail;

  @NonNull
  public final RecyclerView rvFinal;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFinalCount;

  @NonNull
  public final TextView tvMoreCount;

  protected SelectEnoughPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RecyclerView rvFail,
      RecyclerView rvFinal,
      TextView tvAdd,
      TextView tvFinalCount,
      TextView tvMoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvFail = rvFail;
    this.rvFinal = rvFinal;
    this.tvAdd = tvAdd;
    this.tvFinalCount = tvFinalCount;
    this.tvMoreCount = tvMoreCount;
  }
}
