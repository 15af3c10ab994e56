/*
 * Holds a CardView and an ImageView for a card-image layout. A subclass maps the inflated views
 * and passes both to this constructor, which stores them as public final fields for callers.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardImageBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;

    protected AbstractCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
