/*
 * Holds a gender ImageView and TextView plus two bound variables, a Types value and an
 * ExpectAvatarViewModel. Subclasses implement the two setters, and the getters return the
 * protected fields as stored.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.bean.Types;
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel;

public abstract class AbstractExpectAvatarBinding extends ViewDataBinding {

    public final ImageView genderImage;
    public final TextView genderText;

    protected Types types;
    /**
     * Read by getViewModel and written by the subclass's implementation of setViewModel.
     */
    protected ExpectAvatarViewModel avatarViewModel;

    protected AbstractExpectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView genderImage, TextView genderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genderImage = genderImage;
        this.genderText = genderText;
    }

    public abstract void setTypes(Types types);

    public Types getTypes() {
        return types;
    }

    public abstract void setViewModel(ExpectAvatarViewModel avatarViewModel);

    public ExpectAvatarViewModel getViewModel() {
        return avatarViewModel;
    }
}
