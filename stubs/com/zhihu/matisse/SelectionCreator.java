// Stands in for Matisse's SelectionCreator (Matisse is not served; setTitle/minSelectable are the fork's):
// fills the spec the picker reads, then starts the picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class SelectionCreator {
  private final Matisse matisse;
  private final SelectionSpec spec;

  SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
    this.matisse = matisse;
    spec = SelectionSpec.getCleanInstance();
    spec.mimeTypes = mimeTypes;
  }

  public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
    spec.showSingleMediaType = showSingleMediaType;
    return this;
  }

  public SelectionCreator countable(boolean countable) {
    spec.countable = countable;
    return this;
  }

  public SelectionCreator thumbnailScale(float scale) {
    spec.thumbnailScale = scale;
    return this;
  }

  public SelectionCreator maxSelectable(int maxSelectable) {
    spec.maxSelectable = maxSelectable;
    return this;
  }

  public SelectionCreator minSelectable(int minSelectable) {
    spec.minSelectable = minSelectable;
    return this;
  }

  public SelectionCreator originalEnable(boolean enable) {
    spec.originalable = enable;
    return this;
  }

  public SelectionCreator imageEngine(GlideEngine imageEngine) {
    spec.imageEngine = imageEngine;
    return this;
  }

  public SelectionCreator setTitle(String title) {
    spec.title = title;
    return this;
  }

  public void forResult(int requestCode) {
    Activity activity = matisse.getActivity();
    if (activity == null) return;
    activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
  }
}
