/*
 * Declares the view fields and variable slots for a detail screen with a goods card, a detail
 * card, a cover image and a name label. The two getters return whatever mMakeDetailViewModel and
 * mGoodsBean hold, and these stay null until a subclass assigns them.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.bean.GoodsBean;
import com.brareto.aidraw.main.vm.MakeDetailViewModel;

public abstract class MakeDetailBinding extends ViewDataBinding {
  public final CardView cvGoods;

  public final CardView cvDetail;

  public final ImageView ivGoodsCover;

  public final TextView tvGoodsName;

  /**
   * Protected so that a subclass setter can assign it; getMakeDetailViewModel reads it back.
   */
  protected MakeDetailViewModel mMakeDetailViewModel;

  protected GoodsBean mGoodsBean;

  protected MakeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvGoods, CardView cvDetail, ImageView ivGoodsCover, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoods = cvGoods;
    this.cvDetail = cvDetail;
    this.ivGoodsCover = ivGoodsCover;
    this.tvGoodsName = tvGoodsName;
  }

  public abstract void setMakeDetailViewModel(MakeDetailViewModel makeDetailViewModel);

  public MakeDetailViewModel getMakeDetailViewModel() {
      return mMakeDetailViewModel;
  }

  public abstract void setGoodsBean(GoodsBean goodsBean);

  public GoodsBean getGoodsBean() {
      return mGoodsBean;
  }
}
