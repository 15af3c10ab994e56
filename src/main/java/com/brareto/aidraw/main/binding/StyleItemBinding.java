/*
 * Binds a style list item: a LinearLayout root holding a ConstraintLayout with three images and a
 * name text, each found by id. Nothing is bound to data, so the dirty flag only drives the pending
 * and rebind cycle.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public class StyleItemBinding extends StyleItemBaseBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		// Ids go to slots 1 to 5 and the root to slot 0, giving the array size of 6 used below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_bg, 1);
		sViewsWithIds.put(R.id.iv_item, 2);
		sViewsWithIds.put(R.id.iv_need_vip, 3);
		sViewsWithIds.put(R.id.iv_bg, 4);
		sViewsWithIds.put(R.id.tv_name, 5);
	}

	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	public StyleItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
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
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	private StyleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
			) {
		// Fields map as follows: imageOne from iv_bg, imageTwo from iv_item, imageThree from
		// iv_need_vip, layoutRoot from rl_bg and textName from tv_name.
		super(bindingComponent, root, 0
			, (ImageView) bindings[4]
			, (ImageView) bindings[2]
			, (ImageView) bindings[3]
			, (ConstraintLayout) bindings[1]
			, (TextView) bindings[5]
			);
		// The actual root is this private LinearLayout, kept separate from layoutRoot.
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
