/*
 * Binds a preview detail screen that embeds the shared title bar layout as a child binding beside
 * a RecyclerView and four text views. It has no variables of its own, so its job is keeping the
 * child in step: the lifecycle owner, pending checks, invalidation and each binding pass are all
 * forwarded to the title bar binding.
 */
package com.brareto.aidraw.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.R;
import com.brareto.aidraw.common.databinding.CommonLayoutTitlebarBinding;
import com.brareto.aidraw.main.BR;

public class PreviewDetailBindingImpl extends PreviewDetailBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// Seven slots: 0 is the root, 1 the included title bar, and 2 to 6 the views found by id
		// below.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[] {"common_layout_titlebar"}, new int[] {1}, new int[] {com.brareto.aidraw.common.R.layout.common_layout_titlebar});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_desc, 2);
		sViewsWithIds.put(R.id.rv_detail, 3);
		sViewsWithIds.put(R.id.tv_detail, 4);
		sViewsWithIds.put(R.id.tv_save, 5);
		sViewsWithIds.put(R.id.tv_retry, 6);
	}

	private final LinearLayout rootLayout;

	private long dirtyFlags = -1L;

	public PreviewDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private boolean onFieldChanged(CommonLayoutTitlebarBinding childBinding, int fieldId) {
		// Only BR._all from the child marks this binding dirty; the child handles its other
		// property changes itself.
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
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object childBinding,
			int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onFieldChanged((CommonLayoutTitlebarBinding) childBinding, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that LiveData expressions inside the title bar are observed too.
		this.titleBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		// Runs the child's pending bindings in the same pass, after this binding's own flags are
		// cleared.
		executeBindingsOn(titleBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A pending change in the child alone is enough for this binding to report work pending.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x2L;
		}
		titleBar.invalidateAll();
		requestRebind();
	}
	private PreviewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
			) {
		// Local field 0 is the title bar child; the casts follow the superclass parameter order,
		// not slot order.
		super(bindingComponent, root, 1
			, (RecyclerView) bindings[3]
			, (CommonLayoutTitlebarBinding) bindings[1]
			, (TextView) bindings[2]
			, (TextView) bindings[4]
			, (TextView) bindings[6]
			, (TextView) bindings[5]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setContainedBinding(this.titleBar);

		setRootTag(root);
		invalidateAll();
	}

}
