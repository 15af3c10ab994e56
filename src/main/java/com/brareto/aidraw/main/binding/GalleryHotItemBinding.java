/*
 * Holds a hot gallery item's CardView and image as public final fields. It keeps a GalleryItem in
 * a protected field that subclasses set through the abstract setItem.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.bean.GalleryItem;

public abstract class GalleryHotItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView image;

    protected GalleryItem item;

    protected GalleryHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                      ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.image = image;
    }

    public abstract void setItem(GalleryItem item);
}
