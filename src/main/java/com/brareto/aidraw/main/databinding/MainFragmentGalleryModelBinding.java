package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brareto.aidraw.main.R;

public abstract class MainFragmentGalleryModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MainFragmentGalleryModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MainFragmentGalleryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentGalleryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentGalleryModelBinding>inflateInternal(inflater, R.layout.main_fragment_gallery_model, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentGalleryModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentGalleryModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentGalleryModelBinding>inflateInternal(inflater, R.layout.main_fragment_gallery_model, null, false, component);
  }

  public static MainFragmentGalleryModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentGalleryModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentGalleryModelBinding)bind(component, view, R.layout.main_fragment_gallery_model);
  }
}
