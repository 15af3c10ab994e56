package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ModelNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvOk;

  protected ModelNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvOk = tvOk;
  }
}
