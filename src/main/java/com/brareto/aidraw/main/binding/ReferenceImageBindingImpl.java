/*
 * Binds a reference-image cell to a ReferenceImageBean's reference text. When the text is
 * non-empty, the image, clear icon and hint show, the two lines hide, and the image is loaded from
 * that text. When the text is empty, the reverse holds. setReferenceImage marks the bean dirty.
 * executeBindings then reads getReferenceText and observes it in slot 0, so later text changes
 * rebind the cell. The view model is stored but drives no view.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;

public class ReferenceImageBindingImpl extends ReferenceImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the card is found by id, in slot 6. Slots 1 to 5 hold the two lines, the image, the
        // hint and the clear icon, whose tags the constructor clears.
        sViewsWithIds.put(R.id.cvRoot, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * These three views are private, so only this class's binding pass touches them.
     */
    private final com.noober.background.view.BLView vLine1;
    private final com.noober.background.view.BLView vLine2;
    private final com.noober.background.view.BLTextView tvHint;

    public ReferenceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReferenceImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is tracked, for the reference text LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.ivImage.setTag(null);
        this.ivClear.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.vLine1 = (com.noober.background.view.BLView) bindings[1];
        this.vLine1.setTag(null);
        this.vLine2 = (com.noober.background.view.BLView) bindings[2];
        this.vLine2.setTag(null);
        this.tvHint = (com.noober.background.view.BLTextView) bindings[4];
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the invalidate-all flag and falls inside the 0xd mask checked during
                // binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setReferenceImage(com.brareto.aidraw.main.vm.MakeDetailViewModel.ReferenceImageBean ReferenceImage) {
        this.mReferenceImage = ReferenceImage;
        synchronized(this) {
            // 0x4L marks the bean as changed, so the rebind rereads its text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.referenceImage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.brareto.aidraw.main.vm.MakeDetailViewModel ViewModel) {
        // Only assigned: no flag is set and no rebind is requested, so a new view model changes
        // nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.referenceImage == variableId) {
            setReferenceImage((com.brareto.aidraw.main.vm.MakeDetailViewModel.ReferenceImageBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.brareto.aidraw.main.vm.MakeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReferenceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferenceText(androidx.lifecycle.MutableLiveData<java.lang.String> ReferenceText, int fieldId) {
        // Only BR._all sets flag 0x1L and returns true, which requests a rebind; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so updates made during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        com.brareto.aidraw.main.vm.MakeDetailViewModel.ReferenceImageBean referenceImage = mReferenceImage;
        java.lang.String referenceImageReferenceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> referenceImageReferenceText = null;
        boolean operandEmpty0 = false;

        // 0xd combines 0x1 (text), 0x4 (bean) and 0x8 (all). No method sets 0x2.
        if ((dirtyFlags & 0xdL) != 0) {



                if (referenceImage != null) {
                    // read referenceImage.getReferenceText()
                    referenceImageReferenceText = referenceImage.getReferenceText();
                }
                // Passing null releases any LiveData observed before, for example when the bean
                // changes to null.
                updateLiveDataRegistration(0, referenceImageReferenceText);


                // TextUtils.isEmpty treats null and zero-length text alike, so a missing bean,
                // LiveData or value all count as empty.
                if (referenceImageReferenceText != null) {
                    // read referenceImage.getReferenceText().getValue()
                    referenceImageReferenceTextGetValue = referenceImageReferenceText.getValue();
                }


                // read !TextUtils.isEmpty(referenceImageReferenceTextGetValue)
                operandEmpty0 = !android.text.TextUtils.isEmpty(referenceImageReferenceTextGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: any non-empty text makes operandEmpty0 true, which shows the image, clear
            // icon and hint and hides both lines. A null text reverses all five.
            com.brareto.architecture.extens.ViewVisibilityUtils.setVisible(this.ivImage, operandEmpty0);
            // loadImage is called with the text even when it is null or empty.
            com.brareto.aidraw.main.utils.BindingAdapters.loadImage(this.ivImage, referenceImageReferenceTextGetValue);
            com.brareto.architecture.extens.ViewVisibilityUtils.setVisible(this.ivClear, operandEmpty0);
            com.brareto.architecture.extens.ViewVisibilityUtils.setVisible(this.vLine1, !(operandEmpty0));
            com.brareto.architecture.extens.ViewVisibilityUtils.setVisible(this.vLine2, !(operandEmpty0));
            com.brareto.architecture.extens.ViewVisibilityUtils.setVisible(this.tvHint, operandEmpty0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referenceImage.getReferenceText()
        flag 2 (0x4L): referenceImage
        flag 3 (0x8L): null
    flag mapping end*/
}
