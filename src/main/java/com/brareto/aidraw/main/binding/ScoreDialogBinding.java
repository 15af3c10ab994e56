/*
 * Holds typed references to a dialog's cancel, feedback and praise labels for callers to wire up.
 * No binding variables are declared.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreDialogBinding extends ViewDataBinding {


    public final TextView tvCancel;
    public final TextView tvFeedback;
    public final TextView tvPraise;

    /**
     * The views arrive already cast from the subclass.
     */
    protected ScoreDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCancel, TextView tvFeedback, TextView tvPraise) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvFeedback = tvFeedback;
        this.tvPraise = tvPraise;
    }

}
