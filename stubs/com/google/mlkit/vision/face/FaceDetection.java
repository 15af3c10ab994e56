// Stands in for ML Kit's FaceDetection (not served): hands out the detector.
package com.google.mlkit.vision.face;

public final class FaceDetection {
  public static FaceDetector getClient(FaceDetectorOptions options) {
    return new FaceDetector();
  }
}
