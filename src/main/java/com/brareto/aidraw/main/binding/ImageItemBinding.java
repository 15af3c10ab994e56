/*
 * Holds typed references to an image item's card, image, close icon and edit label for callers to
 * fill in and wire up. No binding variables are declared.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {


    public final CardView cvImageRoot;
    public final ImageView ivImg;
    public final ImageView ivClose;
    public final TextView tvEdit;

    /**
     * The views arrive already cast from the subclass's bindings array.
     */
    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount,
                               CardView cvImageRoot, ImageView ivImg, ImageView ivClose, TextView tvEdit) {
        super(bindingComponent, root, localFieldCount);
        this.cvImageRoot = cvImageRoot;
        this.ivImg = ivImg;
        this.ivClose = ivClose;
        this.tvEdit = tvEdit;
    }

}
