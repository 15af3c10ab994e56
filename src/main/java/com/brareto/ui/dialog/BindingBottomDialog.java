/*
 * Adds a data binding for the content layout of the bottom dialog. The binding is made from mView,
 * the inflated getLayoutId view, rather than from the returned container, so it is ready before
 * bindView runs in onViewCreated.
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
public abstract class BindingBottomDialog<T extends ViewDataBinding> extends BottomDialog {
    protected T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if(mView != null){
            binding = DataBindingUtil.bind(mView);
        }
        return view;
    }
}
