/*
 * Holds the views of an editing screen. A subclass maps the inflated layout and passes thirteen
 * views to the constructor, which stores them in public final fields so callers can reach the
 * image buttons, size slider, mask view and text actions directly. The EditViewModel sits in a
 * protected field that subclasses write in setViewModel, and getViewModel reads it back.
 */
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
    public final ImageView eraserImage;
    public final ImageView guideImage;
    public final ImageView photoImage;
    public final ImageView penImage;
    public final ImageView redoImage;
    public final ImageView revokeImage;

    public final LinearLayout bottomLayout;

    public final MaskView maskView;


    public final RelativeLayout topLayout;

    public final SeekBar sizeSeekBar;

    public final TextView okText;
    public final TextView resetText;

    /**
     * Holds whatever model the subclass's setViewModel last stored, and getViewModel returns this
     * field as is.
     */
    protected EditViewModel viewModel;

    /**
     * The _localFieldCount handed to the superclass is the number of observable slots the subclass
     * will register.
     */
    protected AbstractEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView backImage, ImageView eraserImage, ImageView guideImage, ImageView photoImage,
                                  ImageView penImage, ImageView redoImage, ImageView revokeImage, LinearLayout bottomLayout, MaskView maskView, RelativeLayout topLayout,
                                  SeekBar sizeSeekBar, TextView okText, TextView resetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.eraserImage = eraserImage;
        this.guideImage = guideImage;
        this.photoImage = photoImage;
        this.penImage = penImage;
        this.redoImage = redoImage;
        this.revokeImage = revokeImage;
        this.bottomLayout = bottomLayout;
        this.maskView = maskView;
        this.topLayout = topLayout;
        this.sizeSeekBar = sizeSeekBar;
        this.okText = okText;
        this.resetText = resetText;
    }

    public abstract void setViewModel(EditViewModel viewModel);

    public EditViewModel getViewModel() {
        return viewModel;
    }
}
