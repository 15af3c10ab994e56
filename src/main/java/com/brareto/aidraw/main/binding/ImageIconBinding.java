/*
 * Stores one BLImageView from a bound layout, handed in by a subclass constructor alongside the
 * values forwarded to ViewDataBinding.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;

public abstract class ImageIconBinding extends ViewDataBinding {

    public final BLImageView ivIcon;

    protected ImageIconBinding(Object localComponent, View rootView, int localFieldCount, BLImageView ivIcon) {
        super(localComponent, rootView, localFieldCount);
        this.ivIcon = ivIcon;
    }
}
