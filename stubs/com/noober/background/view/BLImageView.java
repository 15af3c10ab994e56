// Stands in for noober BackgroundLibrary's BLImageView (not served): a plain AppCompatImageView; the background
// it would build from bl_* attributes comes from the layout's own android:background instead.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
  public BLImageView(Context context) {
    super(context);
  }

  public BLImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
