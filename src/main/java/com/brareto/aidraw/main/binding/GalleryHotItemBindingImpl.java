/*
 * Binds one hot-gallery item row. It finds the card and image by id, keeps the GalleryItem passed
 * through setVariable or setItem, and tracks rebind requests with a dirty-flag word that
 * executeBindings clears without touching any view.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.bean.GalleryItem;

public class GalleryHotItemBindingImpl extends GalleryHotItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_img_content, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public GalleryHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The mapped array holds three views: the root at slot 0, the card at 1 and the image at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GalleryHotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted. Any other id returns false so the caller knows nothing was
        // stored, and a value that is not a GalleryItem fails the cast.
        if (com.brareto.aidraw.main.BR.item == variableId) {
            setItem((GalleryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(GalleryItem item) {
        this.item = item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
