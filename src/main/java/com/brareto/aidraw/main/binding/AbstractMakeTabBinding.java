/*
 * Holds a tabbed screen's back and more buttons, an XTabLayout, a divider and a ViewPager in
 * public final fields. It also keeps a MakeViewModel slot that subclasses fill through
 * setViewModel.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.brareto.aidraw.main.vm.MakeViewModel;

public abstract class AbstractMakeTabBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ImageView moreImage;
    public final XTabLayout tabLayout;
    public final View divider;
    public final ViewPager viewPager;

    /**
     * No getter exposes this field, so it can be read only from subclasses and classes in this
     * package.
     */
    protected MakeViewModel viewModel;

    protected AbstractMakeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
                                     ImageView moreImage, XTabLayout tabLayout, View divider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(MakeViewModel viewModel);
}
