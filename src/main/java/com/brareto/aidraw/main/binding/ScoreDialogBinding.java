package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreDialogBinding extends ViewDataBinding {


    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;

    protected ScoreDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

}
