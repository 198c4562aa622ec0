// Stand-in for ML Kit vision (not served on Maven Central): the image handed to a detector. Only
// bitmaps are taken; one given with a rotation (degrees, a multiple of 90) is turned upright here.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class InputImage {
    private final Bitmap upright;

    private InputImage(Bitmap upright) {
        this.upright = upright;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null || rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("a bitmap and a rotation that is a multiple of 90 are needed");
        }
        if (rotationDegrees % 360 == 0) {
            return new InputImage(bitmap);
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(rotationDegrees);
        return new InputImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    /** The image, upright. */
    public Bitmap getBitmapInternal() {
        return upright;
    }
}
