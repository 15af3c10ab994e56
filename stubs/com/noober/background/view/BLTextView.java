// Stands in for noober BackgroundLibrary's BLTextView (not served): a plain AppCompatTextView; the background
// it would build from bl_* attributes comes from the layout's own android:background instead.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
  public BLTextView(Context context) {
    super(context);
  }

  public BLTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
