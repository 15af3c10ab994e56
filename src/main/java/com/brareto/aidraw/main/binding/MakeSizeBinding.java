/*
 * Renders one size option card and highlights it when it is the selected size of the shared
 * MakeDetailViewModel. Setting sizeBean or viewModel, a change in the observed selectedSize
 * LiveData, or invalidateAll each sets a bit in dirtyFlags and requests a rebind. executeBindings
 * reads those bits to decide what to update: selection drives the card colour, padding, elevation
 * and scale, while the bean alone drives the label text and divider visibility.
 */
package com.brareto.aidraw.main.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.architecture.extens.ViewVisibilityUtils;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.bean.SizeBean;
import com.brareto.aidraw.main.utils.BindingAdapters;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;

public class MakeSizeBinding extends MakeDetailSizeBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = null;
	}

	private final FrameLayout rootFrame;

	private final TextView textView;

	private final View divider;

	/**
	 * Bits: 0x1 selectedSize changed, 0x2 viewModel set, 0x4 sizeBean set, 0x8 invalidateAll.
	 * Higher bits are set only inside executeBindings to pick branches.
	 */
	private long dirtyFlags = -1L;

	public MakeSizeBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private boolean onModelChanged(MutableLiveData<SizeBean> Model, int fieldId) {
		// Only the whole-object notification BR._all is handled; it marks bit 0x1 so the next pass
		// recomputes the selection.
		if (fieldId == BR._all) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.sizeBean == variableId) {
			setSizeBean((SizeBean) variable);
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
	protected boolean onFieldChange(int localFieldId, Object Model,
			int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onModelChanged((MutableLiveData<SizeBean>) Model, fieldId);
		}
		return false;
	}

	@Override
	public void setSizeBean(SizeBean sizeBean) {
		this.sizeBean = sizeBean;
		synchronized(this) {
			// Bit 0x4 lies in both the 0xf and 0xc masks, so a new bean refreshes both the
			// selection styling and the text.
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.sizeBean);
		super.requestRebind();
	}
	@Override
	public void setViewModel(MakeDetailViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// Bit 0x2 lies only in the 0xf mask, so a new view model redoes the selection styling
			// but leaves the text and divider alone.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared under the lock, so a setter that runs during the pass
			// marks a fresh rebind instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		MakeDetailViewModel viewModel = this.viewModel;
		SizeBean sizeBean = this.sizeBean;
		boolean isSelected = false;
		float cardTwoScale = 0.0F;
		boolean sizeBeanDesIsEmpty = false;
		String sizeBeanGetDes = null;
		Boolean sizeBeanIsVip = null;

		if ((dirtyFlags & 0xfL) != 0) {
			LiveData<SizeBean> selectedSize = null;
			if (viewModel != null) {
				// read viewModel.selectedSize
				selectedSize = viewModel.getSelectedSize();
			}
			// Registers the LiveData as local field 0 so its changes reach onFieldChange; LiveData
			// is only observed while a lifecycle owner is set.
			this.updateLiveDataRegistration(0, selectedSize);

			// this item is the currently selected size
			isSelected = (selectedSize != null ? selectedSize.getValue() : null) == sizeBean;
			// The selection test compares references, so an equal but distinct SizeBean counts as
			// unselected, and a null bean matches when nothing is selected.
			if ((dirtyFlags & 0xfL) != 0) {
				// Selection becomes branch bits that the resource choices below test: 0x20, 0x80
				// and 0x800 when selected, 0x10, 0x40 and 0x400 when not.
				if (isSelected) {
						dirtyFlags |= 0x20L;
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x200L;
						dirtyFlags |= 0x800L;
				}
				else {
						dirtyFlags |= 0x10L;
						dirtyFlags |= 0x40L;
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x400L;
				}
			}
			cardTwoScale = isSelected ? 1.07F : 1.0F;

			if ((dirtyFlags & 0xcL) != 0) {
				// With a null bean, des and isVip stay null, and TextUtils.isEmpty treats null as
				// empty, so the text falls back to the view string, which is also null.
				if (sizeBean != null) {
					// read sizeBean.des
					sizeBeanGetDes = sizeBean.getDes();
					// read sizeBean.isVip()
					sizeBeanIsVip = sizeBean.isVip();
				}

				// read TextUtils.isEmpty(sizeBean.des)
				sizeBeanDesIsEmpty = TextUtils.isEmpty(sizeBeanGetDes);
				if ((dirtyFlags & 0xcL) != 0) {
						// Bit 0x2000 picks the view string alone, and 0x1000 picks the view
						// string, a newline and the description.
						dirtyFlags |= sizeBeanDesIsEmpty ? 0x2000L : 0x1000L;
				}
			}
		}
		int selectedCardOneDimen = (dirtyFlags & 0x800L) != 0 ? R.dimen.main_dimen_2dp : 0;
		String sizeBeanView = null;
		String sizeBeanViewWithDes = null;
		if ((dirtyFlags & 0x3000L) != 0) {
			if (sizeBean != null) {
				// read sizeBean.view
				sizeBeanView = sizeBean.getView();
			}
			if ((dirtyFlags & 0x1000L) != 0) {
				// read (sizeBean.view + "\n") + sizeBean.des
				sizeBeanViewWithDes = (sizeBeanView + "\n") + sizeBeanGetDes;
			}
		}
		int cardOneColor = (dirtyFlags & 0x80L) != 0 ? R.color.main_make_size_selected_color : 0;
		int normalColor = (dirtyFlags & 0x40L) != 0 ? R.color.main_make_size_normal_color : 0;
		int cardOneDimen = (dirtyFlags & 0x410L) != 0 ? R.dimen.main_dimen_0dp : 0;
		int cardTwoDimen = (dirtyFlags & 0x20L) != 0 ? R.dimen.main_dimen_7dp : 0;
		// Example: a selected card gets main_make_size_selected_color, 2dp padding, 7dp elevation
		// and scale 1.07; an unselected one gets the normal colour, 0dp padding, 0dp elevation and
		// scale 1.0.
		if ((dirtyFlags & 0xfL) != 0) {
			if (!isSelected) {
				cardTwoDimen = cardOneDimen;
			}
			if (!isSelected) {
				cardOneColor = normalColor;
			}
			if (isSelected) {
				cardOneDimen = selectedCardOneDimen;
			}
		}
		else {
			cardOneColor = 0;
			cardTwoDimen = 0;
			cardOneDimen = 0;
		}
		// For a bean with view "2:3" and des "Portrait" the text is "2:3\nPortrait"; with an empty
		// des it is just "2:3".
		String sizeBeanDes = (dirtyFlags & 0xcL) != 0 ? (sizeBeanDesIsEmpty ? sizeBeanView : sizeBeanViewWithDes) : null;

		if ((dirtyFlags & 0xfL) != 0) {
			BindingAdapters.setCardBackgroundColorRes(this.cardOne, cardOneColor);
			BindingAdapters.setContentPaddingRes(this.cardOne, cardOneDimen);
			BindingAdapters.setCardElevationRes(this.cardTwo, cardTwoDimen);
			BindingAdapters.setScale(this.cardTwo, cardTwoScale);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, sizeBeanDes);
			ViewVisibilityUtils.setVisible(this.divider, sizeBeanIsVip);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x8 lies in both masks, so a full invalidation rebinds every view.
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	private MakeSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
			) {
		// One local field, the selectedSize LiveData. Slot 2 holds cardOne and slot 1 holds
		// cardTwo, so the casts follow the superclass parameter order, not slot order.
		super(bindingComponent, root, 1
			, (CardView) bindings[2]
			, (CardView) bindings[1]
			);
		this.cardOne.setTag(null);
		this.cardTwo.setTag(null);
		this.rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.textView = (TextView) bindings[3];
		this.textView.setTag(null);
		this.divider = (View) bindings[4];
		this.divider.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

}
