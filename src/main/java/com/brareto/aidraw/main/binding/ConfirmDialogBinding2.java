/*
 * Holds typed references to the views of a confirmation dialog: a top container, a background
 * view, title and id text, save, delete and cancel text buttons, and three divider views. A
 * concrete subclass finds these views and passes them to the constructor, and the fields never
 * change after that.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvDelete;
    public final android.widget.TextView tvId;
    public final android.widget.TextView tvSave;
    public final android.widget.TextView tvTitle;
    public final android.view.View vBg;
    public final android.view.View viewDivider1;
    public final android.view.View viewDivider2;
    public final android.view.View viewDivider3;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * binding may register. Each view argument is stored as given, with no null check.
     */
    protected ConfirmDialogBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , android.widget.TextView tvCancel
        , android.widget.TextView tvDelete
        , android.widget.TextView tvId
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitle
        , android.view.View vBg
        , android.view.View viewDivider1
        , android.view.View viewDivider2
        , android.view.View viewDivider3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clTop = clTop;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvId = tvId;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }

}
