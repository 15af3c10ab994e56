/*
 * Abstract holder for the gallery header layout. It keeps final references to the title text, back
 * icon, header row and gallery list, which a subclass finds in the inflated tree and passes to the
 * constructor along with the observable-slot count.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class GalleryHeaderBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView headerText;
    public final android.widget.ImageView ivBack;
    public final android.widget.RelativeLayout rlHead;
    public final androidx.recyclerview.widget.RecyclerView rvGallery;

    protected GalleryHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView headerText, android.widget.ImageView ivBack, android.widget.RelativeLayout rlHead
        , androidx.recyclerview.widget.RecyclerView rvGallery) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.ivBack = ivBack;
        this.rlHead = rlHead;
        this.rvGallery = rvGallery;
    }

}
