/*
 * Maps this module's two dialog layouts to their generated binding classes and back. getDataBinder
 * turns a layout resource id into a local id through layoutIdMap, checks that the inflated root
 * view carries the matching "layout/..._0" tag, and constructs the binding. getLayoutId does the
 * reverse lookup, from tag to resource id. collectDependencies hands back the mappers of the other
 * modules, so layouts this mapper does not know can be resolved there.
 */
package com.brareto.aidraw.pay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.pay.binding.PayDialogPaymentBindingImpl;
import com.brareto.aidraw.pay.binding.PayDialogSubscribeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_PAYDIALOGPAYMENT = 1;

    private static final int LAYOUT_PAYDIALOGSUBSCRIBE = 2;

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as "not a layout of this module".
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(R.layout.pay_dialog_payment, LAYOUT_PAYDIALOGPAYMENT);
        layoutIdMap.put(R.layout.pay_dialog_subscribe, LAYOUT_PAYDIALOGSUBSCRIBE);
    }

    @Override

    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 6 matches the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.brareto.aidraw.common.DataBinderMapperImpl());
        result.add(new com.brareto.architecture.DataBinderMapperImpl());
        result.add(new com.brareto.picture.DataBinderMapperImpl());
        result.add(new com.brareto.ui.DataBinderMapperImpl());
        return result;
    }

    @Override

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.pay_dialog_payment gives 1 and R.layout.pay_dialog_subscribe gives 2.
        // Any other resource id gives 0, which skips the block and returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked before the switch, so a known layout inflated without its tag
            // throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PAYDIALOGPAYMENT: {
                    // The tag must match the expected string exactly; any other non-null tag
                    // throws IllegalArgumentException below.
                    if("layout/pay_dialog_payment_0".equals(tag)) {
                        return new PayDialogPaymentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_dialog_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_PAYDIALOGSUBSCRIBE: {
                    if("layout/pay_dialog_subscribe_0".equals(tag)) {
                        return new PayDialogSubscribeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_dialog_subscribe is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts this module does not own.
        return null;
    }

    @Override

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, final View[] view, int layoutId) {
        // In the multi-view overload, a null or empty array yields null. For a known layout only
        // the first view's tag is checked, and the method still ends in null unless that check
        // throws.
        if(view == null || view.length == 0){
            return null;
        }else if(layoutIdMap.get(layoutId) > 0){
            final Object tag = view[0].getTag();
            if(tag == null) {throw new RuntimeException("view must have a tag");}
        }
        return null;
    }

    @Override

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A tag not in the table, like a null tag, maps to 0.
        Integer tmpVal = LayoutTagLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Kept in a nested holder so the tag table is built only when the class is first used, which
     * happens on the first getLayoutId call with a non-null tag.
     */
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put("layout/pay_dialog_payment_0", R.layout.pay_dialog_payment);
            layoutIds.put("layout/pay_dialog_subscribe_0", R.layout.pay_dialog_subscribe);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }
}
