/*
 * Concrete binding for the payment dialog. It pulls views out of the inflated tree, observes the
 * view model's paymentType LiveData, and shows the checked or unchecked radio drawable on the
 * WeChat Pay and Alipay icons. Changes set bits in mDirtyFlags: 0x1 when the observed LiveData
 * changes, 0x2 when a new view model is set, and 0x4 from invalidateAll. Each of these then
 * requests a rebind. executeBindings takes and clears the flags, then recomputes both icons.
 */
package com.brareto.aidraw.pay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brareto.aidraw.pay.BR;
import com.brareto.aidraw.pay.R;
import com.brareto.aidraw.pay.vm.PaymentType;
import com.brareto.aidraw.pay.vm.PaymentViewModel;

public class PayDialogPaymentBindingImpl extends PayDialogPaymentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * View id to index in the bindings array. Indexes 0 to 2 are left for the root and the two
   * id-less radio ImageViews, which are found by their tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vBg, 3);
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(R.id.clWeChatPay, 5);
    sViewsWithIds.put(R.id.clAliPay, 6);
    sViewsWithIds.put(R.id.btnPay, 7);
    sViewsWithIds.put(R.id.tvTermsOfUse, 8);
    sViewsWithIds.put(R.id.tvPrivacyAgreement, 9);
  }

  private final ConstraintLayout rootView;

  private final ImageView ivAliPayRadio;

  private final ImageView ivWeChatRadio;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public PayDialogPaymentBindingImpl(DataBindingComponent component, View view) {
    // 10 is the array size, covering indexes 0 through 9.
    this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
  }

  private PayDialogPaymentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // One local field: slot 0, the paymentType LiveData. Each cast index follows the sViewsWithIds
    // table.
    super(component, root, 1, (Button) bindings[7], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (View) bindings[3]);
    this.rootView = (ConstraintLayout) bindings[0];
    // Clears the layout tags that mapBindings used to locate these views.
    this.rootView.setTag((Object)null);
    this.ivWeChatRadio = (ImageView) bindings[1];
    this.ivWeChatRadio.setTag((Object)null);
    this.ivAliPayRadio = (ImageView) bindings[2];
    this.ivAliPayRadio.setTag((Object)null);
    // Stores this binding on the root view.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets both radio icons.
    invalidateAll();
    return;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id this returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so changes to any other slot are ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onChangePaymentType((MutableLiveData) object, fieldId);
  }

  private boolean onChangePaymentType(MutableLiveData<PaymentType> paymentType, int fieldId) {
    // Only a whole-value change (BR._all, which is 0) marks the payment type dirty.
    if (fieldId == BR._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so earlier bits are replaced by the single 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(PaymentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x2 forces executeBindings to read the new model's paymentType and register it in slot 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentType viewModelPaymentTypeGetValue = null;
    android.graphics.drawable.Drawable viewModelIsWeChatPayIvWeChatRadioAndroidDrawableIconRadioCheckedIvWeChatRadioAndroidDrawableIconRadioUnchecked = null;
    PaymentViewModel viewModel = this.viewModel;
    boolean viewModelIsWeChatPay = false;
    android.graphics.drawable.Drawable ivAliPayRadioAndroidDrawableIconRadioCheckedIvAliPayRadioAndroidDrawableIconRadioUnchecked = null;
    LiveData<PaymentType> viewModelPaymentType = null;
    boolean viewModelIsAliPay = false;

    // 0x7 covers the three input bits, so any change recomputes both icons.
    if ((dirtyFlags & 0x7L) != 0) {



      // With a null view model, viewModelPaymentType stays null.
      if (viewModel != null) {
        // read viewModel.paymentType
        viewModelPaymentType = viewModel.getPaymentType();
      }
      // Points slot 0 at the current LiveData, or at nothing when it is null, so only the current
      // model's LiveData triggers onFieldChange.
      updateLiveDataRegistration(0, viewModelPaymentType);


      // A null LiveData or null value makes both comparisons false, so both radios show unchecked.
      // Example: with the value AliPay, viewModelIsAliPay is true, so ivAliPayRadio gets
      // pay_icon_radio_checked and ivWeChatRadio gets pay_icon_radio_unchecked.
      if (viewModelPaymentType != null) {
        // read viewModel.paymentType.getValue()
        viewModelPaymentTypeGetValue = viewModelPaymentType.getValue();
      }


      // read viewModel.paymentType == AliPay
      viewModelIsAliPay = (viewModelPaymentTypeGetValue) == (PaymentType.AliPay);
      // read viewModel.paymentType == WeChatPay
      viewModelIsWeChatPay = (viewModelPaymentTypeGetValue) == (PaymentType.WeChatPay);
if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsAliPay) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
}
if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsWeChatPay) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
}
        // radio icon for AliPay: checked when it is the selected payment type
        ivAliPayRadioAndroidDrawableIconRadioCheckedIvAliPayRadioAndroidDrawableIconRadioUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAliPayRadio.getContext(), viewModelIsAliPay ? R.drawable.pay_icon_radio_checked : R.drawable.pay_icon_radio_unchecked);
        // radio icon for WeChat Pay: checked when it is the selected payment type
        viewModelIsWeChatPayIvWeChatRadioAndroidDrawableIconRadioCheckedIvWeChatRadioAndroidDrawableIconRadioUnchecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWeChatRadio.getContext(), viewModelIsWeChatPay ? R.drawable.pay_icon_radio_checked : R.drawable.pay_icon_radio_unchecked);
    }
    // Both drawables are computed under the same 0x7 condition, so they are always assigned
    // together.
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWeChatRadio, viewModelIsWeChatPayIvWeChatRadioAndroidDrawableIconRadioCheckedIvWeChatRadioAndroidDrawableIconRadioUnchecked);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAliPayRadio, ivAliPayRadioAndroidDrawableIconRadioCheckedIvAliPayRadioAndroidDrawableIconRadioUnchecked);
    }
  }
}
