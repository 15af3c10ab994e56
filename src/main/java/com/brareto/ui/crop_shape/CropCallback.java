package com.brareto.ui.crop_shape;

import android.graphics.RectF;

/**
 * Lets the touch handler reach the view's crop rectangle and request a redraw after changing it.
 */
public interface CropCallback {
    RectF getCropRect();
    void onCropChanged();
}
