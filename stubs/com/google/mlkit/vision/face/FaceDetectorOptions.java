// Stands in for ML Kit's FaceDetectorOptions (not served); the stand-in detector has a single mode.
package com.google.mlkit.vision.face;

public final class FaceDetectorOptions {
  public static final int PERFORMANCE_MODE_ACCURATE = 2;
  public static final int LANDMARK_MODE_ALL = 2;
  public static final int CLASSIFICATION_MODE_ALL = 2;

  public static class Builder {
    public Builder setPerformanceMode(int mode) {
      return this;
    }

    public Builder setLandmarkMode(int mode) {
      return this;
    }

    public Builder setClassificationMode(int mode) {
      return this;
    }

    public FaceDetectorOptions build() {
      return new FaceDetectorOptions();
    }
  }
}
