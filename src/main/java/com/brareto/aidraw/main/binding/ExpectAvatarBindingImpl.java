/*
 * Toggles layoutContainer's visibility from the page value exposed by
 * ExpectAvatarViewModel.currentPage(). A change in the observed page LiveData sets bit 0x1 in
 * dirtyFlags, setViewModel sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the LiveData in slot 0
 * and applies the visibility. The private constructor ends with invalidateAll, so a first pass
 * runs even before any model is set.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.brareto.architecture.extens.ViewVisibilityUtils;
import com.brareto.aidraw.main.BR;
import com.brareto.aidraw.main.R;
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel;
import com.noober.background.view.BLTextView;

public class ExpectAvatarBindingImpl extends ExpectAvatarBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Each id is paired with its index in the array mapBindings returns. Index 0 is the root
		// and index 1 the LinearLayout, neither of which is listed here, so these entries start at
		// 2.
		sViewsWithIds.put(R.id.vpContent, 2);
		sViewsWithIds.put(R.id.tv_continue, 3);
		sViewsWithIds.put(R.id.cb_already_reading, 4);
		sViewsWithIds.put(R.id.tv_attention, 5);
	}

	private final ConstraintLayout rootLayout;

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
	 * first rebind.
	 */
	private long dirtyFlags = -1L;

	public ExpectAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	/**
	 * Only a BR._all change marks bit 0x1; any other field id is ignored and reported as not
	 * handled.
	 */
	private boolean onModelChanged(MutableLiveData<Integer> Model, int fieldId) {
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
		if (BR.viewModel == variableId) {
			setViewModel((ExpectAvatarViewModel) variable);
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
				return onModelChanged((MutableLiveData<Integer>) Model, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(ExpectAvatarViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ExpectAvatarViewModel viewModel = this.viewModel;
		boolean viewModelTypeIsTwo = false;

		// 0x7 spans all three source bits, so any of them recomputes the visibility. A null model
		// leaves the value null, safeUnbox turns it into 0, and the container is hidden.
		if ((dirtyFlags & 0x7L) != 0) {
			Integer viewModelTypeValue = null;
			LiveData<Integer> viewModelType = null;

			if (viewModel != null) {
				// read viewModel.type
				viewModelType = viewModel.currentPage();
			}
			// Re-registering on every pass keeps slot 0 tied to whichever LiveData the current
			// model returns, and passing null drops the previous observer.
			this.updateLiveDataRegistration(0, viewModelType);

			if (viewModelType != null) {
				// read viewModel.type.getValue()
				viewModelTypeValue = viewModelType.getValue();
			}

			// the container is shown only for type 2
			if (safeUnbox(viewModelTypeValue) == 2) {
				viewModelTypeIsTwo = true;
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			ViewVisibilityUtils.setVisible(this.layoutContainer, viewModelTypeIsTwo);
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
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}
	private ExpectAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
			) {
		// Local field count 1 reserves the single LiveData slot used by
		// updateLiveDataRegistration.
		super(bindingComponent, root, 1
			, (AppCompatImageView) bindings[4]
			, (LinearLayout) bindings[1]
			, (TextView) bindings[5]
			, (BLTextView) bindings[3]
			, (ViewPager2) bindings[2]
			);
		this.layoutContainer.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

}
