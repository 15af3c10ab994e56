package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.GalleryFragmentViewModel.GalleryItem;

public abstract class MainItemGalleryModeBinding extends ViewDataBinding {
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView image;

  @Bindable
  protected GalleryItem mItem;

  protected MainItemGalleryModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cover,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.image = image;
  }

  public abstract void setItem(@Nullable GalleryItem item);

  @Nullable
  public GalleryItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainItemGalleryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemGalleryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemGalleryModeBinding>inflateInternal(inflater, R.layout.main_item_gallery_mode, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemGalleryModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemGalleryModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainItemGalleryModeBinding>inflateInternal(inflater, R.layout.main_item_gallery_mode, null, false, component);
  }

  public static MainItemGalleryModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemGalleryModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemGalleryModeBinding)bind(component, view, R.layout.main_item_gallery_mode);
  }
}
