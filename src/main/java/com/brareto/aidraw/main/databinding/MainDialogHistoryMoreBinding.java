/*
 * Abstract binding for the main_dialog_history_more layout. It holds a top ConstraintLayout,
 * title, save, delete and cancel text views, and three plain View fields (vBg, view1, view2). The
 * concrete subclass resolves these views once and passes them to the protected constructor, after
 * which the final fields never change. Instances come from the inflate overloads, which create the
 * layout, or from bind, which wraps a view already inflated from it. The short overloads forward
 * to the component-taking ones with DataBindingUtil.getDefaultComponent().
 */
package com.brareto.aidraw.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public abstract class MainDialogHistoryMoreBinding extends ViewDataBinding {
  /**
   * Parameter order is the contract with the subclass, which must pass the views in exactly this
   * sequence. vBg, view1 and view2 are all typed as View, so swapping them would not fail at
   * compile time or by cast.
   */
  protected MainDialogHistoryMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, TextView tvCancel, TextView tvDelete,
      TextView tvSave, TextView tvTitle, View vBg, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.view1 = view1;
    this.view2 = view2;
  }

  public final ConstraintLayout clTop;

  public final TextView tvCancel;

  public final TextView tvDelete;

  public final TextView tvSave;

  public final TextView tvTitle;

  public final View vBg;

  public final View view1;

  public final View view2;

  @NonNull
  public static MainDialogHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogHistoryMoreBinding>inflateInternal(inflater, R.layout.main_dialog_history_more, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogHistoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogHistoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the view.
    return ViewDataBinding.<MainDialogHistoryMoreBinding>inflateInternal(inflater, R.layout.main_dialog_history_more, null, false, component);
  }

  @Nullable
  public static MainDialogHistoryMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static MainDialogHistoryMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from main_dialog_history_more rather than inflating a new
    // one.
    return (MainDialogHistoryMoreBinding)bind(component, view, R.layout.main_dialog_history_more);
  }
}
