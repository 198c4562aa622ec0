// Stand-in for ML Kit face detection (not served on Maven Central): a face found by the stand-in
// FaceDetector. It has a bounding box only: head pose is not estimated (the Euler angles are NaN, so
// no angle test passes) and no classification is made (the eye-open and smiling probabilities are null).
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getHeadEulerAngleY() {
        return Float.NaN;
    }

    public float getHeadEulerAngleZ() {
        return Float.NaN;
    }

    public Float getLeftEyeOpenProbability() {
        return null;
    }

    public Float getRightEyeOpenProbability() {
        return null;
    }

    public Float getSmilingProbability() {
        return null;
    }
}
