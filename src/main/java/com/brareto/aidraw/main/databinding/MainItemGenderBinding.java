package com.brareto.aidraw.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brareto.aidraw.main.bean.GenderBean;
import com.brareto.aidraw.main.binding.AbstractExpectAvatarBinding;
import com.brareto.aidraw.main.vm.SelectGenderViewModel;

public abstract class MainItemGenderBinding extends AbstractExpectAvatarBinding {
  @Bindable
  protected SelectGenderViewModel mVm;

  @Bindable
  protected GenderBean mBean;

  protected MainItemGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView genderImage, TextView genderText) {
    super(_bindingComponent, _root, _localFieldCount, genderImage, genderText);
  }

  public abstract void setVm(@Nullable SelectGenderViewModel vm);

  @Nullable
  public SelectGenderViewModel getVm() {
    return mVm;
  }

  public abstract void setBean(@Nullable GenderBean bean);

  @Nullable
  public GenderBean getBean() {
    return mBean;
  }
}
