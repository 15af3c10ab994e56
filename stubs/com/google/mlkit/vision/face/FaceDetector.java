// Stands in for ML Kit's FaceDetector (not served): a plain skin-tone method; each large, compact
// skin-coloured region of the image is a face, boxed and cut to at most 1.4 times as tall as wide.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class FaceDetector implements java.io.Closeable {
  private static final int GRID = 96;

  FaceDetector() {
  }

  public Task<List<Face>> process(InputImage image) {
    try {
      return new Task<>(detect(image.getBitmapInternal()), null);
    } catch (RuntimeException e) {
      return new Task<>(null, e);
    }
  }

  @Override
  public void close() {
  }

  private static List<Face> detect(Bitmap bitmap) {
    int step = Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight()) / GRID);
    int gw = bitmap.getWidth() / step;
    int gh = bitmap.getHeight() / step;
    boolean[] skin = new boolean[gw * gh];
    for (int y = 0; y < gh; y++) {
      for (int x = 0; x < gw; x++) {
        int c = bitmap.getPixel(x * step, y * step);
        int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
        skin[y * gw + x] = r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15 && r - g > 15;
      }
    }
    List<Face> faces = new ArrayList<>();
    ArrayDeque<Integer> queue = new ArrayDeque<>();
    for (int start = 0; start < skin.length; start++) {
      if (!skin[start]) continue;
      int minX = gw, minY = gh, maxX = -1, maxY = -1, count = 0;
      skin[start] = false;
      queue.add(start);
      while (!queue.isEmpty()) {
        int i = queue.poll();
        int x = i % gw, y = i / gw;
        count++;
        minX = Math.min(minX, x);
        maxX = Math.max(maxX, x);
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
        int[] next = {x > 0 ? i - 1 : -1, x < gw - 1 ? i + 1 : -1, y > 0 ? i - gw : -1, y < gh - 1 ? i + gw : -1};
        for (int n : next) {
          if (n >= 0 && skin[n]) {
            skin[n] = false;
            queue.add(n);
          }
        }
      }
      int w = maxX - minX + 1, h = maxY - minY + 1;
      if (count >= gw * gh / 50 && count >= w * h * 0.4f) {
        h = Math.min(h, Math.round(w * 1.4f));
        faces.add(new Face(new Rect(minX * step, minY * step, (minX + w) * step, (minY + h) * step)));
      }
    }
    return faces;
  }
}
