/*
 * Holds typed references to a preview screen's views. These are an image banner, the header and
 * watermark areas with their icons, the description, model-type, style and picture texts, the
 * copy, save and edit buttons, and a status-bar spacer. It also keeps the PreviewViewModel slot.
 * Subclasses fill the views in through the constructor and implement setViewModel; getViewModel
 * returns the last stored model, or null.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.vm.PreviewViewModel;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

public abstract class PreviewBinding extends ViewDataBinding {

    public final Banner banner;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final ImageView ivWater;
    public final ImageView ivWaterClose;
    public final RelativeLayout rlHead;
    public final RelativeLayout rlWater;
    public final BLTextView tvCopy;
    public final TextView tvDesc;
    public final TextView tvModelType;
    public final TextView tvPic;
    public final BLTextView btnSave;
    public final BLTextView btnEdit;
    public final TextView tvStyle;
    public final View vStatusBarSpace;

    /**
     * Set by the subclass's setViewModel. PreviewBindingImpl reads the model's task info LiveData
     * when binding.
     */
    protected PreviewViewModel mViewModel;

    /**
     * The views arrive already cast from the subclass's bindings array, in parameter order rather
     * than slot order.
     */
    protected PreviewBinding(Object bindingComponent, View root, int localFieldCount,
                             Banner banner, ImageView ivBack, ImageView ivMore, ImageView ivWater,
                             ImageView ivWaterClose, RelativeLayout rlHead, RelativeLayout rlWater,
                             BLTextView tvCopy, TextView tvDesc, TextView tvModelType, TextView tvPic, BLTextView btnSave, BLTextView btnEdit, TextView tvStyle, View vStatusBarSpace) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivWater = ivWater;
        this.ivWaterClose = ivWaterClose;
        this.rlHead = rlHead;
        this.rlWater = rlWater;
        this.tvCopy = tvCopy;
        this.tvDesc = tvDesc;
        this.tvModelType = tvModelType;
        this.tvPic = tvPic;
        this.btnSave = btnSave;
        this.btnEdit = btnEdit;
        this.tvStyle = tvStyle;
        this.vStatusBarSpace = vStatusBarSpace;
    }

    public abstract void setViewModel(PreviewViewModel vm);

    public PreviewViewModel getViewModel() {
        return mViewModel;
    }
}
