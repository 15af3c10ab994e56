/*
 * Holds a panel built from a ConstraintLayout content area, an ImageView and a RecyclerView. A
 * subclass maps the inflated views, and this constructor keeps them as public final fields with no
 * bound variables or abstract setters.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerPanelBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    protected AbstractRecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout,
                                           ImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
