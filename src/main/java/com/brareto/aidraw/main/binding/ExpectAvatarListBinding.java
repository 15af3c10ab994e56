/*
 * Holds an avatar list layout's root, image and RecyclerView with the ExpectAvatarViewModel they
 * share. setViewModel is left to a subclass, while getViewModel only reads the protected field.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.vm.ExpectAvatarViewModel;

public abstract class ExpectAvatarListBinding extends ViewDataBinding {

	public final ImageView imageView;

	public final RecyclerView recyclerView;

	public final RelativeLayout layoutRoot;

	/**
	 * Stays null until a subclass stores a view model, so callers of getViewModel must handle
	 * null.
	 */
	protected ExpectAvatarViewModel viewModel;

	protected ExpectAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageView, RecyclerView recyclerView, RelativeLayout layoutRoot
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.layoutRoot = layoutRoot;
	}

	public abstract void setViewModel(ExpectAvatarViewModel viewModel);

	public ExpectAvatarViewModel getViewModel() {
		return viewModel;
	}
}
