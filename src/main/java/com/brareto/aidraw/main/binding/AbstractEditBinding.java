package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.vm.EditViewModel;
import com.brareto.aidraw.main.weight.MaskView;

public abstract class AbstractEditBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView saveImage;
    public final ImageView undoImage;
    public final ImageView redoImage;
    public final ImageView zoomInImage;
    public final ImageView zoomOutImage;
    public final ImageView maskImage;

    public final LinearLayout bottomLayout;

    public final MaskView maskView;


    public final RelativeLayout topLayout;

    public final SeekBar sizeSeekBar;

    public final TextView titleText;
    public final TextView valueText;

    protected EditViewModel viewModel;

    protected AbstractEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backImage, ImageView saveImage, ImageView undoImage, ImageView redoImage,
                                  ImageView zoomInImage, ImageView zoomOutImage, ImageView maskImage, LinearLayout bottomLayout, MaskView maskView, RelativeLayout topLayout,
                                  SeekBar sizeSeekBar, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.undoImage = undoImage;
        this.redoImage = redoImage;
        this.zoomInImage = zoomInImage;
        this.zoomOutImage = zoomOutImage;
        this.maskImage = maskImage;
        this.bottomLayout = bottomLayout;
        this.maskView = maskView;
        this.topLayout = topLayout;
        this.sizeSeekBar = sizeSeekBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(EditViewModel viewModel);

    public EditViewModel getViewModel() {
        return viewModel;
    }
}
