/*
 * Holds one local-work list item: a card, three images and four text views as public final fields,
 * plus a LocalWorkViewModel.LocalWorkItem slot that subclasses fill in setWorkItem. How the item
 * populates the views is left to the implementing subclass.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.vm.LocalWorkViewModel;

public abstract class AbstractWorkItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView coverImage;
    public final ImageView typeImage;
    public final ImageView selectImage;
    public final TextView titleText;
    public final TextView timeText;
    public final TextView sizeText;
    public final TextView statusText;

    /**
     * No getter is declared, so code outside subclasses and this package cannot read the bound
     * item back from the binding.
     */
    protected LocalWorkViewModel.LocalWorkItem workItem;

    protected AbstractWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
                                      ImageView coverImage, ImageView typeImage, ImageView selectImage,
                                      TextView titleText, TextView timeText, TextView sizeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.typeImage = typeImage;
        this.selectImage = selectImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.sizeText = sizeText;
        this.statusText = statusText;
    }

    public abstract void setWorkItem(LocalWorkViewModel.LocalWorkItem workItem);
}
