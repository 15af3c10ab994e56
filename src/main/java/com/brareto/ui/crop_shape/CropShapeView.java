/*
 * Shows a raw image fitted and centered in the view, overlays a shape mask stretched over a
 * movable crop rectangle, and returns that region of the raw image with the mask's opaque area cut
 * away. setMaskBitmap prepares the tinted mask and later centers a crop rectangle with the mask's
 * aspect ratio. onDraw computes displayRect, the image's on-screen area. onTouchEvent passes
 * displayRect as bounds to CropTouchHandler, which changes cropRect in place through the callback
 * and triggers invalidate. getResult reads displayRect, so it needs onDraw to have run with both
 * bitmaps set.
 */
package com.brareto.ui.crop_shape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropShapeView extends View {

    /**
     * Shape mask as given. Its alpha decides which pixels getResult removes.
     */
    private Bitmap maskBitmap;
    private Bitmap rawBitmap;
    /**
     * Same size as maskBitmap. It holds the mask's pixels with their alpha scaled by the overlay's
     * alpha, and it is transparent where the mask is. It is drawn stretched into cropRect.
     */
    private Bitmap maskedBitmap;
    private final Paint maskPaint;
    private final Paint borderPaint = new Paint();
    private final Rect maskRect;
    private final Rect rawRect;
    /**
     * Where the raw bitmap lands in view coordinates. It is recomputed on every onDraw, and the
     * same Rect object serves as the touch bounds.
     */
    private final Rect displayRect;
    /**
     * Crop area in view coordinates. CropTouchHandler mutates this same object, so the view never
     * copies it back.
     */
    private final RectF cropRect;
    /**
     * A single flat colour, so it can be scaled to any size when drawn.
     */
    private final Bitmap overlayBitmap;
    private final CropTouchHandler touchHandler;

    public CropShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.parseColor("#F60E84"));
        borderPaint.setAntiAlias(true);
        maskPaint = new Paint();
        // SRC_IN keeps the source (mask) colour with alpha Sa*Da. Drawn over the overlay, the mask
        // survives only where it is opaque, faded by the overlay's alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        maskRect = new Rect();
        rawRect = new Rect();
        displayRect = new Rect();
        cropRect = new RectF();
        // 半透明灰色背景（透明度约 0.77）
        overlayBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        new Canvas(overlayBitmap).drawColor(
                Color.parseColor("#C4999999")
        );
        touchHandler = new CropTouchHandler();
        // The handler reads and edits cropRect directly, and each change schedules a redraw.
        touchHandler.setCallback(new CropCallback() {
            @Override
            public RectF getCropRect() {
                return cropRect;
            }

            @Override
            public void onCropChanged() {
                invalidate();
            }
        });
    }

    /**
     * Sizes the crop rectangle so its longer side is 100 px and its shorter side follows the
     * mask's aspect ratio, then centers it in the view. For example, a 200x100 mask gives scaleY
     * 0.5, so the rectangle is 100x50 around (getWidth()/2, getHeight()/2). It runs from a post,
     * so the view size is read at that later time.
     */
    private void centerCropRect(Bitmap maskBitmap){
        int maskWidth = maskBitmap.getWidth();
        int maskHeight = maskBitmap.getHeight();
        float scaleX = 1;
        float scaleY = 1;
        // Square masks take the else branch with scaleX 1, giving a 100x100 rectangle.
        if(maskWidth > maskHeight) {
            scaleY = maskBitmap.getHeight() * 1.0f / maskBitmap.getWidth();
        }else {
            scaleX = maskBitmap.getWidth() * 1.0f / maskBitmap.getHeight();
        }
        int cropRectWidth = (int) (100 * scaleX);
        int cropRectHeight = (int) (100 * scaleY);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        cropRect.set(
                centerX - cropRectWidth / 2.0f,
                centerY - cropRectHeight / 2.0f,
                centerX + cropRectWidth / 2.0f,
                centerY + cropRectHeight / 2.0f
        );
        invalidate();
    }

    /**
     * Maps cropRect from view pixels back to raw-bitmap pixels using the same fit rule as onDraw.
     * It copies that region and then erases it wherever the mask is opaque. It returns null until
     * a raw bitmap is set.
     */
    public Bitmap getResult() {
        if(rawBitmap == null || cropRect == null) {
            return null;
        }
        float widthRawBitmapToDisplayScale;
        float heightRawBitmapToDisplayScale;
        // When width is the limiting side, the image spans the full view width, so getWidth() is
        // the horizontal divisor. For example, a 1000x500 image in a 500x500 view gives
        // displayRect height 250, so both scales are 2.
        if(getWidth() * 1.0f / rawBitmap.getWidth()
                <
                getHeight() * 1.0f / rawBitmap.getHeight()
        ) {
            widthRawBitmapToDisplayScale =
                    rawBitmap.getWidth() * 1.0f / getWidth();
            heightRawBitmapToDisplayScale =
                    rawBitmap.getHeight() * 1.0f / displayRect.height();
        }else {
            widthRawBitmapToDisplayScale =
                    rawBitmap.getWidth() * 1.0f / displayRect.width();
            heightRawBitmapToDisplayScale =
                    rawBitmap.getHeight() * 1.0f / getHeight();
        }
        // Subtracting displayRect's origin removes the letterbox offset. With scale 2, a crop left
        // edge at view x 100 over an image starting at x 0 becomes raw x 200.
        int rawCropX = (int) (
                (cropRect.left - displayRect.left)
                        * widthRawBitmapToDisplayScale
        );
        int rawCropY = (int) (
                (cropRect.top - displayRect.top)
                        * heightRawBitmapToDisplayScale
        );
        int rawCropWidth = (int) (
                cropRect.width() * widthRawBitmapToDisplayScale
        );
        int rawCropHeight = (int) (
                cropRect.height() * heightRawBitmapToDisplayScale
        );
        // A crop that maps to under one raw pixel in either direction gives a 0 size here, which
        // Bitmap.createBitmap rejects.
        Bitmap result = Bitmap.createBitmap(rawCropWidth,
                rawCropHeight,
                Bitmap.Config.ARGB_8888
        );
        Paint paint = new Paint();
        // DST_OUT keeps existing pixels only where the mask is transparent, so opaque mask areas
        // are removed from the copy.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Rect srcMaskRect = new Rect(
                0,
                0,
                maskBitmap.getWidth(),
                maskBitmap.getHeight()
        );
        // The mask is stretched to the whole result, just as maskedBitmap is stretched over
        // cropRect on screen, so the cut matches the preview.
        Rect desMaskRect = new Rect(
                0,
                0,
                result.getWidth(),
                result.getHeight()
        );
        Canvas canvas = new Canvas(result);
        // 画原图
        canvas.drawBitmap(
                rawBitmap,
                new Rect(rawCropX,
                        rawCropY,
                        rawCropX + rawCropWidth,
                        rawCropY + rawCropHeight
                ),
                new Rect(
                        0,
                        0,
                        rawCropWidth,
                        rawCropHeight
                ),
                null
        );
        // 抠图
        canvas.drawBitmap(maskBitmap, srcMaskRect, desMaskRect, paint);
        return result;
    }

    /**
     * Draws the image letterboxed to the view, the faded mask inside cropRect, and the crop border
     * with four corner dots.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both bitmaps are set. displayRect then keeps its last values, or
        // stays empty before the first full draw.
        if(maskBitmap == null || rawBitmap == null || maskedBitmap == null) {
            return;
        }
        int rawWidth = rawBitmap.getWidth();
        int rawHeight = rawBitmap.getHeight();
        // Compares the width and height scale factors, and the smaller one fits the image. For
        // example, a 1000x500 image in a 600x800 view: 0.6 < 1.6, so newHeight = 300, top = 250,
        // bottom = 550, and the image spans x 0 to 600.
        if(getWidth() * 1.0f / rawBitmap.getWidth()
                <
           getHeight() * 1.0f / rawBitmap.getHeight()
        ) {
            int newHeight = (int) (rawHeight * (getWidth() * 1.0f / rawWidth));
            displayRect.top = (getHeight() - newHeight) / 2;
            displayRect.bottom = (getHeight() - newHeight) /2
                    + newHeight;
            displayRect.left = 0;
            displayRect.right = getWidth();
        }else {
            int newWidth = (int) (rawWidth * (getHeight() * 1.0f / rawHeight));
            displayRect.left = (getWidth() - newWidth) / 2;
            displayRect.right = (getWidth() - newWidth) / 2 + newWidth;
            displayRect.top = 0;
            displayRect.bottom = getHeight();
        }
        // 绘制原图
        rawRect.set(0, 0, rawBitmap.getWidth(), rawBitmap.getHeight());
        canvas.drawBitmap(rawBitmap, rawRect, displayRect, null);
        // 绘制形状蒙版
        canvas.drawBitmap(maskedBitmap, maskRect, cropRect, null);
        // 绘制裁切框 ↓
        canvas.drawLine(cropRect.left, cropRect.top, cropRect.left,
                cropRect.bottom, borderPaint);
        canvas.drawLine(cropRect.left, cropRect.bottom, cropRect.right,
                cropRect.bottom, borderPaint);
        canvas.drawLine(cropRect.right, cropRect.bottom, cropRect.right,
                cropRect.top, borderPaint);
        canvas.drawLine(cropRect.right, cropRect.top, cropRect.left,
                cropRect.top, borderPaint);
        // Corner dots have a radius of 25 px, while CropTouchHandler accepts corner grabs within
        // 55 px.
        canvas.drawCircle(cropRect.left, cropRect.top, 25, borderPaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, 25, borderPaint);
        canvas.drawCircle(cropRect.right, cropRect.top, 25, borderPaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, 25, borderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hands over the displayRect object itself on every event, so the bounds follow the latest
        // onDraw.
        touchHandler.setBounds(displayRect);
        touchHandler.onTouch(event);
        // Returning true consumes ACTION_DOWN, so the view keeps receiving the gesture's MOVE and
        // UP events.
        return true;
    }

    /**
     * A null bitmap clears maskBitmap, which stops onDraw, but it leaves maskedBitmap and cropRect
     * from any earlier mask untouched.
     */
    public void setMaskBitmap(Bitmap bitmap) {
        this.maskBitmap = bitmap;
        if(this.maskBitmap == null) return;
        maskedBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(maskedBitmap);
        // 填充半透明背景
        canvas.drawBitmap(
                overlayBitmap,
                new Rect(
                        0,
                        0,
                        overlayBitmap.getWidth(),
                        overlayBitmap.getHeight()
                ),
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                null
        );
        // The mask has the same size as maskedBitmap, so drawing it at the origin covers the whole
        // overlay.
        canvas.drawBitmap(bitmap, 0, 0, maskPaint);
        maskRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Deferred through the view's message queue, so centering uses the view size at that later
        // time, not during this call.
        post(() -> centerCropRect(bitmap));
    }

    /**
     * Only stores the bitmap. displayRect is recalculated from it on the next onDraw.
     */
    public void setRawBitmap(Bitmap bitmap) {
        this.rawBitmap = bitmap;
        invalidate();
    }
}
