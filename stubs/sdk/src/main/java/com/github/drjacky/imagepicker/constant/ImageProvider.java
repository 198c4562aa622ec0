// Stand-in for ImagePicker (com.github.drjacky.imagepicker, not served on Maven Central): where the
// image comes from.
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider {
    BOTH,
    GALLERY,
    CAMERA,
    FRONT_CAMERA
}
