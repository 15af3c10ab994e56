// Stands in for noober BackgroundLibrary's BLView (not served): a plain View; the background
// it would build from bl_* attributes comes from the layout's own android:background instead.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {
  public BLView(Context context) {
    super(context);
  }

  public BLView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
