// Stands in for ML Kit's Face (not served): where a face is in the image.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public final class Face {
  private final Rect boundingBox;

  Face(Rect boundingBox) {
    this.boundingBox = boundingBox;
  }

  public Rect getBoundingBox() {
    return boundingBox;
  }
}
