// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker, not served on Maven Central): builds the
// intent that picks an image, for the caller to launch: the system picker (ACTION_GET_CONTENT, image/*),
// or the system camera (ACTION_IMAGE_CAPTURE) with cameraOnly(). Without cameraOnly or galleryOnly the
// stand-in offers no choice and picks from the gallery. The result comes back as the system app gives
// it: crop, compress, maxResultSize and saveDir are kept but not applied.
package com.github.dhaval2404.imagepicker;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static Builder with(Fragment fragment) {
        return new Builder();
    }

    public static final class Builder {
        private ImageProvider provider = ImageProvider.BOTH;
        private Function1<ImageProvider, Unit> providerInterceptor;
        private boolean crop;
        private int maxSizeKb;
        private int maxWidth;
        private int maxHeight;
        private File saveDir;

        Builder() {
        }

        public Builder cameraOnly() {
            provider = ImageProvider.CAMERA;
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

        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public Builder saveDir(File dir) {
            saveDir = dir;
            return this;
        }

        /** Told which provider is used, just before the intent is handed over. */
        public Builder setImageProviderInterceptor(Function1<ImageProvider, Unit> interceptor) {
            providerInterceptor = interceptor;
            return this;
        }

        public void createIntent(Function1<Intent, Unit> onResult) {
            ImageProvider used = provider == ImageProvider.CAMERA ? ImageProvider.CAMERA : ImageProvider.GALLERY;
            if (providerInterceptor != null) {
                providerInterceptor.invoke(used);
            }
            Intent intent;
            if (used == ImageProvider.CAMERA) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            }
            onResult.invoke(intent);
        }
    }
}
