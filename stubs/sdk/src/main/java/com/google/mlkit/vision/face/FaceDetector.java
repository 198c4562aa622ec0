// Stand-in for ML Kit face detection (not served on Maven Central): a face detector with no model.
// Its rule: sample the upright bitmap on a grid of about 100 x 100 points and count the skin-coloured
// ones (R > 95, G > 40, B > 20, R > G, R > B, R - G > 15, max - min > 15). When at least a twentieth of
// the samples are skin it reports one Face whose bounding box spans those samples, else no face.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class FaceDetector implements java.io.Closeable {
    private static final int GRID = 100;
    private static final int MIN_SKIN_SHARE = 20;

    FaceDetector() {
    }

    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(detect(image.getBitmapInternal()));
    }

    @Override
    public void close() {
    }

    static List<Face> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int stepX = Math.max(1, width / GRID);
        int stepY = Math.max(1, height / GRID);
        int samples = 0;
        int skin = 0;
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y += stepY) {
            for (int x = 0; x < width; x += stepX) {
                samples++;
                if (isSkin(bitmap.getPixel(x, y))) {
                    skin++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (skin == 0 || skin * MIN_SKIN_SHARE < samples) {
            return Collections.emptyList();
        }
        Rect box = new Rect(left, top, Math.min(width, right + stepX), Math.min(height, bottom + stepY));
        return Collections.singletonList(new Face(box));
    }

    private static boolean isSkin(int pixel) {
        int r = Color.red(pixel);
        int g = Color.green(pixel);
        int b = Color.blue(pixel);
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - g > 15 && max - min > 15;
    }
}
