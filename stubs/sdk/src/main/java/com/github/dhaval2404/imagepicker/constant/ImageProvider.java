// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker, not served on Maven Central): where a
// picked image comes from, as told to the builder's image-provider interceptor.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    BOTH,
    GALLERY,
    CAMERA
}
