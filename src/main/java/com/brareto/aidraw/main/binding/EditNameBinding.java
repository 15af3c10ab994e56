/*
 * Holds typed references to an edit-name layout's card, name field, avatar, close icon, delete
 * label and save button, which callers read directly to wire listeners and content. No binding
 * variables are declared.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class EditNameBinding extends ViewDataBinding {


    public final CardView cvRoot;
    public final BLEditText etName;
    public final ImageView ivAvatar;
    public final ImageView ivClose;
    public final TextView tvDelete;
    public final BLTextView tvSave;

    /**
     * The subclass passes views already cast from its bindings array, in parameter order rather
     * than slot order.
     */
    protected EditNameBinding(Object bindingComponent, View root, int localFieldCount,
                              CardView cvRoot, BLEditText etName, ImageView ivAvatar, ImageView ivClose, TextView tvDelete, BLTextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.cvRoot = cvRoot;
        this.etName = etName;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
    }

}
