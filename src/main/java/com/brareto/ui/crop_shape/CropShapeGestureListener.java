/*
 * Gives the gesture delegate the mask rectangle and is told after each move.
 */
package com.brareto.ui.crop_shape;

import android.graphics.RectF;

public interface CropShapeGestureListener {

    RectF getMaskRect();

    void transform();
}
