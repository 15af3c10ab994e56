package com.brareto.aidraw.account;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.account.databinding.CouponActivityBindingImpl;
import com.brareto.aidraw.account.databinding.CouponPayActivityBindingImpl;
import com.brareto.aidraw.account.databinding.DelAccountActivityBindingImpl;
import com.brareto.aidraw.account.databinding.EmailLoginActivityBindingImpl;
import com.brareto.aidraw.account.databinding.LoginBindingImpl;
import com.brareto.aidraw.account.databinding.AccountActivityMagicVipBindingImpl;
import com.brareto.aidraw.account.databinding.AccountActivityVipBindingImpl;
import com.brareto.aidraw.account.databinding.AccountSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    int localizedLayoutId = layoutTags.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTACTIVITYCONPON: {
          if("layout/account_activity_conpon_0".equals(tag)) {
            return new CouponActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_conpon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYCOUPONPAYACTVITY: {
          if("layout/account_activity_coupon_pay_actvity_0".equals(tag)) {
            return new CouponPayActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_coupon_pay_actvity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYDELACCOUNT: {
          if("layout/account_activity_del_account_0".equals(tag)) {
            return new DelAccountActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_del_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYEMAILLOGIN: {
          if("layout/account_activity_email_login_0".equals(tag)) {
            return new EmailLoginActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYLOGIN: {
          if("layout/account_activity_login_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYMAGICVIP: {
          if("layout/account_activity_magic_vip_0".equals(tag)) {
            return new AccountActivityMagicVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_magic_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYSETTING: {
          if("layout/account_activity_setting_0".equals(tag)) {
            return new AccountSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTACTIVITYVIP: {
          if("layout/account_activity_vip_0".equals(tag)) {
            return new AccountActivityVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_activity_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTags.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static final int LAYOUT_ACCOUNTACTIVITYCONPON = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYCOUPONPAYACTVITY = 2;

  private static final int LAYOUT_ACCOUNTACTIVITYDELACCOUNT = 3;

  private static final int LAYOUT_ACCOUNTACTIVITYEMAILLOGIN = 4;

  private static final int LAYOUT_ACCOUNTACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACCOUNTACTIVITYMAGICVIP = 6;

  private static final int LAYOUT_ACCOUNTACTIVITYSETTING = 7;

  private static final int LAYOUT_ACCOUNTACTIVITYVIP = 8;

  // Maps layout resource ids to the local binding indices above.
  private static final SparseIntArray layoutTags = new SparseIntArray(8);

  static {
    layoutTags.put(R.layout.account_activity_conpon, LAYOUT_ACCOUNTACTIVITYCONPON);
    layoutTags.put(R.layout.account_activity_coupon_pay_actvity, LAYOUT_ACCOUNTACTIVITYCOUPONPAYACTVITY);
    layoutTags.put(R.layout.account_activity_del_account, LAYOUT_ACCOUNTACTIVITYDELACCOUNT);
    layoutTags.put(R.layout.account_activity_email_login, LAYOUT_ACCOUNTACTIVITYEMAILLOGIN);
    layoutTags.put(R.layout.account_activity_login, LAYOUT_ACCOUNTACTIVITYLOGIN);
    layoutTags.put(R.layout.account_activity_magic_vip, LAYOUT_ACCOUNTACTIVITYMAGICVIP);
    layoutTags.put(R.layout.account_activity_setting, LAYOUT_ACCOUNTACTIVITYSETTING);
    layoutTags.put(R.layout.account_activity_vip, LAYOUT_ACCOUNTACTIVITYVIP);
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(8);

    static {
      layoutIdMap.put("layout/account_activity_conpon_0", R.layout.account_activity_conpon);
      layoutIdMap.put("layout/account_activity_coupon_pay_actvity_0", R.layout.account_activity_coupon_pay_actvity);
      layoutIdMap.put("layout/account_activity_del_account_0", R.layout.account_activity_del_account);
      layoutIdMap.put("layout/account_activity_email_login_0", R.layout.account_activity_email_login);
      layoutIdMap.put("layout/account_activity_login_0", R.layout.account_activity_login);
      layoutIdMap.put("layout/account_activity_magic_vip_0", R.layout.account_activity_magic_vip);
      layoutIdMap.put("layout/account_activity_setting_0", R.layout.account_activity_setting);
      layoutIdMap.put("layout/account_activity_vip_0", R.layout.account_activity_vip);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
