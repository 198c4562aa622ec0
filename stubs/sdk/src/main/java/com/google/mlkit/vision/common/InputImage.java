// Stand-in for ML Kit vision (not served on Maven Central): the image handed to a detector. Only
// bitmaps are taken; one given with a rotation (degrees, a multiple of 90) is turned upright here.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
    private final Bitmap upright;

    private InputImage(Bitmap upright) {
        this.upright = upright;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null || rotationDegrees % 90 != 0) {
            throw new IllegalArgumentException("a bitmap and a rotation that is a multiple of 90 are needed");
        }
        int turns = ((rotationDegrees / 90) % 4 + 4) % 4;
        return new InputImage(turns == 0 ? bitmap : rotate(bitmap, turns));
    }

    // turns the bitmap clockwise by quarter turns, pixel by pixel
    private static Bitmap rotate(Bitmap bitmap, int turns) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] in = new int[w * h];
        bitmap.getPixels(in, 0, w, 0, 0, w, h);
        int outW = turns == 2 ? w : h;
        int outH = turns == 2 ? h : w;
        int[] out = new int[w * h];
        for (int y = 0; y < outH; y++) {
            for (int x = 0; x < outW; x++) {
                int sx;
                int sy;
                if (turns == 1) {
                    sx = y;
                    sy = h - 1 - x;
                } else if (turns == 2) {
                    sx = w - 1 - x;
                    sy = h - 1 - y;
                } else {
                    sx = w - 1 - y;
                    sy = x;
                }
                out[y * outW + x] = in[sy * w + sx];
            }
        }
        return Bitmap.createBitmap(out, outW, outH, Bitmap.Config.ARGB_8888);
    }

    /** The image, upright. */
    public Bitmap getBitmapInternal() {
        return upright;
    }
}
