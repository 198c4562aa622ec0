/*
 * Holds the arguments the home screen receives: one required String under "show_picker". Instances
 * come from fromBundle or fromSavedStateHandle, which read and check the value, or from Builder.
 * toBundle and toSavedStateHandle write the value back under the same key. A missing key or a null
 * value throws IllegalArgumentException, so any instance made through these paths holds a non-null
 * value.
 */
package com.qualavio.senior.features.imageRestore.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ImageRestoreHomeFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Reads cast the value back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ImageRestoreHomeFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder edits do not change an instance already built.
   */
  @SuppressWarnings("unchecked")
  private ImageRestoreHomeFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageRestoreHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageRestoreHomeFragmentArgs __result = new ImageRestoreHomeFragmentArgs();
    // Sets the class loader before any read, so stored values are unmarshalled with this app's
    // classes.
    bundle.setClassLoader(ImageRestoreHomeFragmentArgs.class.getClassLoader());
    // Two failure cases: the key is absent, or it is present but maps to null. For example, a
    // Bundle holding "show_picker" mapped to null passes containsKey and then throws below.
    if (bundle.containsKey("show_picker")) {
      String showPicker;
      showPicker = bundle.getString("show_picker");
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("show_picker", showPicker);
    } else {
      throw new IllegalArgumentException("Required argument \"show_picker\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageRestoreHomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImageRestoreHomeFragmentArgs __result = new ImageRestoreHomeFragmentArgs();
    if (savedStateHandle.contains("show_picker")) {
      String showPicker;
      // The generic get is assigned to a String, so a stored non-String value fails with
      // ClassCastException on this line.
      showPicker = savedStateHandle.get("show_picker");
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("show_picker", showPicker);
    } else {
      throw new IllegalArgumentException("Required argument \"show_picker\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShowPicker() {
    return (String) arguments.get("show_picker");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys that are present. With the guarantees above, the key is always written.
    Bundle __result = new Bundle();
    if (arguments.containsKey("show_picker")) {
      String showPicker = (String) arguments.get("show_picker");
      __result.putString("show_picker", showPicker);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle holding the same key, the inverse of fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("show_picker")) {
      String showPicker = (String) arguments.get("show_picker");
      __result.set("show_picker", showPicker);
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
    ImageRestoreHomeFragmentArgs that = (ImageRestoreHomeFragmentArgs) object;
    // Compares whether each map holds the key first, then compares the values null-safely.
    if (arguments.containsKey("show_picker") != that.arguments.containsKey("show_picker")) {
      return false;
    }
    if (getShowPicker() != null ? !getShowPicker().equals(that.getShowPicker()) : that.getShowPicker() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // There is no action id here, unlike the direction objects. For "a" (hash 97) the result is 31
    // + 97 = 128.
    result = 31 * result + (getShowPicker() != null ? getShowPicker().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageRestoreHomeFragmentArgs{"
        + "showPicker=" + getShowPicker()
        + "}";
  }

  /**
   * A mutable staging map. build() hands it to the private constructor, which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ImageRestoreHomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String showPicker) {
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("show_picker", showPicker);
    }

    @NonNull
    public ImageRestoreHomeFragmentArgs build() {
      // Each build() makes an independent copy, so one Builder can produce several instances.
      ImageRestoreHomeFragmentArgs result = new ImageRestoreHomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowPicker(@NonNull String showPicker) {
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("show_picker", showPicker);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShowPicker() {
      return (String) arguments.get("show_picker");
    }
  }
}
