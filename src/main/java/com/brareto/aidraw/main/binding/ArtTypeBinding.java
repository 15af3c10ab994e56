/*
 * Holds the views of one art-type item (two cards, an image and a text) together with the view
 * model and art-type bean it binds. A subclass supplies the setters and stores into the protected
 * fields that the getters read.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.bean.ArtTypeBean;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;

public abstract class ArtTypeBinding extends ViewDataBinding {

	public final CardView cardOne;

	public final CardView cardTwo;

	public final ImageView imageView;

	public final TextView textView;

	/**
	 * Both variable fields stay null until a subclass stores a value, so either getter may return
	 * null.
	 */
	protected MakeDetailViewModel viewModel;

	protected ArtTypeBean artType;

	protected ArtTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CardView cardOne, CardView cardTwo, ImageView imageView, TextView textView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.imageView = imageView;
		this.textView = textView;
	}

	public abstract void setViewModel(MakeDetailViewModel viewModel);

	public MakeDetailViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setArtType(ArtTypeBean artType);

	public ArtTypeBean getArtType() {
		return artType;
	}
}
