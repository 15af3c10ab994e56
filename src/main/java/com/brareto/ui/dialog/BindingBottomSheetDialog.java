/*
 * Wraps the sheet fragment's view in a data binding and returns the binding's root as the fragment
 * view. If the superclass gives no view, or bind returns null, null is returned instead of a view.
 */
package com.brareto.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 封装Binding，代码更简洁
 */
public abstract class BindingBottomSheetDialog<T extends ViewDataBinding> extends BaseSheetFragment {
    protected T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if(view != null){
            binding = DataBindingUtil.bind(view);
            if(binding != null) {
                return binding.getRoot();
            }
        }
        return null;
    }
}
