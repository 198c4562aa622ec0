// Stand-in for ImagePicker (com.github.drjacky.imagepicker, not served on Maven Central): builds the
// intent that picks an image: the system camera (ACTION_IMAGE_CAPTURE) for the camera providers, else
// the system picker (ACTION_GET_CONTENT, image/*). Which camera faces the user is up to the camera app.
// The result comes back as the system app gives it (with no "extra.file_path"): crop and maxResultSize
// are kept but not applied.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.github.drjacky.imagepicker.constant.ImageProvider;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static final class Builder {
        private ImageProvider provider = ImageProvider.BOTH;
        private boolean crop;
        private int maxWidth;
        private int maxHeight;

        Builder() {
        }

        public Builder provider(ImageProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder galleryOnly() {
            provider = ImageProvider.GALLERY;
            return this;
        }

        public Builder crop() {
            crop = true;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public Intent createIntent() {
            if (provider == ImageProvider.CAMERA || provider == ImageProvider.FRONT_CAMERA) {
                return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            }
            return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
    }
}
