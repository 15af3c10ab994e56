/*
 * Holds typed references to the views of a check-result screen: a header, a back button, two bean
 * rows, three lists, a continue button and two picture labels. It also keeps a view model slot.
 * Subclasses supply the cast views and implement setViewModel. getViewModel returns whatever that
 * setter last stored, or null before any call.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.vm.CheckResultViewModel;
import com.noober.background.view.BLTextView;

public abstract class CheckResultBinding extends ViewDataBinding {


    public final TextView tvHeader;
    public final ImageView ivBack;
    public final LinearLayout llBean1;
    public final LinearLayout llBean2;
    public final RecyclerView rvString;
    public final RecyclerView rvSelectPic1;
    public final RecyclerView rvSelectPic2;
    public final BLTextView btnContinue;
    public final TextView tvSelectPic1;
    public final TextView tvSelectPic2;

    /**
     * CheckResultBindingImpl only assigns this field and schedules no rebind, so setting it
     * changes no view by itself.
     */
    protected CheckResultViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots to track. The views arrive
     * already cast from the subclass's bindings array.
     */
    protected CheckResultBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView tvHeader, ImageView ivBack, LinearLayout llBean1, LinearLayout llBean2, RecyclerView rvString, RecyclerView rvSelectPic1, RecyclerView rvSelectPic2, BLTextView btnContinue, TextView tvSelectPic1, TextView tvSelectPic2) {
        super(bindingComponent, root, localFieldCount);
        this.tvHeader = tvHeader;
        this.ivBack = ivBack;
        this.llBean1 = llBean1;
        this.llBean2 = llBean2;
        this.rvString = rvString;
        this.rvSelectPic1 = rvSelectPic1;
        this.rvSelectPic2 = rvSelectPic2;
        this.btnContinue = btnContinue;
        this.tvSelectPic1 = tvSelectPic1;
        this.tvSelectPic2 = tvSelectPic2;
    }

    public abstract void setViewModel(CheckResultViewModel vm);

    public CheckResultViewModel getViewModel() {
        return mViewModel;
    }
}
