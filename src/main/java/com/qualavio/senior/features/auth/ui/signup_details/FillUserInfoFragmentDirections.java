/*
 * Builds the navigation requests that leave the user-info signup screen. One goes to the sign-in
 * destination and carries only an action id. The other goes to the OTP destination and carries
 * three string arguments. The OTP request comes from a static factory, is filled through chained
 * setters that store values in a private map, and is read by the navigation library through
 * getActionId and getArguments. An argument that was never set is sent as an empty string, so the
 * destination always receives all three keys.
 */
package com.qualavio.senior.features.auth.ui.signup_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

public class FillUserInfoFragmentDirections {
  /**
   * Private so the class can only be used through its static factories.
   */
  private FillUserInfoFragmentDirections() {
  }

  /**
   * Returns a request with no arguments set. Callers chain setFormattedPhoneNumber,
   * setEnteredPhone and setHash before navigating, and getArguments turns any value they skip into
   * an empty string.
   */
  @NonNull
  public static ActionFillUserInfoFragmentToOTPFragment actionFillUserInfoFragmentToOTPFragment(
      ) {
    return new ActionFillUserInfoFragmentToOTPFragment();
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
   * sign-in destination receives no values from here.
   */
  @NonNull
  public static NavDirections actionFillUserInfoFragmentToSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_FillUserInfoFragment_to_SignInFragment);
  }

  public static class ActionFillUserInfoFragmentToOTPFragment implements NavDirections {
    /**
     * Holds only the arguments the caller actually set. getArguments uses a missing key as its
     * signal to write an empty string instead.
     */
    private final HashMap arguments = new HashMap();

    private ActionFillUserInfoFragmentToOTPFragment() {
    }

    @NonNull
    public ActionFillUserInfoFragmentToOTPFragment setFormattedPhoneNumber(
        @NonNull String formattedPhoneNumber) {
      // The explicit check enforces @NonNull at run time, because the annotation alone does not
      // stop a null from a Java caller. The other two setters repeat the same rule.
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
      return this;
    }

    @NonNull
    public ActionFillUserInfoFragmentToOTPFragment setEnteredPhone(@NonNull String enteredPhone) {
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enteredPhone", enteredPhone);
      return this;
    }

    @NonNull
    public ActionFillUserInfoFragmentToOTPFragment setHash(@NonNull String hash) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes every key exactly once, whether or not it was set. For example, if only
      // setHash("x") was called, the bundle holds formattedPhoneNumber="", enteredPhone="" and
      // hash="x".
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("formattedPhoneNumber")) {
        String formattedPhoneNumber = (String) this.arguments.get("formattedPhoneNumber");
        __outBundle.putString("formattedPhoneNumber", formattedPhoneNumber);
      } else {
        __outBundle.putString("formattedPhoneNumber", "");
      }
      if (this.arguments.containsKey("enteredPhone")) {
        String enteredPhone = (String) this.arguments.get("enteredPhone");
        __outBundle.putString("enteredPhone", enteredPhone);
      } else {
        __outBundle.putString("enteredPhone", "");
      }
      if (this.arguments.containsKey("hash")) {
        String hash = (String) this.arguments.get("hash");
        __outBundle.putString("hash", hash);
      } else {
        __outBundle.putString("hash", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormattedPhoneNumber() {
      return (String) arguments.get("formattedPhoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEnteredPhone() {
      return (String) arguments.get("enteredPhone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHash() {
      return (String) arguments.get("hash");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFillUserInfoFragmentToOTPFragment that = (ActionFillUserInfoFragmentToOTPFragment) object;
      // Two requests are equal only when each argument is set on both or on neither, the set
      // values match, and the action ids match.
      if (arguments.containsKey("formattedPhoneNumber") != that.arguments.containsKey("formattedPhoneNumber")) {
        return false;
      }
      if (getFormattedPhoneNumber() != null ? !getFormattedPhoneNumber().equals(that.getFormattedPhoneNumber()) : that.getFormattedPhoneNumber() != null) {
        return false;
      }
      if (arguments.containsKey("enteredPhone") != that.arguments.containsKey("enteredPhone")) {
        return false;
      }
      if (getEnteredPhone() != null ? !getEnteredPhone().equals(that.getEnteredPhone()) : that.getEnteredPhone() != null) {
        return false;
      }
      if (arguments.containsKey("hash") != that.arguments.containsKey("hash")) {
        return false;
      }
      if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With no arguments set, each of the three fields adds 0: 31 after the first step, 961 after
      // the second and 29791 after the third. The result is 923521 plus the action id, and larger
      // values wrap around in int arithmetic.
      int result = 1;
      result = 31 * result + (getFormattedPhoneNumber() != null ? getFormattedPhoneNumber().hashCode() : 0);
      result = 31 * result + (getEnteredPhone() != null ? getEnteredPhone().hashCode() : 0);
      result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFillUserInfoFragmentToOTPFragment(actionId=" + getActionId() + "){"
          + "formattedPhoneNumber=" + getFormattedPhoneNumber()
          + ", enteredPhone=" + getEnteredPhone()
          + ", hash=" + getHash()
          + "}";
    }

    /**
     * The id is fixed for this class rather than stored, yet it still takes part in equals,
     * hashCode and toString.
     */
    @Override
    public int getActionId() {
      return R.id.action_FillUserInfoFragment_to_OTPFragment;
    }
  }
}
