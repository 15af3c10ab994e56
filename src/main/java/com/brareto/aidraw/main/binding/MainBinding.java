/*
 * Holds, as final fields fixed at construction, the views of a layout with a root
 * ConstraintLayout, a card with an icon and text, two tab texts, a divider and a ViewPager2. It
 * also keeps a MainViewModel field that only a subclass's setViewModel implementation assigns.
 * getViewModel returns that field, which stays null until a subclass sets it.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brareto.aidraw.main.vm.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final CardView cardView;

    public final ImageView makeIcon;

    public final TextView makeText;

    public final TextView galleryTabText;

    public final TextView mineTabText;

    public final View dividerView;

    public final ViewPager2 pager;

    protected MainViewModel mainViewModel;

    protected MainBinding(Object localComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, CardView cardView, ImageView makeIcon, TextView makeText, TextView galleryTabText, TextView mineTabText, View dividerView, ViewPager2 pager) {
        super(localComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.makeIcon = makeIcon;
        this.makeText = makeText;
        this.galleryTabText = galleryTabText;
        this.mineTabText = mineTabText;
        this.dividerView = dividerView;
        this.pager = pager;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public MainViewModel getViewModel() {
        return mainViewModel;
    }
}
