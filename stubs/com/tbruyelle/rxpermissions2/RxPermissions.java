// Stands in for RxPermissions (not served): asks for runtime permissions through the activity's
// result registry and emits the answer as an RxJava2 Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
  private static final AtomicInteger nextKey = new AtomicInteger();
  private final FragmentActivity activity;

  public RxPermissions(FragmentActivity activity) {
    this.activity = activity;
  }

  /** One Permission for all of them: granted only if every one is granted. */
  public Observable<Permission> requestEachCombined(final String... permissions) {
    return Observable.create(emitter -> {
      boolean allGranted = true;
      for (String p : permissions) {
        allGranted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
      }
      if (allGranted) {
        emit(emitter, permissions, null);
        return;
      }
      final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
      ActivityResultLauncher<String[]> l = activity.getActivityResultRegistry().register(
          "rxpermissions#" + nextKey.getAndIncrement(),
          new ActivityResultContracts.RequestMultiplePermissions(),
          result -> {
            launcher[0].unregister();
            emit(emitter, permissions, result);
          });
      launcher[0] = l;
      l.launch(permissions);
    });
  }

  private void emit(ObservableEmitter<Permission> emitter, String[] permissions, Map<String, Boolean> result) {
    boolean granted = true;
    boolean rationale = false;
    for (String p : permissions) {
      boolean g = ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED
          || (result != null && Boolean.TRUE.equals(result.get(p)));
      granted &= g;
      rationale |= !g && ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
    }
    emitter.onNext(new Permission(TextUtils.join(", ", permissions), granted, rationale));
    emitter.onComplete();
  }
}
