package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;

public abstract class ListItemBinding extends ViewDataBinding {


    public final RecyclerView rvItems;
    public final CommonLayoutTitlebarBinding titleBar;
    public final TextView tvAction;
    public final TextView tvCount;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView rvItems, CommonLayoutTitlebarBinding titleBar, TextView tvAction,
                              TextView tvCount, TextView tvSubtitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvItems = rvItems;
        this.titleBar = titleBar;
        this.tvAction = tvAction;
        this.tvCount = tvCount;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }


}
