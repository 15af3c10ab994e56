/*
 * Keeps a primary and a secondary TextView of a bound layout as final fields. A subclass
 * constructor hands them in together with the component, the root view and the observed-field
 * count passed to ViewDataBinding.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    protected DualTextBinding(Object localComponent, View rootView, int localFieldCount, TextView primaryText, TextView secondaryText) {
        super(localComponent, rootView, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
