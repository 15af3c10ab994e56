/*
 * Holds a style item's three images, its ConstraintLayout and its name text as final fields, set
 * once by a subclass through the constructor; it declares no binding variables.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StyleItemBaseBinding extends ViewDataBinding {

	public final ImageView imageOne;

	public final ImageView imageTwo;

	public final ImageView imageThree;

	/**
	 * In StyleItemBinding this is the rl_bg view inside the root, not the root itself.
	 */
	public final ConstraintLayout layoutRoot;

	public final TextView textName;

	protected StyleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView imageOne, ImageView imageTwo, ImageView imageThree,
			ConstraintLayout layoutRoot, TextView textName
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.layoutRoot = layoutRoot;
		this.textName = textName;
	}
}
