/*
 * Base binding for a layout with one AppCompatImageView, which a subclass passes in once through
 * the constructor and exposes as a public final field.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

	public final AppCompatImageView imageView;

	protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView imageView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
	}
}
