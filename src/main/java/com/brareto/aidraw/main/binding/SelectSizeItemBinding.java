/*
 * Holds typed references to a size-option item's label and its VIP marker image. No binding
 * variables are declared.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectSizeItemBinding extends ViewDataBinding {


    public final ImageView ivNeedVip;
    public final TextView tvItem;

    /**
     * The marker comes first in the parameters, although it sits in slot 2.
     */
    protected SelectSizeItemBinding(Object bindingComponent, View root, int localFieldCount,
                             ImageView ivNeedVip, TextView tvItem) {
        super(bindingComponent, root, localFieldCount);
        this.ivNeedVip = ivNeedVip;
        this.tvItem = tvItem;
    }
}
