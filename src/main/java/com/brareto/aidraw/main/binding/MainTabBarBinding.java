/*
 * Drives a main screen's tab bar from the view model's current tab. Setting the view model, or a
 * change in its current-tab LiveData, raises a dirty bit and requests a rebind. executeBindings
 * then reads the tab and re-registers the LiveData observer at local slot 0. From the tab it picks
 * the top drawable and text colour of two tab labels, and whether the make icon or the make text
 * is shown. dirtyFlags is shared under the instance lock between these callers and the rebinding
 * pass, which snapshots and clears it.
 */
package com.brareto.aidraw.main.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.MainTab;
import com.brareto.aidraw.main.vm.MainViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class MainTabBarBinding extends MainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id, slot 0 is the root, and slots 1 to 4 are views with no
        // entry here.
        viewsWithIds.put(R.id.vpContent, 5);
        viewsWithIds.put(R.id.vMenuHeight, 6);
        viewsWithIds.put(R.id.clMenuRoot, 7);
        viewsWithIds.put(R.id.cvTabMake, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout2;
    /**
     * Bit 1 marks a current-tab change, bit 2 a new view model and bit 4 a full invalidation. The
     * initial -1 keeps the binding pending until invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;

    public MainTabBarBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Nine slots: the root, four views without id entries and the four listed in viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewsWithIds));
    }

    private MainTabBarBinding(@NonNull DataBindingComponent component, @NonNull View view,
                              @NonNull Object[] bindings) {
        super(component, view, 1
                , (ConstraintLayout) bindings[7]
                , (CardView) bindings[8]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[6]
                , (ViewPager2) bindings[5]
        );
        // Each bound view's tag is cleared once mapping has found it.
        this.makeIcon.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.makeText.setTag(null);
        this.galleryTabText.setTag(null);
        this.mineTabText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onTabDataChanged(MutableLiveData<MainTab> MutableLiveData, int fieldId) {
        // Only a whole-value change (BR._all) of the observed LiveData sets bit 1; any other field
        // id is reported as unhandled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the current-tab LiveData registered in executeBindings.
                return onTabDataChanged((MutableLiveData<MainTab>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mainViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Bit 2 makes the next executeBindings call getCurrentTab again, so a new view model also
        // moves the observer to its LiveData.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            // The flags are copied and cleared under the lock. Changes that arrive during the pass
            // then set fresh bits and request another rebind instead of being lost.
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel viewModel = this.mainViewModel;
        Drawable mineTabDrawable = null;
        Drawable galleryTabDrawable = null;
        boolean makeIconVisible = false;
        MainTab mainTab = null;
        int i = 0;
        boolean makeTextVisible = false;
        int color = 0;
        int i2 = 0;
        // Any of bits 1, 2 or 4 means the tab may have changed, so every derived value is
        // recomputed together.
        if ((7 & dirtyFlags1) != 0) {
            LiveData mutableLiveData = viewModel != null ? viewModel.getCurrentTab() : null;
            // Registering on every pass moves the observer to the current LiveData. With a null
            // view model, null is registered and mainTab stays null.
            updateLiveDataRegistration(0, mutableLiveData);
            if (mutableLiveData != null) {
                mainTab = (MainTab) mutableLiveData.getValue();
            }
            // With mainTab null, all three equality checks are false and notMakeTab is true. Both
            // labels then get the unselected drawable and colour, the make icon shows and the make
            // text hides.
            boolean makeTab = mainTab == MainTab.MAKE;
            boolean mineTab = mainTab == MainTab.MINE;
            boolean galleryTab = mainTab == MainTab.GALLERY;
            boolean notMakeTab = mainTab != MainTab.MAKE;
            if ((dirtyFlags1 & 7) != 0) {
                if (mineTab) {
                    dirtyFlags1 |= 64L;
                    dirtyFlags1 |= 1024L;
                } else {
                    dirtyFlags1 |= 32L;
                    dirtyFlags1 |= 512L;
                }
            }
            if ((dirtyFlags1 & 7) != 0) {
                if (galleryTab) {
                    dirtyFlags1 |= 16L;
                    dirtyFlags1 |= 256L;
                } else {
                    dirtyFlags1 |= 8L;
                    dirtyFlags1 |= 128L;
                }
            }
            Context context = this.mineTabText.getContext();
            // i first holds the drawable resource, then is overwritten with the resolved colour
            // int applied to mineTabText at the end.
            i = mineTab ? R.drawable.main_icon_tab_mine_1 : R.drawable.main_icon_tab_mine_2;
            mineTabDrawable = AppCompatResources.getDrawable(context, i);
            i = ViewDataBinding.getColorFromResource(this.mineTabText, mineTab
                    ? R.color.main_tab_color_selected : R.color.main_tab_color_normal);
            Context context2 = this.galleryTabText.getContext();
            // Example: with MINE selected, mineTabText gets main_icon_tab_mine_1 and the selected
            // colour, while galleryTabText gets main_icon_tab_gallery_2 and the normal colour.
            i2 = galleryTab ? R.drawable.main_icon_tab_gallery_1 : R.drawable.main_icon_tab_gallery_2;
            galleryTabDrawable = AppCompatResources.getDrawable(context2, i2);
            color = ViewDataBinding.getColorFromResource(this.galleryTabText, galleryTab
                    ? R.color.main_tab_color_selected : R.color.main_tab_color_normal);
            // The make icon and make text never show together: MAKE shows the text and hides the
            // icon, and any other tab does the reverse.
            makeIconVisible = notMakeTab;
            makeTextVisible = makeTab;
        }
        // Views are written only after all values are computed, under the same mask.
        if ((7 & dirtyFlags1) != 0) {
            ViewVisibilityUtils.setVisible(this.makeIcon, makeIconVisible);
            ViewVisibilityUtils.setVisible(this.makeText, makeTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.galleryTabText, galleryTabDrawable);
            this.galleryTabText.setTextColor(color);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mineTabText, mineTabDrawable);
            this.mineTabText.setTextColor(i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone falls inside the mask 7 checked in executeBindings, forcing a full
            // recompute.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

}
