/*
 * Builds the navigation requests that leave the gallery screen, one object per action. Each static
 * factory returns an object implementing NavDirections, which pairs a fixed action id from R.id
 * with a private map of named arguments. Navigation reads that id and the Bundle from
 * getArguments. Constructors and setters reject null, so a stored argument is never null. equals
 * and hashCode combine the argument value with the action id, so two requests for the same action
 * with equal values compare equal.
 */
package com.qualavio.senior.features.imageRestore.ui.gallery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.imageRestore.data.models.UploadImageScreenData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static factories only; the private constructor below stops instances of this holder.
 */
public class ImageRestoreGalleryFragmentDirections {
  private ImageRestoreGalleryFragmentDirections() {
  }

  /**
   * Passes showPicker straight to the action's constructor, so a null value throws
   * IllegalArgumentException here rather than later when navigating.
   */
  @NonNull
  public static ActionImageRestoreGalleryFragmentToImageRestoreHomeFragment actionImageRestoreGalleryFragmentToImageRestoreHomeFragment(
      @NonNull String showPicker) {
    return new ActionImageRestoreGalleryFragmentToImageRestoreHomeFragment(showPicker);
  }

  /**
   * A null imageData throws IllegalArgumentException from the constructor, before any Bundle is
   * built.
   */
  @NonNull
  public static ActionImageRestoreGalleryFragmentToImageRestoreResultFragment actionImageRestoreGalleryFragmentToImageRestoreResultFragment(
      @NonNull UploadImageScreenData imageData) {
    return new ActionImageRestoreGalleryFragmentToImageRestoreResultFragment(imageData);
  }

  public static class ActionImageRestoreGalleryFragmentToImageRestoreHomeFragment implements NavDirections {
    /**
     * A raw map whose keys match the argument names the home screen reads back. Because it is raw,
     * each read casts, and the unchecked warnings are suppressed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionImageRestoreGalleryFragmentToImageRestoreHomeFragment(@NonNull String showPicker) {
      // @NonNull is not enforced when the code runs, so this explicit check is what keeps null out
      // of the map.
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("show_picker", showPicker);
    }

    /**
     * Replaces the stored value and returns this, so calls can be chained onto the factory result.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionImageRestoreGalleryFragmentToImageRestoreHomeFragment setShowPicker(
        @NonNull String showPicker) {
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("show_picker", showPicker);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on every call, so changes to a returned Bundle never reach this
      // object.
      Bundle __outArguments = new Bundle();
      // The constructor always stores the key, so this branch is always taken here. Without the
      // key, the Bundle would be empty.
      if (arguments.containsKey("show_picker")) {
        String showPicker = (String) arguments.get("show_picker");
        __outArguments.putString("show_picker", showPicker);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_imageRestoreGalleryFragment_to_imageRestoreHomeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShowPicker() {
      return (String) arguments.get("show_picker");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionImageRestoreGalleryFragmentToImageRestoreHomeFragment that = (ActionImageRestoreGalleryFragmentToImageRestoreHomeFragment) object;
      // Compares whether each map holds the key before comparing the values themselves.
      if (arguments.containsKey("show_picker") != that.arguments.containsKey("show_picker")) {
        return false;
      }
      // Compares null-safely. For example, "yes" against "yes" passes, while "yes" against "no"
      // returns false.
      if (getShowPicker() != null ? !getShowPicker().equals(that.getShowPicker()) : that.getShowPicker() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with showPicker "a" (hash 97), the result is 31 + 97 = 128, and the next
      // line gives 128 * 31 + actionId = 3968 + actionId.
      result = 31 * result + (getShowPicker() != null ? getShowPicker().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionImageRestoreGalleryFragmentToImageRestoreHomeFragment(actionId=" + getActionId() + "){"
          + "showPicker=" + getShowPicker()
          + "}";
    }
  }

  /**
   * Same pattern, but the argument is an UploadImageScreenData stored under "image_data".
   */
  public static class ActionImageRestoreGalleryFragmentToImageRestoreResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionImageRestoreGalleryFragmentToImageRestoreResultFragment(@NonNull UploadImageScreenData imageData) {
      if (imageData == null) {
        throw new IllegalArgumentException("Argument \"image_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_data", imageData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionImageRestoreGalleryFragmentToImageRestoreResultFragment setImageData(
        @NonNull UploadImageScreenData imageData) {
      if (imageData == null) {
        throw new IllegalArgumentException("Argument \"image_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_data", imageData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("image_data")) {
        UploadImageScreenData imageData = (UploadImageScreenData) arguments.get("image_data");
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch. Parcelable is preferred, Serializable is the fallback, and the null clause sends
        // a null value through putParcelable.
        if (Parcelable.class.isAssignableFrom(UploadImageScreenData.class) || imageData == null) {
          __outArguments.putParcelable("image_data", Parcelable.class.cast(imageData));
        } else if (Serializable.class.isAssignableFrom(UploadImageScreenData.class)) {
          __outArguments.putSerializable("image_data", Serializable.class.cast(imageData));
        } else {
          // Raised only when the arguments are requested, not at construction, so a type
          // implementing neither interface fails at navigation time.
          throw new UnsupportedOperationException(UploadImageScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_imageRestoreGalleryFragment_to_imageRestoreResultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UploadImageScreenData getImageData() {
      return (UploadImageScreenData) arguments.get("image_data");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionImageRestoreGalleryFragmentToImageRestoreResultFragment that = (ActionImageRestoreGalleryFragmentToImageRestoreResultFragment) object;
      // Key presence must match before the values are compared with equals.
      if (arguments.containsKey("image_data") != that.arguments.containsKey("image_data")) {
        return false;
      }
      if (getImageData() != null ? !getImageData().equals(that.getImageData()) : that.getImageData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same formula as the other action: 31 + value hash, then times 31 plus the action id. A
      // null value would contribute 0.
      result = 31 * result + (getImageData() != null ? getImageData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionImageRestoreGalleryFragmentToImageRestoreResultFragment(actionId=" + getActionId() + "){"
          + "imageData=" + getImageData()
          + "}";
    }
  }

}
