/*
 * Abstract binding holder for a layout with a close button, a recycler list and three text views.
 * The protected constructor stores all five once in public final fields, and the class declares no
 * bound variables.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class KeywordsBaseBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final RecyclerView keywordList;

  public final TextView composeText;

  public final TextView contentText;

  public final TextView descText;

  protected KeywordsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView keywordList, TextView composeText, TextView contentText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.keywordList = keywordList;
    this.composeText = composeText;
    this.contentText = contentText;
    this.descText = descText;
  }
}
