/*
 * Declares the two cards of a size option item and its two variables, the MakeDetailViewModel and
 * the SizeBean. MakeSizeBinding implements the setters, which store the value, mark it dirty and
 * request a rebind.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.bean.SizeBean;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;

public abstract class MakeDetailSizeBinding extends ViewDataBinding {

	public final CardView cardOne;

	public final CardView cardTwo;

	protected MakeDetailViewModel viewModel;

	/**
	 * Read in the binding pass together with the view model's selected size.
	 */
	protected SizeBean sizeBean;

	protected MakeDetailSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CardView cardOne, CardView cardTwo
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
	}

	public abstract void setViewModel(MakeDetailViewModel viewModel);

	public MakeDetailViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setSizeBean(SizeBean sizeBean);

	public SizeBean getSizeBean() {
		return sizeBean;
	}
}
