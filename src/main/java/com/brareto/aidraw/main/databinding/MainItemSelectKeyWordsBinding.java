/*
 * Holds the single TextView of the main_item_select_key_words layout and offers static ways to
 * inflate that layout or bind an existing view to it. Every overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one.
 */
package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public abstract class MainItemSelectKeyWordsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * _localFieldCount is the number of observable fields the concrete binding will track; the
   * TextView comes from the concrete class after it maps the views.
   */
  protected MainItemSelectKeyWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static MainItemSelectKeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectKeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, or only uses root for layout params when attachToRoot is
    // false, and returns the binding tied to that layout.
    return ViewDataBinding.<MainItemSelectKeyWordsBinding>inflateInternal(inflater, R.layout.main_item_select_key_words, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemSelectKeyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemSelectKeyWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<MainItemSelectKeyWordsBinding>inflateInternal(inflater, R.layout.main_item_select_key_words, null, false, component);
  }

  public static MainItemSelectKeyWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemSelectKeyWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, checking it against the layout id.
    return (MainItemSelectKeyWordsBinding)bind(component, view, R.layout.main_item_select_key_words);
  }
}
