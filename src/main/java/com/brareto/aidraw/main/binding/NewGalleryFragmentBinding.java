/*
 * Abstract holder for the new gallery fragment layout. It keeps final references to the banner,
 * the flexible root, the hot section with its title and list, the scroll view and the item list,
 * plus a GalleryViewModel variable whose setter a subclass supplies.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class NewGalleryFragmentBinding extends ViewDataBinding {

    // views
    public final com.youth.banner.Banner bnImg;
    public final com.gavin.view.flexible.FlexibleLayout flexibleRoot;
    public final android.widget.LinearLayout llHot;
    public final androidx.core.widget.NestedScrollView nsv;
    public final androidx.recyclerview.widget.RecyclerView rvHot;
    public final androidx.recyclerview.widget.RecyclerView rvItem;
    public final android.widget.TextView tvTitleHot;

    // variables
    protected com.brareto.aidraw.main.vm.GalleryViewModel mViewModel;

    /**
     * The views arrive already found; the constructor stores them in the order given and reads
     * none of them.
     */
    protected NewGalleryFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.youth.banner.Banner bnImg, com.gavin.view.flexible.FlexibleLayout flexibleRoot, android.widget.LinearLayout llHot
        , androidx.core.widget.NestedScrollView nsv, androidx.recyclerview.widget.RecyclerView rvHot, androidx.recyclerview.widget.RecyclerView rvItem
        , android.widget.TextView tvTitleHot) {
        super(bindingComponent, root, localFieldCount);
        this.bnImg = bnImg;
        this.flexibleRoot = flexibleRoot;
        this.llHot = llHot;
        this.nsv = nsv;
        this.rvHot = rvHot;
        this.rvItem = rvItem;
        this.tvTitleHot = tvTitleHot;
    }

    /**
     * Implementations decide whether setting the view model leads to a rebind.
     */
    public abstract void setViewModel(com.brareto.aidraw.main.vm.GalleryViewModel ViewModel);

}
