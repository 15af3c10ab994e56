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

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    public final View dividerView;

    public final ViewPager2 pager;

    protected MainViewModel mainViewModel;

    protected MainBinding(Object localComponent, View rootView, int localFieldCount, ConstraintLayout rootLayout, CardView cardView, ImageView imageView, TextView titleText, TextView subtitleText, TextView actionText, View dividerView, ViewPager2 pager) {
        super(localComponent, rootView, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.dividerView = dividerView;
        this.pager = pager;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public MainViewModel getViewModel() {
        return mainViewModel;
    }
}
