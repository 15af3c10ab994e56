/*
 * Turns touch events into moves and resizes of a crop mask rectangle kept inside a limit
 * rectangle. A down event picks the mode: near one of the four corners, the returned EndPointInput
 * resizes from that corner; otherwise a touch inside the mask drags the whole mask. Each move
 * applies the change since the previous event, pushes the mask back inside the limit and calls
 * transform on the listener. An up event clears the mode. Touches have no effect until both the
 * listener and the limit are set.
 */
package com.brareto.ui.crop_shape;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class CropShapeGestureDelegate {
    private CropShapeGestureListener gestureListener;
    private Rect limitRect;
    /**
     * Touch position of the previous event; each move uses the difference from this point, not
     * from the down point.
     */
    private float lastX, lastY;
    private boolean downInMaskRect;
    private EndPointInput endPointInput;

    /**
     * Smallest width in pixels that a corner resize may leave; a smaller result is pushed back out
     * to this size.
     */
    public static final int MIN_LENGTH = 100;

    public void onTouchEvent(MotionEvent event) {
        if (gestureListener != null && limitRect != null) {
            // The returned RectF is changed directly, so the listener sees the edits only if it
            // returns the instance it keeps.
            RectF maskRect = gestureListener.getMaskRect();
            if (maskRect == null) {
                return;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handleDownAction(event.getX(), event.getY(), maskRect);
                    break;
                case MotionEvent.ACTION_MOVE:
                    handleMoveAction(event.getX(), event.getY(), maskRect);
                    break;
                case MotionEvent.ACTION_UP:
                    downInMaskRect = false;
                    endPointInput = null;
                    break;
            }
        }
    }

    /**
     * Corners are checked first, so a touch near a corner resizes the mask even when it also falls
     * inside the mask.
     */
    private void handleDownAction(float x, float y, RectF maskRect) {
        lastX = x;
        lastY = y;
        endPointInput = checkDownInEndPoint(x, y, maskRect);
        if (endPointInput == null) {
            downInMaskRect = checkDownInMaskRect(x, y, maskRect);
        } else {
            downInMaskRect = false;
        }
    }

    private void handleMoveAction(float x, float y, RectF maskRect) {
        float offsetX = x - lastX;
        float offsetY = y - lastY;
        if (downInMaskRect) {
            maskRect.offset(offsetX, offsetY);
        } else if (endPointInput != null) {
            endPointInput.offset(offsetX, offsetY, maskRect);
        }

        // Each overshoot shifts the whole rectangle back without changing its size. With limit
        // left 0 and mask left -10, right 90, right becomes 100 and left becomes 0.
        if (maskRect.left < limitRect.left) {
            maskRect.right += limitRect.left - maskRect.left;
            maskRect.left = limitRect.left;
        }
        if (maskRect.top < limitRect.top) {
            maskRect.bottom += limitRect.top - maskRect.top;
            maskRect.top = limitRect.top;
        }
        if (maskRect.right > limitRect.right) {
            maskRect.left -= maskRect.right - limitRect.right;
            maskRect.right = limitRect.right;
        }
        if (maskRect.bottom > limitRect.bottom) {
            maskRect.top -= maskRect.bottom - limitRect.bottom;
            maskRect.bottom = limitRect.bottom;
        }

        gestureListener.transform();

        // Stored after handling so the next move applies only its own increment.
        this.lastX = x;
        this.lastY = y;
    }

    /**
     * A corner counts as hit within 55 pixels, tested in the order top-left, bottom-left,
     * bottom-right, top-right, and the first match wins. Each handler uses only the x offset and
     * moves both edges of its corner by that amount, so width and height change equally.
     */
    private EndPointInput checkDownInEndPoint(float x, float y, RectF maskRect) {
        float radius = 55;
        //左上角距离手指的距离
        if (Math.hypot(maskRect.left - x, maskRect.top - y) < radius) {
            return (width, height, rectF) -> {
                // Returns unchanged when the current width or height plus the x offset would
                // exceed the limit's width or height.
                if (rectF.width() + width > limitRect.width() || rectF.height() + width > limitRect.height()) {
                    return;
                }
                rectF.left += width;
                rectF.top += width;
                // An overshoot moves the other edge back by the same amount, so the change stays
                // diagonal. With limit left 0, left 20, top 30 and offset -25, the edges become
                // left -5, top 5, and then left 0, top 10.
                if(rectF.left < limitRect.left){
                    rectF.top -= rectF.left - limitRect.left;
                    rectF.left  = limitRect.left;
                }

                if(rectF.top < limitRect.top){
                    rectF.left -= rectF.top - limitRect.top;
                    rectF.top  = limitRect.top;
                }

                // With width 80 the shortfall is 20, so left and top both move out by 20 and the
                // width reaches 100.
                if(rectF.width() < MIN_LENGTH){
                    float value = MIN_LENGTH - rectF.width();
                    rectF.left -= value;
                    rectF.top -= value;
                }
            };
            //左下角距离手指的距离
        } else if (Math.hypot(maskRect.left - x, maskRect.bottom - y) < radius) {
            // Bottom-left: left moves by the x offset and bottom by its opposite, so dragging left
            // grows the rectangle downward.
            return (width, height, rectF) -> {
                if (rectF.width() + width > limitRect.width() || rectF.height() + width > limitRect.height()) {
                    return;
                }
                rectF.left += width;
                rectF.bottom -= width;
                if(rectF.left < limitRect.left){
                    rectF.bottom += rectF.left - limitRect.left;
                    rectF.left  = limitRect.left;
                }
                if(rectF.bottom > limitRect.bottom){
                    rectF.left += rectF.bottom - limitRect.bottom;
                    rectF.bottom  = limitRect.bottom;
                }

                if(rectF.width() < MIN_LENGTH){
                    float value = MIN_LENGTH - rectF.width();
                    rectF.left -= value;
                    rectF.bottom += value;
                }
            };
        } else if (Math.hypot(maskRect.right - x, maskRect.bottom - y) < radius) {
            return (width, height, rectF) -> {
                if (rectF.width() + width > limitRect.width() || rectF.height() + width > limitRect.height()) {
                    return;
                }
                rectF.right += width;
                rectF.bottom += width;

                if(rectF.right > limitRect.right){
                    rectF.bottom -= rectF.right - limitRect.right;
                    rectF.right = limitRect.right;
                }

                if(rectF.bottom > limitRect.bottom){
                    rectF.right += limitRect.bottom - rectF.bottom;
                    rectF.bottom = limitRect.bottom;
                }

                if(rectF.width() < MIN_LENGTH){
                    float value = MIN_LENGTH - rectF.width();
                    rectF.right += value;
                    rectF.bottom += value;
                }
            };
        } else if (Math.hypot(maskRect.right - x, maskRect.top - y) < radius) {
            return (width, height, rectF) -> {
                if (rectF.width() + width > limitRect.width() || rectF.height() + width > limitRect.height()) {
                    return;
                }
                rectF.right += width;
                rectF.top -= width;

                if(rectF.right > limitRect.right){
                    rectF.top += rectF.right - limitRect.right;
                    rectF.right = limitRect.right;
                }

                if(rectF.top < limitRect.top){
                    rectF.right -= limitRect.top - rectF.top;
                    rectF.top = limitRect.top;
                }

                if(rectF.width() < MIN_LENGTH){
                    float value = MIN_LENGTH - rectF.width();
                    rectF.right += value;
                    rectF.top -= value;
                }
            };
        }

        return null;
    }

    private boolean checkDownInMaskRect(float x, float y, RectF maskRect) {
        return maskRect.contains(x, y);
    }

    public void setGestureListener(CropShapeGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    public void setLimitRect(Rect limitRect) {
        this.limitRect = limitRect;
    }

    public interface EndPointInput {
        void offset(float x, float y, RectF maskRect);
    }
}
