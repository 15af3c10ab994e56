/*
 * Declares the views of the profile screen that a binding subclass wires up: logged-in and
 * logged-out panels, a VIP card with logo, title, content text and join button, a settings icon, a
 * login label, a local-pictures row and a pull-to-refresh list of pictures. The view fields are
 * final and set once, while the view model can be replaced through setViewModel.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brareto.aidraw.main.vm.MineViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineActivityBinding extends ViewDataBinding {
  public final TextView tvJoinVip;

  public final ConstraintLayout clLoggedIn;

  public final ConstraintLayout clLoggedOut;

  public final CardView cvVip;

  public final ImageView ivSet;

  public final ImageView ivVipLogo;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlLocal;

  public final RecyclerView rvMinePicContent;

  public final TextView tvLogin;

  public final TextView tvVipContent;

  public final TextView tvVipTitle;

  /**
   * Null until setViewModel is called; on each rebind the subclass reads it to get the VIP and
   * login LiveData.
   */
  protected MineViewModel mViewModel;

  /**
   * Views are taken in the order the fields are declared, not the layout order, so a subclass must
   * pass each view in the matching position.
   */
  protected MineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvJoinVip, ConstraintLayout clLoggedIn, ConstraintLayout clLoggedOut,
      CardView cvVip, ImageView ivSet, ImageView ivVipLogo, SmartRefreshLayout refreshLayout,
      RelativeLayout rlLocal, RecyclerView rvMinePicContent, TextView tvLogin,
      TextView tvVipContent, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJoinVip = tvJoinVip;
    this.clLoggedIn = clLoggedIn;
    this.clLoggedOut = clLoggedOut;
    this.cvVip = cvVip;
    this.ivSet = ivSet;
    this.ivVipLogo = ivVipLogo;
    this.refreshLayout = refreshLayout;
    this.rlLocal = rlLocal;
    this.rvMinePicContent = rvMinePicContent;
    this.tvLogin = tvLogin;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
  }

  public abstract void setViewModel(MineViewModel viewModel);
}
