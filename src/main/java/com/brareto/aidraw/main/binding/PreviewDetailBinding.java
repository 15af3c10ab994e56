/*
 * Holds typed references to a preview-detail screen: an item list, an included title-bar binding,
 * description and detail texts, and retry and save labels. Callers read these fields directly, as
 * no binding variables are declared.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;

public abstract class PreviewDetailBinding extends ViewDataBinding {


    public final RecyclerView rvItems;
    public final CommonLayoutTitlebarBinding titleBar;
    public final TextView tvDesc;
    public final TextView tvDetail;
    public final TextView tvRetry;
    public final TextView tvSave;

    /**
     * titleBar is a nested binding, not a view, so the bar's own views are reached through it.
     */
    protected PreviewDetailBinding(Object bindingComponent, View root, int localFieldCount,
                              RecyclerView rvItems, CommonLayoutTitlebarBinding titleBar, TextView tvDesc,
                              TextView tvDetail, TextView tvRetry, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.rvItems = rvItems;
        this.titleBar = titleBar;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvRetry = tvRetry;
        this.tvSave = tvSave;
    }


}
