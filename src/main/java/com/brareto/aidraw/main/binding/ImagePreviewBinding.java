/*
 * Binds a layout whose ConstraintLayout root holds one image with id ivContent, exposed as the
 * imageView field of ImageViewBinding. It declares no variables and observes nothing, so a binding
 * pass only clears the dirty flag; the real work is finding the views once at construction.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.R;

public class ImagePreviewBinding extends ImageViewBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps ivContent to slot 1 of the array that mapBindings fills; slot 0 is the root, hence the
	 * size of 2.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivContent, 1);
	}

	private final ConstraintLayout rootLayout;

	/**
	 * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
	 */
	private long dirtyFlags = -1L;

	public ImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
	private ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
			) {
		// Zero local fields because nothing is observed; the image comes from slot 1.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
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
