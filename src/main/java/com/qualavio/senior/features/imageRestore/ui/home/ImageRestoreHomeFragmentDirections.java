/*
 * Builds the navigation requests that leave the home screen. The gallery action takes no arguments
 * and is just an ActionOnlyNavDirections around its id. The membership-intro action carries a
 * String under "argsType", and the result action carries an UploadImageScreenData under
 * "image_data". Each argument-carrying object keeps its value in a private map, rejects null in
 * its constructor and setter, and copies the value into a new Bundle on each getArguments call.
 * equals and hashCode cover both the value and the action id.
 */
package com.qualavio.senior.features.imageRestore.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.imageRestore.data.models.UploadImageScreenData;

import java.io.Serializable;
import java.util.HashMap;

public class ImageRestoreHomeFragmentDirections {
  private ImageRestoreHomeFragmentDirections() {
  }

  /**
   * No arguments are needed, so a plain ActionOnlyNavDirections carries only the id, and its
   * Bundle holds no arguments.
   */
  @NonNull
  public static NavDirections actionImageRestoreHomeFragmentToImageRestoreGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_imageRestoreHomeFragment_to_imageRestoreGalleryFragment);
  }

  /**
   * Passes argsType to the private constructor, where null throws IllegalArgumentException.
   */
  @NonNull
  public static ActionImageRestoreHomeFragmentToMembershipIntroFragment actionImageRestoreHomeFragmentToMembershipIntroFragment(
      @NonNull String argsType) {
    return new ActionImageRestoreHomeFragmentToMembershipIntroFragment(argsType);
  }

  /**
   * imageData is checked for null in the constructor and stored by reference in the map.
   */
  @NonNull
  public static ActionImageRestoreHomeFragmentToImageRestoreResultFragment actionImageRestoreHomeFragmentToImageRestoreResultFragment(
      @NonNull UploadImageScreenData imageData) {
    return new ActionImageRestoreHomeFragmentToImageRestoreResultFragment(imageData);
  }

  public static class ActionImageRestoreHomeFragmentToMembershipIntroFragment implements NavDirections {
    /**
     * A raw map keyed by argument name, read back with casts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionImageRestoreHomeFragmentToMembershipIntroFragment(@NonNull String argsType) {
      // The annotation alone does not stop null when the code runs, so this check is the real
      // guard.
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    /**
     * Overwrites the stored value and returns this, so it can be chained after the factory.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionImageRestoreHomeFragmentToMembershipIntroFragment setArgsType(
        @NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Fresh Bundle per call. The String goes in with putString under the same key the
      // destination reads.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("argsType")) {
        String argsType = (String) arguments.get("argsType");
        __outArguments.putString("argsType", argsType);
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_imageRestoreHomeFragment_to_membershipIntroFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsType() {
      // Never null, because the constructor and setter both refuse null.
      return (String) arguments.get("argsType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionImageRestoreHomeFragmentToMembershipIntroFragment that = (ActionImageRestoreHomeFragmentToMembershipIntroFragment) object;
      // Key presence must match before the values are compared.
      if (arguments.containsKey("argsType") != that.arguments.containsKey("argsType")) {
        return false;
      }
      if (getArgsType() != null ? !getArgsType().equals(that.getArgsType()) : that.getArgsType() != null) {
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
      // Example: argsType "a" (hash 97) gives 31 + 97 = 128, then 128 * 31 + actionId = 3968 +
      // actionId.
      result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionImageRestoreHomeFragmentToMembershipIntroFragment(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }
  }

  /**
   * Same shape as the gallery screen's result action, but with this screen's own action id.
   */
  public static class ActionImageRestoreHomeFragmentToImageRestoreResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionImageRestoreHomeFragmentToImageRestoreResultFragment(@NonNull UploadImageScreenData imageData) {
      if (imageData == null) {
        throw new IllegalArgumentException("Argument \"image_data\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image_data", imageData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionImageRestoreHomeFragmentToImageRestoreResultFragment setImageData(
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
        // The branch is chosen by the declared class, not the instance. Parcelable wins if
        // implemented, Serializable is next, and otherwise the call throws below.
        if (Parcelable.class.isAssignableFrom(UploadImageScreenData.class) || imageData == null) {
          __outArguments.putParcelable("image_data", Parcelable.class.cast(imageData));
        } else if (Serializable.class.isAssignableFrom(UploadImageScreenData.class)) {
          __outArguments.putSerializable("image_data", Serializable.class.cast(imageData));
        } else {
          // Surfaces only when getArguments runs, meaning during navigation, not when the object
          // is created.
          throw new UnsupportedOperationException(UploadImageScreenData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_imageRestoreHomeFragment_to_imageRestoreResultFragment;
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
      ActionImageRestoreHomeFragmentToImageRestoreResultFragment that = (ActionImageRestoreHomeFragmentToImageRestoreResultFragment) object;
      // Presence of "image_data" is compared first, then the values with equals.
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
      // A null value would add 0. The action id is always mixed in last.
      result = 31 * result + (getImageData() != null ? getImageData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionImageRestoreHomeFragmentToImageRestoreResultFragment(actionId=" + getActionId() + "){"
          + "imageData=" + getImageData()
          + "}";
    }
  }

}
