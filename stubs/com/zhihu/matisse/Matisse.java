// Stands in for Matisse (not served): starts the image picker and reads the Uris it returns.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
  public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

  private final WeakReference<Activity> activity;

  private Matisse(Activity activity) {
    this.activity = new WeakReference<>(activity);
  }

  public static Matisse from(Activity activity) {
    return new Matisse(activity);
  }

  public static List<Uri> obtainResult(Intent data) {
    ArrayList<Uri> uris = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    return uris == null ? new ArrayList<>() : uris;
  }

  public SelectionCreator choose(Set<MimeType> mimeTypes) {
    return new SelectionCreator(this, mimeTypes);
  }

  Activity getActivity() {
    return activity.get();
  }
}
