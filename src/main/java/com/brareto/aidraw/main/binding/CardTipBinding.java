/*
 * Abstract holder for the card-tip layout's views. A subclass finds the title bar, close icon,
 * description card and description text in the inflated tree and passes them up, and they stay
 * fixed for the binding's life.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class CardTipBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    public final android.widget.ImageView ivClose;
    public final androidx.cardview.widget.CardView ivDesc1;
    public final android.widget.TextView tvDesc;

    protected CardTipBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTitle, android.widget.ImageView ivClose, androidx.cardview.widget.CardView ivDesc1
        , android.widget.TextView tvDesc) {
        super(bindingComponent, root, localFieldCount);
        this.clTitle = clTitle;
        this.ivClose = ivClose;
        this.ivDesc1 = ivDesc1;
        this.tvDesc = tvDesc;
    }

}
