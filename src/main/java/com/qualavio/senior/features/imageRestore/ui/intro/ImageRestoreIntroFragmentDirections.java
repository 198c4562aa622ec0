/*
 * Builds the navigation request that moves from the intro screen to the image-restore home screen,
 * carrying one required string under the key "show_picker". The static factory creates the action
 * object, which checks the string and stores it in a private map. Navigation then reads the
 * destination from getActionId and the payload from getArguments. setShowPicker can replace the
 * value before navigating, and equals and hashCode let two requests with the same value and action
 * compare as equal.
 */
package com.qualavio.senior.features.imageRestore.ui.intro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

/**
 * Holds only a static factory, and the private constructor keeps the class from being
 * instantiated.
 */
public class ImageRestoreIntroFragmentDirections {
  private ImageRestoreIntroFragmentDirections() {
  }

  @NonNull
  public static ActionImageRestoreIntroFragmentToImageRestoreHomeFragment actionImageRestoreIntroFragmentToImageRestoreHomeFragment(
      @NonNull String showPicker) {
    return new ActionImageRestoreIntroFragmentToImageRestoreHomeFragment(showPicker);
  }

  public static class ActionImageRestoreIntroFragmentToImageRestoreHomeFragment implements NavDirections {
    /**
     * The constructor and the setter are the only writers, and both refuse null, so once an action
     * is built the map always holds a non-null string under "show_picker".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionImageRestoreIntroFragmentToImageRestoreHomeFragment(@NonNull String showPicker) {
      // The check runs at run time because @NonNull is only an annotation and does not stop a null
      // passed from Java.
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("show_picker", showPicker);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionImageRestoreIntroFragmentToImageRestoreHomeFragment setShowPicker(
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
      // A fresh Bundle is made on each call, so changes to the returned Bundle do not reach this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("show_picker")) {
        String showPicker = (String) arguments.get("show_picker");
        __result.putString("show_picker", showPicker);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShowPicker() {
      return (String) arguments.get("show_picker");
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public int getActionId() {
      return R.id.action_imageRestoreIntroFragment_to_imageRestoreHomeFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionImageRestoreIntroFragmentToImageRestoreHomeFragment that = (ActionImageRestoreIntroFragmentToImageRestoreHomeFragment) object;
      if (arguments.containsKey("show_picker") != that.arguments.containsKey("show_picker")) {
        return false;
      }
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
      // Starts from 1 and folds each field in with the multiplier 31: a value hash of 5 and an
      // action id of 7 give (31·1+5)·31+7 = 1123, and int overflow simply wraps.
      result = 31 * result + (getShowPicker() != null ? getShowPicker().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionImageRestoreIntroFragmentToImageRestoreHomeFragment(actionId=" + getActionId() + "){"
          + "showPicker=" + getShowPicker()
          + "}";
    }
  }
}
