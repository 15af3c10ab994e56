/*
 * Holds references to a reference-image cell's card, image and clear icon. It also keeps two
 * variables: the ReferenceImageBean the cell shows and the MakeDetailViewModel. Subclasses
 * implement both setters. The getters return whatever was last stored, or null before any call.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.vm.MakeDetailViewModel;

public abstract class ReferenceImageBinding extends ViewDataBinding {


    public final CardView cvRoot;
    public final ImageView ivImage;
    public final ImageView ivClear;

    /**
     * ReferenceImageBindingImpl reads this bean's reference text during binding.
     */
    protected MakeDetailViewModel.ReferenceImageBean mReferenceImage;
    /**
     * Only stored; the binding pass does not read it.
     */
    protected MakeDetailViewModel mViewModel;

    protected ReferenceImageBinding(Object bindingComponent, View root, int localFieldCount,
                                    CardView cvRoot, ImageView ivImage,
                                    ImageView ivClear) {
        super(bindingComponent, root, localFieldCount);
        this.cvRoot = cvRoot;
        this.ivImage = ivImage;
        this.ivClear = ivClear;
    }

    public abstract void setReferenceImage(MakeDetailViewModel.ReferenceImageBean item);

    public MakeDetailViewModel.ReferenceImageBean getReferenceImage() {
        return mReferenceImage;
    }

    public abstract void setViewModel(MakeDetailViewModel vm);

    public MakeDetailViewModel getViewModel() {
        return mViewModel;
    }
}
