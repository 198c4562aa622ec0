/*
 * Describes the navigation request from the image-restore result screen back to the home screen,
 * carrying the string "show_picker" as its single argument. A caller gets an action object from
 * the static factory, may overwrite the value with setShowPicker, and then passes it to
 * navigation. Navigation takes the target from getActionId and the payload from getArguments. Null
 * values are refused both at construction and in the setter, so the stored argument is never null.
 */
package com.qualavio.senior.features.imageRestore.ui.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

public class ImageRestoreResultFragmentDirections {
  private ImageRestoreResultFragmentDirections() {
  }

  @NonNull
  public static ActionImageRestoreResultFragmentToImageRestoreHomeFragment actionImageRestoreResultFragmentToImageRestoreHomeFragment(
      @NonNull String showPicker) {
    return new ActionImageRestoreResultFragmentToImageRestoreHomeFragment(showPicker);
  }

  public static class ActionImageRestoreResultFragmentToImageRestoreHomeFragment implements NavDirections {
    /**
     * Private store for the single argument; getArguments, getShowPicker, equals, hashCode and
     * toString all read it by the "show_picker" key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionImageRestoreResultFragmentToImageRestoreHomeFragment(@NonNull String showPicker) {
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("show_picker", showPicker);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionImageRestoreResultFragmentToImageRestoreHomeFragment setShowPicker(
        @NonNull String showPicker) {
      if (showPicker == null) {
        throw new IllegalArgumentException("Argument \"show_picker\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("show_picker", showPicker);
      // Returning this lets the setter be chained directly onto the factory call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("show_picker")) {
        String showPicker = (String) arguments.get("show_picker");
        // The string is written under the same key it is stored under, and a new Bundle is built
        // on every call.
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
      return R.id.action_imageRestoreResultFragment_to_imageRestoreHomeFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionImageRestoreResultFragmentToImageRestoreHomeFragment that = (ActionImageRestoreResultFragmentToImageRestoreHomeFragment) object;
      if (arguments.containsKey("show_picker") != that.arguments.containsKey("show_picker")) {
        return false;
      }
      // Two requests are equal only when their strings match and both point at the same action
      // resource id.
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
      // For a string hash of 2 and an action id of 9 the result is (31+2)·31+9 = 1032.
      result = 31 * result + (getShowPicker() != null ? getShowPicker().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionImageRestoreResultFragmentToImageRestoreHomeFragment(actionId=" + getActionId() + "){"
          + "showPicker=" + getShowPicker()
          + "}";
    }
  }
}
