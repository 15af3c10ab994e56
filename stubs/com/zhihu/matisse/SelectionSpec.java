// Stands in for Matisse's selection spec (Matisse is not served): what the next picker shows and allows.
package com.zhihu.matisse;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Set;

public final class SelectionSpec {
  private static SelectionSpec instance = new SelectionSpec();

  public Set<MimeType> mimeTypes = MimeType.ofImage();
  public boolean showSingleMediaType;
  public boolean countable;
  public float thumbnailScale = 0.5f;
  public int maxSelectable = 1;
  public int minSelectable = 1;
  public boolean originalable;
  public GlideEngine imageEngine = new GlideEngine();
  public String title;

  public static SelectionSpec getInstance() {
    return instance;
  }

  static SelectionSpec getCleanInstance() {
    instance = new SelectionSpec();
    return instance;
  }
}
