/*
 * Holds five LinearLayout views of one layout as final fields, set once by a subclass through the
 * constructor; it declares no binding variables.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutsBinding extends ViewDataBinding {

	public final LinearLayout layoutOne;

	public final LinearLayout layoutTwo;

	public final LinearLayout layoutThree;

	public final LinearLayout layoutFour;

	public final LinearLayout layoutFive;

	/**
	 * All five arguments share one type, so passing them in the wrong order still compiles but
	 * swaps the fields.
	 */
	protected LinearLayoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
			LinearLayout layoutFour, LinearLayout layoutFive
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
		this.layoutFour = layoutFour;
		this.layoutFive = layoutFive;
	}
}
