/*
 * Holds the magic-preview screen's banner, image list, header, water, tip and save views in public
 * final fields, together with a PreviewMagicViewModel slot. PreviewMagicBindingImpl maps the
 * inflated layout and passes the views in constructor order. getViewModel returns the model that
 * the subclass stored in setViewModel; that subclass's visibility logic acts on tipLayout.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.vm.PreviewMagicViewModel;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

public abstract class AbstractPreviewMagicBinding extends ViewDataBinding {
    public final Banner banner;

    public final RecyclerView imageList;
    public final ImageView backImage;
    public final ImageView backgroundImage;
    public final ImageView moreImage;
    public final ImageView waterImage;
    public final ImageView waterCloseImage;

    public final RelativeLayout headLayout;
    /**
     * PreviewMagicBindingImpl clears this layout's tag and toggles its visibility from the task
     * status; the other views here are left to callers.
     */
    public final RelativeLayout tipLayout;
    public final RelativeLayout saveLayout;
    public final RelativeLayout saveModelLayout;
    public final TextView allText;

    public final BLTextView makeButton;
    public final BLTextView saveButton;
    public final TextView saveDescText;
    public final BLTextView saveModelButton;
    public final View statusBarSpace;
    public final RelativeLayout waterLayout;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    protected PreviewMagicViewModel viewModel;

    /**
     * Parameter order differs from field declaration order (waterLayout sits among the layouts,
     * imageList comes after them), so a subclass must pass each view in this signature's order.
     * Two same-typed views passed in swapped positions still compile.
     */
    protected AbstractPreviewMagicBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
                                          ImageView backImage, ImageView backgroundImage, ImageView moreImage, ImageView waterImage, ImageView waterCloseImage,
                                          RelativeLayout headLayout, RelativeLayout tipLayout,
                                          RelativeLayout saveLayout, RelativeLayout saveModelLayout, RelativeLayout waterLayout, RecyclerView imageList,
                                          TextView allText, BLTextView makeButton, BLTextView saveButton, TextView saveDescText,
                                          BLTextView saveModelButton, View statusBarSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.backImage = backImage;
        this.backgroundImage = backgroundImage;
        this.moreImage = moreImage;
        this.waterImage = waterImage;
        this.waterCloseImage = waterCloseImage;
        this.headLayout = headLayout;
        this.tipLayout = tipLayout;
        this.saveLayout = saveLayout;
        this.saveModelLayout = saveModelLayout;
        this.waterLayout = waterLayout;
        this.imageList = imageList;
        this.allText = allText;
        this.makeButton = makeButton;
        this.saveButton = saveButton;
        this.saveDescText = saveDescText;
        this.saveModelButton = saveModelButton;
        this.statusBarSpace = statusBarSpace;
    }

    public abstract void setViewModel(PreviewMagicViewModel viewModel);

    public PreviewMagicViewModel getViewModel() {
        return viewModel;
    }
}
