/*
 * Gives typed access to an avatar screen's views: an agreement check image and its text, a
 * container, a continue button and a ViewPager2 pager, plus the ExpectAvatarViewModel they bind
 * to. A subclass fills the views through the constructor and implements setViewModel.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brareto.aidraw.main.vm.ExpectAvatarViewModel;
import com.noober.background.view.BLTextView;

public abstract class ExpectAvatarBinding extends ViewDataBinding {

	public final AppCompatImageView agreeCheck;

	public final LinearLayout layoutContainer;

	public final TextView agreementText;

	public final BLTextView continueButton;

	public final ViewPager2 pager;

	/**
	 * Null until a subclass stores a view model; getViewModel returns it as it is.
	 */
	protected ExpectAvatarViewModel viewModel;

	/**
	 * Each view is assigned once here, so the public fields never change after construction.
	 */
	protected ExpectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView agreeCheck, LinearLayout layoutContainer, TextView agreementText,
			BLTextView continueButton, ViewPager2 pager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.agreeCheck = agreeCheck;
		this.layoutContainer = layoutContainer;
		this.agreementText = agreementText;
		this.continueButton = continueButton;
		this.pager = pager;
	}

	public abstract void setViewModel(ExpectAvatarViewModel viewModel);

	public ExpectAvatarViewModel getViewModel() {
		return viewModel;
	}
}
