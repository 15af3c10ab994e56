/*
 * Shows one keyword as a card whose text is the keyword title and whose background color marks
 * whether it is the view model's selected keyword. The setters and the observed selected-keyword
 * LiveData each set a dirty bit and request a rebind. executeBindings then snapshots and clears
 * the bits, reads the view model again and redraws only what the set bits require.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.bean.Keyword;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;

public class KeywordTabBindingImpl extends KeywordTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills the two slots from the tags that the layout puts on the
     * bound card and text view.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 selected keyword, 0x2 view model, 0x4 keyword, 0x8 everything
    private long mDirtyFlags = -1L;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;

    public KeywordTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private KeywordTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it is used for the selected-keyword LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8l;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.keyword == variableId) {
            setKeyword((Keyword) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MakeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings. Returning true tells the base
        // class to rebind.
        switch (localFieldId) {
            case 0 :
                return onKeywordChanged((androidx.lifecycle.MutableLiveData<com.brareto.aidraw.main.bean.Keyword>) object, fieldId);
        }
        return false;
    }
    private boolean onKeywordChanged(androidx.lifecycle.MutableLiveData<com.brareto.aidraw.main.bean.Keyword> KeywordChanged, int fieldId) {
        // A value change sets bit 0x1, so only the background color is computed again and the
        // title is not.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setKeyword(Keyword Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        // The property is notified before the rebind request, so both happen on every call, even
        // when the same keyword is set again.
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MakeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MakeDetailViewModel viewModel = mViewModel;
        Keyword keyword = mKeyword;
        // Any of the four bits forces the selection to be read again.
        long bindingFlags = dirtyFlags & 0xfL;
        int cardBackgroundColor = 0;
        String keywordTitle = null;
        if (bindingFlags != 0L) {
            LiveData<Keyword> viewModelKeyword;
            if (viewModel != null) {
                // read viewModel.keyword
                viewModelKeyword = viewModel.getSelectedKeyword();
            } else {
                viewModelKeyword = null;
            }
            // Registers the LiveData in slot 0 so that its changes reach onKeywordChanged. With no
            // view model, null is passed, which drops any earlier observer in that slot.
            updateLiveDataRegistration(0, viewModelKeyword);
            // read viewModel.keyword.getValue() == keyword
            boolean keywordEquals = keyword == (viewModelKeyword != null ? viewModelKeyword.getValue() : null);
            if (bindingFlags != 0L) {
                dirtyFlags |= keywordEquals ? 32L : 16L;
            }
            cardBackgroundColor = ViewDataBinding.getColorFromResource(mboundView0, keywordEquals ? R.color.main_tab_color_selected : R.color.main_tab_color_normal);
            // The title is read only when the keyword or everything changed (0x4 or 0x8). A change
            // to the selection alone (0x1) leaves the text as it is.
            if ((dirtyFlags & 0xcL) != 0L && keyword != null) {
                // read keyword.title
                keywordTitle = keyword.getTitle();
            }
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, keywordTitle);
        }
    }

}
