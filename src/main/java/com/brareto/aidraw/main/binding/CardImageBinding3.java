/*
 * Holds the card container and cover image views of a bound layout as final fields. A subclass
 * constructor supplies both, along with the values it forwards to ViewDataBinding.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding3 extends ViewDataBinding {

    public final CardView cardContainer;

    public final ImageView ivCover;

    protected CardImageBinding3(Object localComponent, View rootView, int localFieldCount, CardView cardContainer, ImageView ivCover) {
        super(localComponent, rootView, localFieldCount);
        this.cardContainer = cardContainer;
        this.ivCover = ivCover;
    }
}
