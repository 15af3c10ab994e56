/*
 * Holds the card container and image view of a preview list item, each set once by a subclass
 * constructor. No variables are declared, so the binding only gives typed access to these two
 * views.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewAllMagicItemBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cvImageRoot;
    public final android.widget.ImageView ivImg;

    protected PreviewAllMagicItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cvImageRoot
        , android.widget.ImageView ivImg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cvImageRoot = cvImageRoot;
        this.ivImg = ivImg;
    }

}
