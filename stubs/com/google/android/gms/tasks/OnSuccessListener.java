// Stands in for Play services' OnSuccessListener (not served; used with ML Kit face detection).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
  void onSuccess(TResult result);
}
