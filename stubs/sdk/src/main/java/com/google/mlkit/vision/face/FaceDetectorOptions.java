// Stand-in for ML Kit face detection (not served on Maven Central): detector options. The stand-in
// detector has one way of working, so the modes are kept but change nothing.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;

    private FaceDetectorOptions() {
    }

    public static class Builder {
        private int performanceMode = PERFORMANCE_MODE_FAST;
        private int classificationMode = CLASSIFICATION_MODE_NONE;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
