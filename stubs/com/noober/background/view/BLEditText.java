// Stands in for noober BackgroundLibrary's BLEditText (not served): a plain AppCompatEditText; the background
// it would build from bl_* attributes comes from the layout's own android:background instead.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
  public BLEditText(Context context) {
    super(context);
  }

  public BLEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
