/*
 * Abstract binding for a layout with a back button, a tab layout, a view pager and three text
 * views, all stored once in public final fields. It also keeps the view model that a subclass
 * installs through setViewModel and that getViewModel returns.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel;

public abstract class ExpectAvatarFragmentBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final XTabLayout tabLayout;

  public final TextView warningText;

  public final TextView title1Text;

  public final TextView title2Text;

  public final ViewPager contentPager;

  /**
   * Null until setViewModel runs; the implementation reads it on each rebind.
   */
  protected ExpectAvatarViewModel mViewModel;

  protected ExpectAvatarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, XTabLayout tabLayout, TextView warningText, TextView title1Text,
      TextView title2Text, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.warningText = warningText;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.contentPager = contentPager;
  }

  public abstract void setViewModel(ExpectAvatarViewModel viewModel);

  public ExpectAvatarViewModel getViewModel() {
      return mViewModel;
  }
}
