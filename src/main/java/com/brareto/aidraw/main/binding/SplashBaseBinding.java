/*
 * Abstract binding holder for a layout with two frame layouts, both stored once by the protected
 * constructor in public final fields.
 */
package com.brareto.aidraw.main.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {
  public final FrameLayout splashFrame;

  public final FrameLayout splashContainer;

  protected SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashFrame, FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashFrame = splashFrame;
    this.splashContainer = splashContainer;
  }
}
