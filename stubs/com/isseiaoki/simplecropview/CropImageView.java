// Stands in for SimpleCropView's CropImageView (not served): shows the bitmap with a crop frame of the
// chosen ratio that can be moved and resized by its corners; getCropRect gives the frame in bitmap pixels.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
  public enum CropMode {
    FREE(0, 0), SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_16_9(16, 9), RATIO_9_16(9, 16);

    final int ratioX;
    final int ratioY;

    CropMode(int ratioX, int ratioY) {
      this.ratioX = ratioX;
      this.ratioY = ratioY;
    }
  }

  private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint overlayPaint = new Paint();
  private final float density;
  private Bitmap bitmap;
  private float ratio; // width / height; 0 = free
  private RectF frame; // in bitmap pixels
  private int dragCorner = -1; // 0..3 = corner, 4 = move, -1 = none
  private float lastX;
  private float lastY;

  public CropImageView(Context context) {
    this(context, null);
  }

  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = getResources().getDisplayMetrics().density;
    setScaleType(ScaleType.FIT_CENTER);
    framePaint.setStyle(Paint.Style.STROKE);
    framePaint.setColor(Color.WHITE);
    framePaint.setStrokeWidth(2 * density);
    overlayPaint.setColor(0xAA000000);
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    bitmap = bm;
    super.setImageBitmap(bm);
    resetFrame();
  }

  public Bitmap getImageBitmap() {
    return bitmap;
  }

  public void setCropMode(CropMode mode) {
    ratio = mode.ratioY == 0 ? 0 : (float) mode.ratioX / mode.ratioY;
    resetFrame();
  }

  public void setCustomRatio(int ratioX, int ratioY) {
    ratio = ratioY == 0 ? 0 : (float) ratioX / ratioY;
    resetFrame();
  }

  public Rect getCropRect() {
    if (bitmap == null || frame == null) return null;
    Rect rect = new Rect(Math.round(frame.left), Math.round(frame.top), Math.round(frame.right), Math.round(frame.bottom));
    rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    return rect;
  }

  /** The largest frame of the ratio, centred in the bitmap. */
  private void resetFrame() {
    if (bitmap == null) {
      frame = null;
    } else {
      float w = bitmap.getWidth();
      float h = bitmap.getHeight();
      if (ratio > 0) {
        if (w / h > ratio) w = h * ratio; else h = w / ratio;
      }
      float left = (bitmap.getWidth() - w) / 2f;
      float top = (bitmap.getHeight() - h) / 2f;
      frame = new RectF(left, top, left + w, top + h);
    }
    invalidate();
  }

  private Matrix toView() {
    Matrix m = new Matrix(getImageMatrix());
    m.postTranslate(getPaddingLeft(), getPaddingTop());
    return m;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (frame == null) return;
    RectF f = new RectF();
    toView().mapRect(f, frame);
    Path outside = new Path();
    outside.setFillType(Path.FillType.EVEN_ODD);
    outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
    outside.addRect(f, Path.Direction.CW);
    canvas.drawPath(outside, overlayPaint);
    canvas.drawRect(f, framePaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (frame == null) return false;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        RectF f = new RectF();
        toView().mapRect(f, frame);
        float[] xs = {f.left, f.right, f.left, f.right};
        float[] ys = {f.top, f.top, f.bottom, f.bottom};
        float slop = 24 * density;
        dragCorner = f.contains(event.getX(), event.getY()) ? 4 : -1;
        for (int i = 0; i < 4; i++) {
          if (Math.abs(event.getX() - xs[i]) < slop && Math.abs(event.getY() - ys[i]) < slop) dragCorner = i;
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragCorner >= 0;
      case MotionEvent.ACTION_MOVE:
        if (dragCorner < 0) return false;
        float[] scale = new float[9];
        toView().getValues(scale);
        float dx = (event.getX() - lastX) / scale[Matrix.MSCALE_X];
        float dy = (event.getY() - lastY) / scale[Matrix.MSCALE_Y];
        lastX = event.getX();
        lastY = event.getY();
        if (dragCorner == 4) moveFrame(dx, dy); else resizeFrame(dx, dy, 48 * density / scale[Matrix.MSCALE_X]);
        invalidate();
        return true;
      default:
        dragCorner = -1;
        return true;
    }
  }

  private void moveFrame(float dx, float dy) {
    dx = Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right));
    dy = Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom));
    frame.offset(dx, dy);
  }

  private void resizeFrame(float dx, float dy, float minSize) {
    boolean right = dragCorner == 1 || dragCorner == 3;
    boolean bottom = dragCorner >= 2;
    float fixedX = right ? frame.left : frame.right;
    float fixedY = bottom ? frame.top : frame.bottom;
    float maxW = right ? bitmap.getWidth() - fixedX : fixedX;
    float maxH = bottom ? bitmap.getHeight() - fixedY : fixedY;
    float w = Math.max(minSize, Math.min(frame.width() + (right ? dx : -dx), maxW));
    float h = Math.max(minSize, Math.min(frame.height() + (bottom ? dy : -dy), maxH));
    if (ratio > 0) {
      h = w / ratio;
      if (h > maxH) {
        h = maxH;
        w = h * ratio;
      }
    }
    frame.set(right ? fixedX : fixedX - w, bottom ? fixedY : fixedY - h, right ? fixedX + w : fixedX, bottom ? fixedY + h : fixedY);
  }
}
