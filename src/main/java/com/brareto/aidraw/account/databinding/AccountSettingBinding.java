package com.brareto.aidraw.account.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.brareto.aidraw.account.vm.SettingViewModel;
import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;

public abstract class AccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutTitlebarBinding titleBar;

  @NonNull
  public final ConstraintLayout clFeedBackRoot;

  @NonNull
  public final ConstraintLayout clPrivacyPolicyRoot;

  @NonNull
  public final ConstraintLayout clUserAgreementRoot;

  @NonNull
  public final TextView copyIdView;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected SettingViewModel mViewModel;

  protected AccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutTitlebarBinding titleBar,
      ConstraintLayout clFeedBackRoot,
      ConstraintLayout clPrivacyPolicyRoot,
      ConstraintLayout clUserAgreementRoot,
      TextView copyIdView,
      Switch switchButton,
      TextView tvLoginOut,
      TextView tvOff,
      TextView tvUserId,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.clFeedBackRoot = clFeedBackRoot;
    this.clPrivacyPolicyRoot = clPrivacyPolicyRoot;
    this.clUserAgreementRoot = clUserAgreementRoot;
    this.copyIdView = copyIdView;
    this.switchButton = switchButton;
    this.tvLoginOut = tvLoginOut;
    this.tvOff = tvOff;
    this.tvUserId = tvUserId;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
