/*
 * Abstract holder for a keyword list item that keeps the single text view a subclass finds and
 * passes to the constructor.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SelectKeyWordsItemBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView tvItem;

    protected SelectKeyWordsItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvItem) {
        super(bindingComponent, root, localFieldCount);
        this.tvItem = tvItem;
    }

}
