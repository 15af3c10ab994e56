/*
 * Binds a layout with a mask view, a seek bar and pen and eraser images to an EditViewModel. The
 * pen-size LiveData feeds both the MaskView's brush size and the SeekBar's progress. The
 * tool-selection LiveData picks selected or unselected drawables for the two images. Each LiveData
 * has its own observed slot and dirty bit, so a size change updates only the mask and seek bar and
 * a tool change only the images, while a new view model or a full rebind refreshes both.
 */
package com.brareto.aidraw.main.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.EditViewModel;
import com.brareto.aidraw.main.weight.MaskView;

public class PaintToolBinding extends AbstractEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 13 are found by id; slots 0 to 4 are the views whose tags the constructor clears,
     * and mapBindings is sized to 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.ll_action, 9);
        sViewsWithIds.put(R.id.iv_revoke, 10);
        sViewsWithIds.put(R.id.iv_redo, 11);
        sViewsWithIds.put(R.id.tv_reset, 12);
        sViewsWithIds.put(R.id.iv_guide, 13);
    }

    // 0x1: pen size, 0x2: tool selection, 0x4: view model, 0x8: rebind everything
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public PaintToolBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private PaintToolBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Two observed slots: slot 0 for pen size and slot 1 for tool selection, as registered in
        // executeBindings.
        super(component, root, 2
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (MaskView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (SeekBar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
        );
        this.eraserImage.setTag(null);
        this.penImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maskView.setTag(null);
        this.sizeSeekBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the rebind-everything bit; every mask executeBindings tests (0xf, 0xd, 0xe)
            // includes it, so one full pass recomputes both LiveData branches.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the pen-size LiveData registered in executeBindings, so its changes
            // arrive through onToolSelectChanged and set 0x1, the pen-size bit; slot 1 holds the
            // tool LiveData, whose changes set 0x2.
            case 0 :
                return onToolSelectChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onPenSizeChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onToolSelectChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        // Only BR._all, the id used for LiveData value changes, sets the bit and returns true,
        // which makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPenSizeChanged(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model re-registers and reapplies
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared together under the lock, so a change during this pass
            // stays pending for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int toolSelectJavaLangObjectNull = 0;
        java.lang.Integer penSizeGetValue = null;
        java.lang.Integer toolSelectGetValueJavaLangObjectNull = null;
        int penSizeJavaLangObjectNull = 0;
        boolean isToolSelectJavaLangObjectNull0 = false;
        boolean isToolSelectJavaLangObjectNull1 = false;
        LiveData<java.lang.Integer> penSize = null;
        LiveData<java.lang.Integer> toolSelect = null;
        EditViewModel viewModel = this.viewModel;
        Drawable penDrawable = null;
        Drawable eraserDrawable = null;
        int penDrawableRes = 0;
        int eraserDrawableRes = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers pen size (0x1), view model (0x4) and full rebind (0x8), but not a
                // tool change.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.penSize
                            penSize = viewModel.penSize();
                        }
                        // Slot 0 now follows this model's pen-size LiveData; a null model removes
                        // the registration.
                        updateLiveDataRegistration(0, penSize);

                        if (penSize != null) {
                            // read viewModel.penSize.getValue()
                            penSizeGetValue = penSize.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.penSize.getValue())
                        penSizeJavaLangObjectNull = ViewDataBinding.safeUnbox(penSizeGetValue);
                }
                // 0xe covers tool selection (0x2), view model and full rebind, but not a size
                // change.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolSelect
                            toolSelect = viewModel.paintMode();
                        }
                        updateLiveDataRegistration(1, toolSelect);

                        if (toolSelect != null) {
                            // read viewModel.toolSelect.getValue()
                            toolSelectGetValueJavaLangObjectNull = toolSelect.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.toolSelect.getValue())
                        toolSelectJavaLangObjectNull = ViewDataBinding.safeUnbox(toolSelectGetValueJavaLangObjectNull);

                        // 0 selects the pen, 1 the eraser
                        isToolSelectJavaLangObjectNull0 = toolSelectJavaLangObjectNull == 0;
                        isToolSelectJavaLangObjectNull1 = toolSelectJavaLangObjectNull == 1;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isToolSelectJavaLangObjectNull0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(isToolSelectJavaLangObjectNull1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        // Example: a value of 0 (also what null unboxes to) gives the selected pen
                        // and unselected eraser; 1 gives the reverse; any other value, such as 2,
                        // leaves both unselected.
                        penDrawableRes = isToolSelectJavaLangObjectNull0 ? R.drawable.main_pen_select : R.drawable.main_pen_unselect;
                        eraserDrawableRes = isToolSelectJavaLangObjectNull1 ? R.drawable.main_eraser_select : R.drawable.main_eraser_unselect;

                // Drawables are resolved with each image's own context and only when the tool
                // branch runs; otherwise they stay null, but the apply step below uses the same
                // 0xe test, so they are never applied then.
                penDrawable = AppCompatResources.getDrawable(this.penImage.getContext(), penDrawableRes);
                eraserDrawable = AppCompatResources.getDrawable(this.eraserImage.getContext(), eraserDrawableRes);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.eraserImage, eraserDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.penImage, penDrawable);
        }
        // Example: a pen size of 20 goes unchanged to setPenPaintSize and to the seek bar's
        // progress, keeping the two in step; a tool change alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            this.maskView.setPenPaintSize(penSizeJavaLangObjectNull);
            SeekBarBindingAdapter.setProgress(this.sizeSeekBar, penSizeJavaLangObjectNull);
        }
    }
}
