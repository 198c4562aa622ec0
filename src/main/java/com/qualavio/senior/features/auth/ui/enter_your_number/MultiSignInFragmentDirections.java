/*
 * Builds navigation requests for leaving the multi sign-in screen. Each static factory returns a
 * NavDirections object that pairs one action id from R.id with an argument Bundle. A caller takes
 * a direction from a factory, may chain setters that store values in that object's own HashMap,
 * and passes it to the navigation library, which reads getActionId and getArguments. getArguments
 * writes every declared key, using a default when its setter was not called, so the destination
 * finds each key present. The enter-name action has no arguments and uses the library's
 * ActionOnlyNavDirections instead of a nested class.
 */
package com.qualavio.senior.features.auth.ui.enter_your_number;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

public class MultiSignInFragmentDirections {
  /**
   * Private so the class is never instantiated; it is only a holder for the static factories and
   * nested direction types.
   */
  private MultiSignInFragmentDirections() {
  }

  /**
   * Each call returns a new builder with an empty argument map, so setters on one result never
   * affect another.
   */
  public static ActionMultiSignInFragmentToOTPFragment actionMultiSignInFragmentToOTPFragment() {
    return new ActionMultiSignInFragmentToOTPFragment();
  }

  public static ActionMultiSignInFragmentToFillUserInfoFragment actionMultiSignInFragmentToFillUserInfoFragment(
      ) {
    return new ActionMultiSignInFragmentToFillUserInfoFragment();
  }

  public static ActionMultiSignInFragmentToPrivacyPolicyFragment actionMultiSignInFragmentToPrivacyPolicyFragment(
      ) {
    return new ActionMultiSignInFragmentToPrivacyPolicyFragment();
  }

  /**
   * No setters exist for this action, so the returned object carries only the action id.
   */
  public static NavDirections actionMultiSignInFragmentToEnterNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_MultiSignInFragment_to_enterNameFragment);
  }

  /**
   * Direction to the OTP screen with three string arguments. A setter that is never called still
   * yields an empty string in the Bundle.
   */
  public static class ActionMultiSignInFragmentToOTPFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Whether a key is present records whether its setter was
     * called, and both getArguments and equals rely on that. Values are stored as Object and cast
     * back in the getters.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionMultiSignInFragmentToOTPFragment().
     */
    private ActionMultiSignInFragmentToOTPFragment() {
    }

    public ActionMultiSignInFragmentToOTPFragment setFormattedPhoneNumber(
        @NonNull String formattedPhoneNumber) {
      // @NonNull is only an annotation, so a runtime check is still needed. It throws before the
      // map changes, so the map never holds a null value and a getter returns null only when its
      // argument is unset.
      if (formattedPhoneNumber == null) {
        throw new IllegalArgumentException("Argument \"formattedPhoneNumber\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again overwrites the earlier value under the same key.
      this.arguments.put("formattedPhoneNumber", formattedPhoneNumber);
      // Returns this so calls chain, e.g.
      // actionMultiSignInFragmentToOTPFragment().setEnteredPhone(p).setHash(h), which leaves
      // formattedPhoneNumber to its default.
      return this;
    }

    public ActionMultiSignInFragmentToOTPFragment setEnteredPhone(@NonNull String enteredPhone) {
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enteredPhone", enteredPhone);
      return this;
    }

    public ActionMultiSignInFragmentToOTPFragment setHash(@NonNull String hash) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to a returned Bundle do not flow back
      // into this object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("formattedPhoneNumber")) {
        String formattedPhoneNumber = (String) arguments.get("formattedPhoneNumber");
        __outBundle.putString("formattedPhoneNumber", formattedPhoneNumber);
      } else {
        // Default for an unset argument. The receiving side therefore sees an empty string rather
        // than a missing key.
        __outBundle.putString("formattedPhoneNumber", "");
      }
      if (arguments.containsKey("enteredPhone")) {
        String enteredPhone = (String) arguments.get("enteredPhone");
        __outBundle.putString("enteredPhone", enteredPhone);
      } else {
        __outBundle.putString("enteredPhone", "");
      }
      if (arguments.containsKey("hash")) {
        String hash = (String) arguments.get("hash");
        __outBundle.putString("hash", hash);
      } else {
        __outBundle.putString("hash", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getFormattedPhoneNumber() {
      // Returns null when the setter was never called, while getArguments puts an empty string for
      // the same case. The two views differ for unset values.
      return (String) arguments.get("formattedPhoneNumber");
    }

    @SuppressWarnings("unchecked")
    public String getEnteredPhone() {
      return (String) arguments.get("enteredPhone");
    }

    @SuppressWarnings("unchecked")
    public String getHash() {
      return (String) arguments.get("hash");
    }

    @Override
    public int getActionId() {
      return R.id.action_MultiSignInFragment_to_OTPFragment;
    }

    /**
     * Compares per argument, first whether the key is present and then the value. Unset and
     * set-to-empty therefore compare unequal even though both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMultiSignInFragmentToOTPFragment that = (ActionMultiSignInFragmentToOTPFragment) object;
      if (arguments.containsKey("formattedPhoneNumber") != that.arguments.containsKey("formattedPhoneNumber")) {
        return false;
      }
      // Null-aware comparison: two absent values count as equal, and a present value is compared
      // with String.equals.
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
      // Standard 31-multiplier fold; an unset argument contributes 0. With all three unset, result
      // is ((1*31)*31)*31 = 29791 before the action id, then 923521 plus the id. An empty string
      // also hashes to 0, so unset and empty collide, which equals allows.
      int result = 1;
      result = 31 * result + (getFormattedPhoneNumber() != null ? getFormattedPhoneNumber().hashCode() : 0);
      result = 31 * result + (getEnteredPhone() != null ? getEnteredPhone().hashCode() : 0);
      result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null here, following the getters rather than the Bundle defaults.
      return "ActionMultiSignInFragmentToOTPFragment(actionId=" + getActionId() + "){"
          + "formattedPhoneNumber=" + getFormattedPhoneNumber()
          + ", enteredPhone=" + getEnteredPhone()
          + ", hash=" + getHash()
          + "}";
    }
  }

  /**
   * Direction to the user-info form carrying eleven arguments: ten strings and one long
   * date-of-birth value. The strings default to empty except pincode, which defaults to "0".
   */
  public static class ActionMultiSignInFragmentToFillUserInfoFragment implements NavDirections {
    /**
     * Same presence-tracking map as in the OTP direction. The long dob is stored boxed.
     */
    private final HashMap arguments = new HashMap();

    private ActionMultiSignInFragmentToFillUserInfoFragment() {
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setEnteredPhone(
        @NonNull String enteredPhone) {
      if (enteredPhone == null) {
        throw new IllegalArgumentException("Argument \"enteredPhone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("enteredPhone", enteredPhone);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setHash(@NonNull String hash) {
      if (hash == null) {
        throw new IllegalArgumentException("Argument \"hash\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash", hash);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setGender(@NonNull String gender) {
      if (gender == null) {
        throw new IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("gender", gender);
      return this;
    }

    /**
     * No null check here because a primitive long cannot be null. The value is autoboxed to Long
     * when put into the map.
     */
    public ActionMultiSignInFragmentToFillUserInfoFragment setDob(long dob) {
      this.arguments.put("dob", dob);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setHouse(@NonNull String house) {
      if (house == null) {
        throw new IllegalArgumentException("Argument \"house\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("house", house);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setState(@NonNull String state) {
      if (state == null) {
        throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("state", state);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setCity(@NonNull String city) {
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("city", city);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setPincode(@NonNull String pincode) {
      if (pincode == null) {
        throw new IllegalArgumentException("Argument \"pincode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pincode", pincode);
      return this;
    }

    public ActionMultiSignInFragmentToFillUserInfoFragment setStreet(@NonNull String street) {
      if (street == null) {
        throw new IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("street", street);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("enteredPhone")) {
        String enteredPhone = (String) arguments.get("enteredPhone");
        __outBundle.putString("enteredPhone", enteredPhone);
      } else {
        __outBundle.putString("enteredPhone", "");
      }
      if (arguments.containsKey("hash")) {
        String hash = (String) arguments.get("hash");
        __outBundle.putString("hash", hash);
      } else {
        __outBundle.putString("hash", "");
      }
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __outBundle.putString("name", name);
      } else {
        __outBundle.putString("name", "");
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __outBundle.putString("email", email);
      } else {
        __outBundle.putString("email", "");
      }
      if (arguments.containsKey("gender")) {
        String gender = (String) arguments.get("gender");
        __outBundle.putString("gender", gender);
      } else {
        __outBundle.putString("gender", "");
      }
      if (arguments.containsKey("dob")) {
        // The (long) cast unboxes the stored Long. The value is only ever put by setDob, so the
        // cast matches.
        long dob = (long) arguments.get("dob");
        __outBundle.putLong("dob", dob);
      } else {
        // Default of 0L when setDob was not called. getDob returns the same value, so the Bundle
        // and the getter agree for this argument.
        __outBundle.putLong("dob", 0L);
      }
      if (arguments.containsKey("house")) {
        String house = (String) arguments.get("house");
        __outBundle.putString("house", house);
      } else {
        __outBundle.putString("house", "");
      }
      if (arguments.containsKey("state")) {
        String state = (String) arguments.get("state");
        __outBundle.putString("state", state);
      } else {
        __outBundle.putString("state", "");
      }
      if (arguments.containsKey("city")) {
        String city = (String) arguments.get("city");
        __outBundle.putString("city", city);
      } else {
        __outBundle.putString("city", "");
      }
      if (arguments.containsKey("pincode")) {
        String pincode = (String) arguments.get("pincode");
        __outBundle.putString("pincode", pincode);
      } else {
        // Unlike every other string here, an unset pincode becomes "0" rather than an empty
        // string. getPincode still returns null in that case.
        __outBundle.putString("pincode", "0");
      }
      if (arguments.containsKey("street")) {
        String street = (String) arguments.get("street");
        __outBundle.putString("street", street);
      } else {
        __outBundle.putString("street", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public String getEnteredPhone() {
      return (String) arguments.get("enteredPhone");
    }

    @SuppressWarnings("unchecked")
    public String getHash() {
      return (String) arguments.get("hash");
    }

    @SuppressWarnings("unchecked")
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @SuppressWarnings("unchecked")
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @SuppressWarnings("unchecked")
    public long getDob() {
      // Returns 0 when unset instead of unboxing a null, which would throw a NullPointerException
      // for a primitive return type.
      return arguments.containsKey("dob") ? (long) arguments.get("dob") : 0L;
    }

    @SuppressWarnings("unchecked")
    public String getHouse() {
      return (String) arguments.get("house");
    }

    @SuppressWarnings("unchecked")
    public String getState() {
      return (String) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    public String getCity() {
      return (String) arguments.get("city");
    }

    @SuppressWarnings("unchecked")
    public String getPincode() {
      return (String) arguments.get("pincode");
    }

    @SuppressWarnings("unchecked")
    public String getStreet() {
      return (String) arguments.get("street");
    }

    @Override
    public int getActionId() {
      return R.id.action_MultiSignInFragment_to_FillUserInfoFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The getClass check above guarantees this cast succeeds.
      ActionMultiSignInFragmentToFillUserInfoFragment that = (ActionMultiSignInFragmentToFillUserInfoFragment) object;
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
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
        return false;
      }
      if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
        return false;
      }
      // Presence must be compared separately because getDob reports 0 both when unset and when
      // explicitly set to 0. Without this check those two objects would compare equal.
      if (arguments.containsKey("dob") != that.arguments.containsKey("dob")) {
        return false;
      }
      // Primitive comparison with no null handling, because getDob never returns null.
      if (getDob() != that.getDob()) {
        return false;
      }
      if (arguments.containsKey("house") != that.arguments.containsKey("house")) {
        return false;
      }
      if (getHouse() != null ? !getHouse().equals(that.getHouse()) : that.getHouse() != null) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
        return false;
      }
      if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
        return false;
      }
      if (arguments.containsKey("pincode") != that.arguments.containsKey("pincode")) {
        return false;
      }
      if (getPincode() != null ? !getPincode().equals(that.getPincode()) : that.getPincode() != null) {
        return false;
      }
      if (arguments.containsKey("street") != that.arguments.containsKey("street")) {
        return false;
      }
      if (getStreet() != null ? !getStreet().equals(that.getStreet()) : that.getStreet() != null) {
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
      result = 31 * result + (getEnteredPhone() != null ? getEnteredPhone().hashCode() : 0);
      result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
      // Folds the 64-bit value into an int by XOR of its high and low halves. For dob = 4294967297
      // (high half 1, low half 1), the XOR is 4294967296, and the int cast keeps the low 32 bits,
      // so it contributes 0.
      result = 31 * result + (int) (getDob() ^ (getDob() >>> 32));
      result = 31 * result + (getHouse() != null ? getHouse().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
      result = 31 * result + (getPincode() != null ? getPincode().hashCode() : 0);
      result = 31 * result + (getStreet() != null ? getStreet().hashCode() : 0);
      // The action id is mixed in last, although every instance of this class returns the same id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reports dob as 0 when unset and the other fields as null, following the getters.
      return "ActionMultiSignInFragmentToFillUserInfoFragment(actionId=" + getActionId() + "){"
          + "enteredPhone=" + getEnteredPhone()
          + ", hash=" + getHash()
          + ", name=" + getName()
          + ", email=" + getEmail()
          + ", gender=" + getGender()
          + ", dob=" + getDob()
          + ", house=" + getHouse()
          + ", state=" + getState()
          + ", city=" + getCity()
          + ", pincode=" + getPincode()
          + ", street=" + getStreet()
          + "}";
    }
  }

  /**
   * Direction to the privacy-policy screen with one boolean argument. Its default is true, both in
   * the Bundle and in the getter.
   */
  public static class ActionMultiSignInFragmentToPrivacyPolicyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMultiSignInFragmentToPrivacyPolicyFragment() {
    }

    /**
     * The primitive boolean is autoboxed into the map, so no null check is needed.
     */
    public ActionMultiSignInFragmentToPrivacyPolicyFragment setNeedTopMargin(
        boolean needTopMargin) {
      this.arguments.put("needTopMargin", needTopMargin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("needTopMargin")) {
        // Unboxes the Boolean stored by setNeedTopMargin.
        boolean needTopMargin = (boolean) arguments.get("needTopMargin");
        __outBundle.putBoolean("needTopMargin", needTopMargin);
      } else {
        // Default of true when the setter was not called, so the caller must set false explicitly
        // to turn the margin off.
        __outBundle.putBoolean("needTopMargin", true);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedTopMargin() {
      // Falls back to true, the same default getArguments uses, so the getter and the Bundle
      // agree.
      return arguments.containsKey("needTopMargin") ? (boolean) arguments.get("needTopMargin") : true;
    }

    @Override
    public int getActionId() {
      return R.id.action_MultiSignInFragment_to_privacyPolicyFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMultiSignInFragmentToPrivacyPolicyFragment that = (ActionMultiSignInFragmentToPrivacyPolicyFragment) object;
      // Presence is compared first because getNeedTopMargin returns true both when unset and when
      // set to true. An unset instance is therefore unequal to one explicitly set to true.
      if (arguments.containsKey("needTopMargin") != that.arguments.containsKey("needTopMargin")) {
        return false;
      }
      if (getNeedTopMargin() != that.getNeedTopMargin()) {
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
      // Maps true to 1 and false to 0. Unset hashes like true, which is consistent because equal
      // objects still get equal hashes.
      result = 31 * result + (getNeedTopMargin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the effective value, so an unset argument shows as true.
      return "ActionMultiSignInFragmentToPrivacyPolicyFragment(actionId=" + getActionId() + "){"
          + "needTopMargin=" + getNeedTopMargin()
          + "}";
    }
  }
}
