/*
 * Concrete binding for the subscribe dialog. It maps the views that have ids out of the inflated
 * tree, with the root at index 0. The layout has no variables and no observed fields, so the dirty
 * flag only records that a pass is pending, and executeBindings just clears it.
 */
package com.brareto.aidraw.pay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.pay.R;

public class PayDialogSubscribeBindingImpl extends PayDialogSubscribeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to bindings index 1 to 7; index 0 is the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
    sViewsWithIds.put(R.id.ll_pay, 4);
    sViewsWithIds.put(R.id.tvTermsOfUse, 5);
    sViewsWithIds.put(R.id.tvRenewal, 6);
    sViewsWithIds.put(R.id.tvPrivacyAgreement, 7);
  }

  private final LinearLayout rootView;

  /**
   * Starts with all bits set until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public PayDialogSubscribeBindingImpl(DataBindingComponent component, View view) {
    // 8 is the array size, covering indexes 0 through 7.
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
  }

  private PayDialogSubscribeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Zero local fields, since nothing is observed; the cast indexes follow sViewsWithIds.
    super(component, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
    this.rootView = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping.
    this.rootView.setTag((Object)null);
    setRootTag(root);
    invalidateAll();
    return;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever marks the binding dirty.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit suffices, because there is only one kind of pending work.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so clearing the flag is the whole pass, and hasPendingBindings
    // returns false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
