// Stands in for ML Kit's InputImage (not served): the bitmap to look for faces in (callers pass rotation 0).
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
  private final Bitmap bitmap;

  private InputImage(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
    return new InputImage(bitmap);
  }

  public Bitmap getBitmapInternal() {
    return bitmap;
  }
}
