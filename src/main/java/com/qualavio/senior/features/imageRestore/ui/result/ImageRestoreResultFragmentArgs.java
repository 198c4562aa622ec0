/*
 * Carries the one required argument of the image-restore result screen, an UploadImageScreenData
 * under the key "image_data". Instances come from fromBundle or fromSavedStateHandle on the
 * receiving side, or from the Builder on the sending side, and toBundle or toSavedStateHandle turn
 * them back into a container. Every entry path rejects a missing key or a null value with
 * IllegalArgumentException. Whether the value is stored as Parcelable or Serializable depends on
 * which interface UploadImageScreenData implements, and this is checked by reflection on its
 * class.
 */
package com.qualavio.senior.features.imageRestore.ui.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.imageRestore.data.models.UploadImageScreenData;

import java.io.Serializable;
import java.util.HashMap;

public class ImageRestoreResultFragmentArgs implements NavArgs {
  /**
   * Shared by the accessors, equals and hashCode, and the only key ever stored in it is
   * "image_data".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ImageRestoreResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ImageRestoreResultFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so later builder setters do not
    // change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageRestoreResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageRestoreResultFragmentArgs __result = new ImageRestoreResultFragmentArgs();
    // Sets the class loader so that reading an app-defined Parcelable out of the Bundle uses the
    // loader that knows the app's classes.
    bundle.setClassLoader(ImageRestoreResultFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("image_data")) {
      UploadImageScreenData imageData;
      // The test depends only on the class, not on the stored value, so it gives the same answer
      // on every call. If UploadImageScreenData implemented neither interface, any Bundle holding
      // the key would lead to UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UploadImageScreenData.class) ||
          Serializable.class.isAssignableFrom(UploadImageScreenData.class)) {
        imageData = (UploadImageScreenData) bundle.get("image_data");
      } else {
        throw new UnsupportedOperationException(UploadImageScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected as firmly as a missing key, so a
      // successful result always holds a non-null image.
      if (imageData == null) {
        throw new IllegalArgumentException("Argument \"image_data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("image_data", imageData);
    } else {
      throw new IllegalArgumentException("Required argument \"image_data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageRestoreResultFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImageRestoreResultFragmentArgs __result = new ImageRestoreResultFragmentArgs();
    if (savedStateHandle.contains("image_data")) {
      UploadImageScreenData imageData;
      // Unlike fromBundle, no Parcelable or Serializable check is made here: the handle returns
      // the stored object and the assignment casts it, so a value of another type fails with
      // ClassCastException.
      imageData = savedStateHandle.get("image_data");
      if (imageData == null) {
        throw new IllegalArgumentException("Argument \"image_data\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("image_data", imageData);
    } else {
      throw new IllegalArgumentException("Required argument \"image_data\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UploadImageScreenData getImageData() {
    return (UploadImageScreenData) arguments.get("image_data");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("image_data")) {
      UploadImageScreenData imageData = (UploadImageScreenData) arguments.get("image_data");
      // The Parcelable branch is tried first and also takes a null value, because casting null
      // succeeds for any type; a class that is only Serializable falls through to the next branch.
      if (Parcelable.class.isAssignableFrom(UploadImageScreenData.class) || imageData == null) {
        __result.putParcelable("image_data", (Parcelable) Parcelable.class.cast(imageData));
      } else if (Serializable.class.isAssignableFrom(UploadImageScreenData.class)) {
        __result.putSerializable("image_data", (Serializable) Serializable.class.cast(imageData));
      } else {
        throw new UnsupportedOperationException(UploadImageScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("image_data")) {
      UploadImageScreenData imageData = (UploadImageScreenData) arguments.get("image_data");
      // Uses the same dispatch as toBundle, but the value is stored through SavedStateHandle.set
      // rather than through a typed Bundle method.
      if (Parcelable.class.isAssignableFrom(UploadImageScreenData.class) || imageData == null) {
        __result.set("image_data", (Parcelable) Parcelable.class.cast(imageData));
      } else if (Serializable.class.isAssignableFrom(UploadImageScreenData.class)) {
        __result.set("image_data", (Serializable) Serializable.class.cast(imageData));
      } else {
        throw new UnsupportedOperationException(UploadImageScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ImageRestoreResultFragmentArgs that = (ImageRestoreResultFragmentArgs) object;
    if (arguments.containsKey("image_data") != that.arguments.containsKey("image_data")) {
      return false;
    }
    // Comparing the images delegates to UploadImageScreenData.equals, so two args holding distinct
    // data objects compare equal only if that class defines equality on their contents.
    if (getImageData() != null ? !getImageData().equals(that.getImageData()) : that.getImageData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An image hash of 10 gives 31·1+10 = 41, and a null image would contribute 0 and give 31.
    result = 31 * result + (getImageData() != null ? getImageData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageRestoreResultFragmentArgs{"
        + "imageData=" + getImageData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ImageRestoreResultFragmentArgs original) {
      // Copies the entry references, so the builder and the original share the same
      // UploadImageScreenData instance rather than a copy of it.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UploadImageScreenData imageData) {
      if (imageData == null) {
        throw new IllegalArgumentException("Argument \"image_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_data", imageData);
    }

    @NonNull
    public ImageRestoreResultFragmentArgs build() {
      // build can be called more than once, and each call yields a new args object holding a
      // snapshot of the current entries.
      ImageRestoreResultFragmentArgs result = new ImageRestoreResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setImageData(@NonNull UploadImageScreenData imageData) {
      if (imageData == null) {
        throw new IllegalArgumentException("Argument \"image_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_data", imageData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadImageScreenData getImageData() {
      return (UploadImageScreenData) arguments.get("image_data");
    }
  }
}
