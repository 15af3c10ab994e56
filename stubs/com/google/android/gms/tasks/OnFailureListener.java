// Stands in for Play services' OnFailureListener (not served; used with ML Kit face detection).
package com.google.android.gms.tasks;

public interface OnFailureListener {
  void onFailure(Exception e);
}
