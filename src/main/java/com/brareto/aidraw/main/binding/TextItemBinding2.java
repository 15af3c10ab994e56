package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class TextItemBinding2 extends ViewDataBinding {

    // views
    public final android.widget.TextView tvItem;

    protected TextItemBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvItem) {
        super(bindingComponent, root, localFieldCount);
        this.tvItem = tvItem;
    }

}
