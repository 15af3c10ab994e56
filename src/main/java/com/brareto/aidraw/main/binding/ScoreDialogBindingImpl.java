/*
 * Binds a dialog layout with a RelativeLayout root and three text views for praise, feedback and
 * cancel, each found by id at construction. There are no variables or observed fields, so a
 * binding pass only clears the dirty flag.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public class ScoreDialogBindingImpl extends ScoreDialogBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final SparseIntArray sViewsWithIds;

	static {
		// Slots 1 to 3 receive tv_praise, tv_feedback and tv_cancel, and slot 0 is the root, hence
		// the array size of 4.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_praise, 1);
		sViewsWithIds.put(R.id.tv_feedback, 2);
		sViewsWithIds.put(R.id.tv_cancel, 3);
	}

	private final RelativeLayout rootLayout;

	private long dirtyFlags = -1L;

	public ScoreDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
				// Any nonzero value makes hasPendingBindings report work until executeBindings
				// resets it.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}
	private ScoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
			) {
		// Views are passed in reverse slot order, cancel then feedback then praise; any reordering
		// must follow the ScoreDialogBinding constructor's parameters.
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[1]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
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
