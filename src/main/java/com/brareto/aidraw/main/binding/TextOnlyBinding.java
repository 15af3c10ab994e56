/*
 * Base binding for a layout with a single TextView, which a subclass passes to the constructor
 * once and exposes as a public final field.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

	public final TextView textView;

	protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView textView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.textView = textView;
	}
}
