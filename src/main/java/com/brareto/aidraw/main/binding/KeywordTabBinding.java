/*
 * Abstract binding for a keyword tab that holds two variables, the tab's Keyword and the
 * MakeDetailViewModel. It gives plain getters for both and leaves their setters to a subclass,
 * which decides how a change reaches the views.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.bean.Keyword;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;

abstract public class KeywordTabBinding extends ViewDataBinding {

    // variables
    protected Keyword mKeyword;
    protected MakeDetailViewModel mViewModel;

    protected KeywordTabBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setKeyword(Keyword Keyword);

    public Keyword getKeyword() {
        return mKeyword;
    }
    public abstract void setViewModel(MakeDetailViewModel ViewModel);

    public MakeDetailViewModel getViewModel() {
        return mViewModel;
    }

}
