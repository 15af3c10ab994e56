/*
 * Turns touch events into moves and proportional resizes of a crop RectF shared with the view
 * through CropCallback. ACTION_DOWN picks the mode: a touch within 55 px of a corner selects a
 * resizer; otherwise a touch inside the rectangle starts a drag. Each ACTION_MOVE applies the
 * change since the previous event, shifts the rectangle back inside bounds, then notifies the
 * callback. Resizers scale both sides from the horizontal change so the height/width ratio is
 * kept. setCallback and setBounds must both be called before events have any effect.
 */
package com.brareto.ui.crop_shape;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

public class CropTouchHandler {
    /**
     * Position of the previous event, so each move applies only the step since then, not the total
     * since the press.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Held by reference. In the view this is displayRect, the image's on-screen area.
     */
    private Rect bounds;
    private boolean dragging;
    private RectResizer activeResizer;
    private CropCallback callback;

    /**
     * Tests the corners in the order top-left, bottom-left, bottom-right, top-right, and the first
     * within 55 px wins. On a 30x30 rectangle, a touch at its center is about 21 px from top-left,
     * so top-left is chosen.
     */
    private RectResizer findResizeAction(float touchX, float touchY,
                                         RectF cropRect) {
        if(Math.hypot(cropRect.left - touchX, cropRect.top - touchY) < 55) {
            return (dx, dy, rc) -> resizeTopLeft(dx, dy, rc);
        }else if(Math.hypot(cropRect.left - touchX,
                cropRect.bottom - touchY) < 55) {
            return (dx, dy, rc) -> resizeBottomLeft(dx, dy, rc);
        }else if(Math.hypot(cropRect.right - touchX,
                cropRect.bottom - touchY) < 55) {
            return (dx, dy, rc) -> resizeBottomRight(dx, dy, rc);
        }else if(Math.hypot(cropRect.right - touchX,
                cropRect.top - touchY) < 55) {
            return (dx, dy, rc) -> resizeTopRight(dx, dy, rc);
        }
        return null;
    }

    private boolean isInside(float touchX, float touchY, RectF rect) {
        return rect.contains(touchX, touchY);
    }

    /**
     * A corner hit takes priority over dragging. A press outside both sets neither mode, yet later
     * moves still clamp and notify.
     */
    private void onDown(float touchX, float touchY, RectF cropRect) {
        lastTouchX = touchX;
        lastTouchY = touchY;
        activeResizer= findResizeAction(touchX, touchY, cropRect);
        if(activeResizer == null) {
            dragging = isInside(touchX, touchY, cropRect);
        }else {
            dragging = false;
        }
    }

    private void onDrag(float touchX, float touchY, RectF cropRect) {
        float deltaX = touchX - lastTouchX;
        float deltaY = touchY - lastTouchY;
        if(dragging) {
            cropRect.offset(deltaX, deltaY);
        }else if(activeResizer != null) {
            activeResizer.resize(deltaX, deltaY, cropRect);
        }

        // 边界检测，超出时移回范围内
        if(cropRect.left < bounds.left) {
            cropRect.right += bounds.left - cropRect.left;
            cropRect.left = bounds.left;
        }
        if(cropRect.top < bounds.top) {
            cropRect.bottom += bounds.top - cropRect.top;
            cropRect.top = bounds.top;
        }
        if(cropRect.right > bounds.right) {
            cropRect.left -= cropRect.right - bounds.right;
            cropRect.right = bounds.right;
        }
        if(cropRect.bottom > bounds.bottom) {
            cropRect.top -= cropRect.bottom - bounds.bottom;
            cropRect.bottom = bounds.bottom;
        }
        // Called after every move, even when no mode is active.
        callback.onCropChanged();
        lastTouchX = touchX;
        lastTouchY = touchY;
    }

    /**
     * Moves the top-left corner along the rectangle's diagonal. top changes by deltaX*ratio, so a
     * 100x50 rectangle (ratio 0.5) with deltaX -10 becomes 110x55. A step that would exceed the
     * bounds' width or height is skipped entirely.
     */
    private void resizeTopLeft(float deltaX, float deltaY, RectF cropRect) {
        float ratio = cropRect.height() / cropRect.width();
        if(cropRect.width() - deltaX > bounds.width()) {
            return;
        }
        if(cropRect.height() - deltaX * ratio > bounds.height()) {
            return;
        }
        cropRect.left += deltaX;
        cropRect.top += deltaX * ratio;
        // Pushes left back to the bounds and takes the overshoot back from top by the same ratio,
        // so the aspect ratio holds.
        if(cropRect.left < bounds.left) {
            cropRect.top -= (cropRect.left - bounds.left) * ratio;
            cropRect.left = bounds.left;
        }
        if(cropRect.top < bounds.top) {
            cropRect.left -= (cropRect.top - bounds.top) / ratio;
            cropRect.top = bounds.top;
        }
        // Below CropShapeGestureDelegate.MIN_LENGTH, the corner grows outward by the shortfall.
        // The result can cross bounds, and onDrag's clamp runs afterwards to shift it back.
        if(cropRect.width() < CropShapeGestureDelegate.MIN_LENGTH) {
            float newWidth = CropShapeGestureDelegate.MIN_LENGTH - cropRect.width();
            cropRect.left -= newWidth;
            cropRect.top -= newWidth * ratio;
        }
    }

    /**
     * Moves the bottom-left corner. A negative deltaX widens the rectangle and lowers bottom by
     * -deltaX*ratio.
     */
    private void resizeBottomLeft(float deltaX, float deltaY,
                                  RectF cropRect) {
        float ratio = cropRect.height() / cropRect.width();
        if(cropRect.width() - deltaX > bounds.width()) {
            return;
        }
        if(cropRect.height() - deltaX * ratio > bounds.height()) {
            return;
        }
        cropRect.left += deltaX;
        cropRect.bottom -= deltaX * ratio;
        if(cropRect.left < bounds.left) {
            cropRect.bottom += (cropRect.left - bounds.left) * ratio;
            cropRect.left = bounds.left;
        }
        // Bottom overshoot is converted back to width through ratio, moving left inward.
        if(cropRect.bottom > bounds.bottom) {
            cropRect.left += (cropRect.bottom - bounds.bottom) / ratio;
            cropRect.bottom = bounds.bottom;
        }
        if(cropRect.width() < CropShapeGestureDelegate.MIN_LENGTH) {
            float newWidth = CropShapeGestureDelegate.MIN_LENGTH - cropRect.width();
            cropRect.left -= newWidth;
            cropRect.bottom += newWidth * ratio;
        }
    }

    /**
     * Moves the bottom-right corner. A positive deltaX grows width and height together.
     */
    private void resizeBottomRight(float deltaX, float deltaY,
                                   RectF cropRect) {
        float ratio = cropRect.height() / cropRect.width();
        if(cropRect.width() + deltaX > bounds.width()) {
            return;
        }
        if(cropRect.height() + deltaX * ratio > bounds.height()) {
            return;
        }
        cropRect.right += deltaX;
        cropRect.bottom += deltaX * ratio;
        if(cropRect.right > bounds.right) {
            cropRect.bottom -= (cropRect.right - bounds.right) * ratio;
            cropRect.right = bounds.right;
        }
        if(cropRect.bottom > bounds.bottom) {
            // The difference is negative here, so right pulls in by the bottom overshoot divided
            // by ratio.
            cropRect.right += (bounds.bottom - cropRect.bottom) / ratio;
            cropRect.bottom = bounds.bottom;
        }
        if(cropRect.width() < CropShapeGestureDelegate.MIN_LENGTH) {
            float newWidth = CropShapeGestureDelegate.MIN_LENGTH - cropRect.width();
            cropRect.right += newWidth;
            cropRect.bottom += newWidth * ratio;
        }
    }

    /**
     * Moves the top-right corner. A positive deltaX widens the rectangle and raises top by
     * deltaX*ratio.
     */
    private void resizeTopRight(float deltaX, float deltaY,
                                     RectF cropRect) {
        float ratio = cropRect.height() / cropRect.width();
        if(cropRect.width() + deltaX > bounds.width()) {
            return;
        }
        if(cropRect.height() + deltaX * ratio > bounds.height()) {
            return;
        }
        cropRect.right += deltaX;
        cropRect.top -= deltaX * ratio;
        if(cropRect.right > bounds.right) {
            cropRect.top += (cropRect.right - bounds.right) * ratio;
            cropRect.right = bounds.right;
        }
        if(cropRect.top < bounds.top) {
            // Top overshoot is converted to width through ratio, pulling right inward.
            cropRect.right -= (bounds.top - cropRect.top) / ratio;
            cropRect.top = bounds.top;
        }
        if(cropRect.width() < CropShapeGestureDelegate.MIN_LENGTH) {
            float newWidth = CropShapeGestureDelegate.MIN_LENGTH - cropRect.width();
            cropRect.right += newWidth;
            cropRect.top -= newWidth * ratio;
        }
    }

    /**
     * Ignores events until a callback and bounds are set and the callback supplies a rectangle.
     */
    public void onTouch(MotionEvent event) {
        if(callback == null || bounds == null) {
            return;
        }
        RectF cropRect = callback.getCropRect();
        if(cropRect == null) {
            return;
        }
        // getAction() is compared unmasked. Other actions, such as ACTION_CANCEL or a second
        // pointer, match no case and leave the mode until the next ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onDown(event.getX(), event.getY(), cropRect);
                break;
            case MotionEvent.ACTION_MOVE:
                onDrag(event.getX(), event.getY(), cropRect);
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                activeResizer = null;
                break;
        }
    }

    public void setCallback(CropCallback callback) {
        this.callback = callback;
    }

    /**
     * Stores the reference, so later changes to that Rect apply to following events.
     */
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    /**
     * One corner's resize step. Deltas are in view pixels since the previous event.
     */
    public interface RectResizer {
        void resize(float deltaX, float deltaY, RectF cropRect);
    }
}
