/*
 * Abstract binding holder for a layout with a card, three image views and four text views, stored
 * once in public final fields. It also holds a job bean that subclasses store and bind through
 * setJobBean.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.brareto.aidraw.main.vm.MineViewModel;

public abstract class TaskItemBaseBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final ImageView moreIcon;

  public final ImageView stateIcon;

  public final TextView titleText;

  public final TextView subTitleText;

  public final TextView timeText;

  public final TextView statusText;

  /**
   * The bean the views are filled from. It stays null until setJobBean runs, and the
   * implementation reads it on every rebind.
   */
  protected MineViewModel.LocalPicResultJobBean mJobBean;

  protected TaskItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, ImageView moreIcon, ImageView stateIcon,
      TextView titleText, TextView subTitleText, TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.moreIcon = moreIcon;
    this.stateIcon = stateIcon;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public abstract void setJobBean(MineViewModel.LocalPicResultJobBean jobBean);
}
