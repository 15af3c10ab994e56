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

	public final AppCompatImageView imageView;

	public final LinearLayout layoutContainer;

	public final TextView textView;

	public final BLTextView textButton;

	public final ViewPager2 pager;

	protected ExpectAvatarViewModel viewModel;

	protected ExpectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView imageView, LinearLayout layoutContainer, TextView textView,
			BLTextView textButton, ViewPager2 pager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.layoutContainer = layoutContainer;
		this.textView = textView;
		this.textButton = textButton;
		this.pager = pager;
	}

	public abstract void setViewModel(ExpectAvatarViewModel viewModel);

	public ExpectAvatarViewModel getViewModel() {
		return viewModel;
	}
}
