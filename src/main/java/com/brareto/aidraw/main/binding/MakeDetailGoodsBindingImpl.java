/*
 * Binds one goods card on the make-detail screen. An item counts as selected when its GoodsBean is
 * the same object as the goods-list entry at the view model's selected index. Selection drives the
 * card padding, detail scale, corner radius and name color, while the bean alone drives the cover
 * image, the name text and the overlay's visibility. Setters and the two observed sources each set
 * a dirty bit, and executeBindings derives extra branch bits that pick each resource id.
 */
package com.brareto.aidraw.main.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.bean.GoodsBean;
import com.brareto.aidraw.main.utils.BindingAdapters;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;
import com.brareto.architecture.extens.ViewVisibilityUtils;

public class MakeDetailGoodsBindingImpl extends MakeDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings fills all six slots from the tags on the bound views, and the
     * constructor then clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.noober.background.view.BLView mboundView2;
    // 0x1 selected index, 0x2 goods list, 0x4 view model, 0x8 goods bean, 0x10 everything
    private long mDirtyFlags = -1L;

    public MakeDetailGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MakeDetailGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the selected-index LiveData and 1 for the goods
        // list. The views go to the parent as goods card from slot 3, detail card from 1, cover
        // from 4 and name from 5.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cvGoods.setTag(null);
        this.cvDetail.setTag(null);
        this.ivGoodsCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10l;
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
        if (BR.goodsBean == variableId) {
            setGoodsBean((GoodsBean) variable);
        }
        else if (BR.makeDetailViewModel == variableId) {
            setMakeDetailViewModel((MakeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the registrations in executeBindings. Returning true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onGoodsListChanged((androidx.databinding.ObservableArrayList<com.brareto.aidraw.main.bean.GoodsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onGoodsListChanged(androidx.databinding.ObservableArrayList<com.brareto.aidraw.main.bean.GoodsBean> GoodsList, int fieldId) {
        // Sets 0x2 so that the selection is computed again against the list's current contents.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGoodsBean(GoodsBean GoodsBean) {
        this.mGoodsBean = GoodsBean;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.goodsBean);
        super.requestRebind();
    }
    @Override
    public void setMakeDetailViewModel(MakeDetailViewModel MakeDetailViewModel) {
        this.mMakeDetailViewModel = MakeDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.makeDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MakeDetailViewModel makeDetailViewModel = mMakeDetailViewModel;
        GoodsBean goodsBean = mGoodsBean;
        // Any of the five bits runs the selection test again, because each one can change a side
        // of the comparison.
        long viewModelGoodsFlags = dirtyFlags & 0x1fL;
        String makeDetailGoodsModelImage = null;
        int cvGoodsDimen = 0;
        boolean goodsSelected;
        float cvDetailScale;
        String makeDetailGoodsName;
        boolean hasModelImage;
        if (viewModelGoodsFlags != 0L) {
            ObservableArrayList<GoodsBean> goodsList;
            LiveData<Integer> selectedIndex;
            if (makeDetailViewModel != null) {
                // read viewModel.selectedIndex
                selectedIndex = makeDetailViewModel.getGoodsIndex();
                // read viewModel.goodsList
                goodsList = makeDetailViewModel.getGoodsList();
            } else {
                goodsList = null;
                selectedIndex = null;
            }
            // Registers both sources so that later changes call onDataChanged and
            // onGoodsListChanged. With no view model, both slots get null.
            updateLiveDataRegistration(0, selectedIndex);
            updateRegistration(1, goodsList);
            // A missing LiveData or a missing value unboxes to 0, so the first list entry is used.
            int index = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.getValue() : null);
            // this item is selected when it is the goods at the selected index
            goodsSelected = (goodsList != null ? ViewDataBinding.getFromList(goodsList, index) : null) == goodsBean;
            if (viewModelGoodsFlags != 0L) {
                // Records the branch in flag bits so the ids below are chosen from flags. Selected
                // sets 0x100 (2dp padding), 0x400 (selected color) and 0x1000 (7dp radius).
                // Unselected sets 0x80 and 0x800 (0dp) and 0x200 (normal color).
                if (goodsSelected) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L;
                }
            }
            // The detail card grows by 7 percent when the item is selected.
            cvDetailScale = goodsSelected ? 1.07F : 1.0F;
            // The name and image are read only when the bean or everything changed (0x8 or 0x10),
            // so changes to the selection alone skip them.
            if ((dirtyFlags & 0x18L) != 0L) {
                if (goodsBean != null) {
                    // read goods.name
                    makeDetailGoodsName = goodsBean.getName();
                    // read goods.model_image
                    makeDetailGoodsModelImage = goodsBean.getModel_image();
                } else {
                    makeDetailGoodsName = null;
                }
                // TextUtils.isEmpty is true for null or an empty string. A null bean or an empty
                // image therefore gives false as the overlay's visibility flag.
                hasModelImage = !TextUtils.isEmpty(makeDetailGoodsModelImage);
            } else {
                hasModelImage = false;
                makeDetailGoodsName = null;
                makeDetailGoodsModelImage = null;
            }
        } else {
            goodsSelected = false;
            hasModelImage = false;
            makeDetailGoodsName = null;
            makeDetailGoodsModelImage = null;
            cvDetailScale = 0.0F;
        }
        // Each id is non-zero only when its branch bit was set above; otherwise 0 is held until
        // the choice below.
        int cvGoodsSelectedDimen = (dirtyFlags & 0x100L) != 0L ? R.dimen.main_dimen_2dp : 0;
        int normalTextColor = (dirtyFlags & 0x200L) != 0L ? R.color.main_make_type_normal_text_color : 0;
        int tvGoodsNameTextColor = (dirtyFlags & 0x400L) != 0L ? R.color.main_make_type_selected_text_color : 0;
        int mainDimen0dp;
        // 0x880 covers 0x80 and 0x800, which are both set only on the unselected branch, and that
        // branch shares the 0dp value for padding and radius.
        if ((dirtyFlags & 0x880L) != 0L) {
            mainDimen0dp = R.dimen.main_dimen_0dp;
        } else {
            mainDimen0dp = 0;
        }
        int cvDetailSelectedDimen = (dirtyFlags & 0x1000L) != 0L ? R.dimen.main_dimen_7dp : 0;
        long bindingFlags = dirtyFlags & 0x1fL;
        int cvDetailDimen;
        if (bindingFlags != 0L) {
            // Picks padding, name color and radius from the branch. These are resource ids, so the
            // adapters receive ids, not pixel sizes or colors.
            cvGoodsDimen = goodsSelected ? cvGoodsSelectedDimen : mainDimen0dp;
            if (!goodsSelected) {
                tvGoodsNameTextColor = normalTextColor;
            }
            cvDetailDimen = goodsSelected ? cvDetailSelectedDimen : mainDimen0dp;
        } else {
            cvDetailDimen = 0;
            tvGoodsNameTextColor = 0;
        }
        // The selection-dependent properties are applied whenever any of the five bits is set.
        if (bindingFlags != 0L) {
            BindingAdapters.setCardPadding(this.cvGoods, cvGoodsDimen);
            BindingAdapters.setScale(this.cvDetail, cvDetailScale);
            BindingAdapters.setCardRadius(this.cvDetail, cvDetailDimen);
            BindingAdapters.setTextColorRes(this.tvGoodsName, tvGoodsNameTextColor);
        }
        // The bean-dependent views change only with 0x8 or 0x10, so a change of selection does not
        // load the cover image again.
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters.loadImage(this.ivGoodsCover, makeDetailGoodsModelImage);
            ViewVisibilityUtils.setVisible(this.mboundView2, hasModelImage);
            TextViewBindingAdapter.setText(this.tvGoodsName, makeDetailGoodsName);
        }
    }

}
