/*
 * Exposes a gallery preview layout as final typed fields: a Banner, an image, two layouts, several
 * text views and a divider, together with the GalleryPreviewViewModel. A subclass passes each view
 * into the constructor once and implements setViewModel, and getViewModel reads whatever that
 * setter stored.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.vm.GalleryPreviewViewModel;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

public abstract class GalleryPreviewBinding extends ViewDataBinding {

	public final Banner banner;

	public final ImageView imageView;

	public final LinearLayout layoutContainer;

	public final RelativeLayout layoutRelative;

	public final BLTextView textTop;

	public final TextView textTitle;

	public final BLTextView textBottom;

	public final TextView textLeft;

	public final TextView textRight;

	public final TextView textCount;

	/**
	 * Declared as a plain View, so only View methods are available without a cast.
	 */
	public final View divider;

	protected GalleryPreviewViewModel viewModel;

	/**
	 * Several arguments share a type, so a subclass that passes them out of order still compiles
	 * but binds the wrong views to these fields.
	 */
	protected GalleryPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Banner banner, ImageView imageView, LinearLayout layoutContainer,
			RelativeLayout layoutRelative, BLTextView textTop, TextView textTitle,
			BLTextView textBottom, TextView textLeft, TextView textRight, TextView textCount,
			View divider
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.banner = banner;
		this.imageView = imageView;
		this.layoutContainer = layoutContainer;
		this.layoutRelative = layoutRelative;
		this.textTop = textTop;
		this.textTitle = textTitle;
		this.textBottom = textBottom;
		this.textLeft = textLeft;
		this.textRight = textRight;
		this.textCount = textCount;
		this.divider = divider;
	}

	public abstract void setViewModel(GalleryPreviewViewModel viewModel);

	public GalleryPreviewViewModel getViewModel() {
		return viewModel;
	}
}
