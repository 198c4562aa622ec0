/*
 * Builds the two navigation actions that leave the senior-citizen verify screen, each an object
 * carrying a fixed action id and a map of named arguments. The static factories take the required
 * values, the fluent setters can then replace single values, and navigation code reads the result
 * through the NavDirections methods getActionId and getArguments. Each action keeps its values in
 * its own HashMap, and getArguments copies them into a Bundle under the same key names that the
 * receiving screen's argument class reads back. Equality and hashing cover every argument plus the
 * action id, so two actions built from equal values compare equal.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderRequest;

import java.io.Serializable;
import java.util.HashMap;

public class SeniorCitizenVerifyFragmentDirections {
  /**
   * Private so the class is never instantiated; it only groups the two factories and the two
   * action types.
   */
  private SeniorCitizenVerifyFragmentDirections() {
  }

  /**
   * relation and mobileNumber must be non-null, or the action's constructor throws
   * IllegalArgumentException naming the argument; fromHome is a primitive and is always stored.
   */
  @NonNull
  public static ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment actionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment(
      @NonNull String relation, @NonNull String mobileNumber, boolean fromHome) {
    return new ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment(relation, mobileNumber, fromHome);
  }

  /**
   * Same rules as the other factory, plus registerElderRequest, which may be null and is then
   * stored as a null entry rather than left out.
   */
  @NonNull
  public static ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment actionSeniorCitizenVerifyFragmentToChildInviteMessageFragment(
      @NonNull String relation, @NonNull String mobileNumber, boolean fromHome,
      @Nullable RegisterElderRequest registerElderRequest) {
    return new ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment(relation, mobileNumber, fromHome, registerElderRequest);
  }

  /**
   * The constructor puts all three keys (relation, mobileNumber, fromHome) and the setters only
   * overwrite them, so every key-presence check below finds its key.
   */
  public static class ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment implements NavDirections {
    /**
     * Raw map from argument name to value; fromHome is stored as a boxed Boolean, and each getter
     * casts its value back to the declared type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("UnknownNullness")
    private ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment(
        @NonNull String relation, @NonNull String mobileNumber, boolean fromHome) {
      // Each check runs before its put, so a null is rejected at construction with a message
      // naming the argument, instead of turning up later as a null string in the Bundle.
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      this.arguments.put("fromHome", fromHome);
    }

    /**
     * Returns this so calls can be chained; the same non-null rule as the constructor applies.
     */
    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment setRelation(
        @NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment setMobileNumber(
        @NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    /**
     * No check is needed because a boolean cannot be null.
     */
    @NonNull
    public ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment setFromHome(
        boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle never reach
      // this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("relation")) {
        String relation = (String) arguments.get("relation");
        __result.putString("relation", relation);
      }
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      }
      if (arguments.containsKey("fromHome")) {
        // The cast unboxes the Boolean stored by the constructor or by setFromHome.
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      }
      return __result;
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    /**
     * Never null on unboxing, because the constructor always stores fromHome.
     */
    @SuppressLint("UnknownNullness")
    public boolean getFromHome() {
      return (boolean) arguments.get("fromHome");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment that = (ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment) object;
      // For each argument, key presence is compared first and then the value, with a null-safe
      // comparison for the strings; the action id is compared last.
      if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
        return false;
      }
      if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
        return false;
      }
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the arguments, then the action id; for relation "a",
      // mobileNumber "1" and fromHome true, the argument steps give 31+97=128, 31*128+49=4017,
      // 31*4017+1=124528, then 31*124528 plus the action id. Long inputs wrap around int silently.
      int result = 1;
      result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getFromHome() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument, for logging and debugging.
      return "ActionSeniorCitizenVerifyFragmentToSeniorIsAlreadyOnCardFragment(actionId=" + getActionId() + "){"
          + "relation=" + getRelation()
          + ", mobileNumber=" + getMobileNumber()
          + ", fromHome=" + getFromHome()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the navigation action, which picks the destination in the navigation
      // graph.
      return R.id.action_seniorCitizenVerifyFragment_to_seniorIsAlreadyOnCardFragment;
    }
  }

  /**
   * Same pattern as the other action, with a fourth, nullable registerElderRequest argument.
   */
  public static class ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressLint("UnknownNullness")
    private ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment(
        @NonNull String relation, @NonNull String mobileNumber, boolean fromHome,
        @Nullable RegisterElderRequest registerElderRequest) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      this.arguments.put("fromHome", fromHome);
      // Stored even when null, so the key is present and getArguments writes a null entry for it.
      this.arguments.put("registerElderRequest", registerElderRequest);
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment setRelation(
        @NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment setMobileNumber(
        @NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    public ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment setFromHome(
        boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    /**
     * Accepts null, which replaces any earlier request with a null entry.
     */
    @NonNull
    public ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment setRegisterElderRequest(
        @Nullable RegisterElderRequest registerElderRequest) {
      this.arguments.put("registerElderRequest", registerElderRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("relation")) {
        String relation = (String) arguments.get("relation");
        __result.putString("relation", relation);
      }
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      }
      if (arguments.containsKey("fromHome")) {
        boolean fromHome = (boolean) arguments.get("fromHome");
        __result.putBoolean("fromHome", fromHome);
      }
      // The request is always present as a key, so this branch runs on every call to getArguments.
      if (arguments.containsKey("registerElderRequest")) {
        RegisterElderRequest registerElderRequest = (RegisterElderRequest) arguments.get("registerElderRequest");
        // The test is made on the declared class, not the instance: if RegisterElderRequest is
        // Parcelable, or the value is null (casting null always succeeds), it goes in as a
        // Parcelable; otherwise Serializable is tried, and if neither applies, getArguments throws
        // UnsupportedOperationException when it is called.
        if (Parcelable.class.isAssignableFrom(RegisterElderRequest.class) || registerElderRequest == null) {
          __result.putParcelable("registerElderRequest", Parcelable.class.cast(registerElderRequest));
        } else if (Serializable.class.isAssignableFrom(RegisterElderRequest.class)) {
          __result.putSerializable("registerElderRequest", Serializable.class.cast(registerElderRequest));
        } else {
          throw new UnsupportedOperationException(RegisterElderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressLint("UnknownNullness")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @SuppressLint("UnknownNullness")
    public boolean getFromHome() {
      return (boolean) arguments.get("fromHome");
    }

    /**
     * Returns null when null was passed to the factory or to setRegisterElderRequest.
     */
    @Nullable
    public RegisterElderRequest getRegisterElderRequest() {
      return (RegisterElderRequest) arguments.get("registerElderRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment that = (ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment) object;
      if (arguments.containsKey("relation") != that.arguments.containsKey("relation")) {
        return false;
      }
      if (getRelation() != null ? !getRelation().equals(that.getRelation()) : that.getRelation() != null) {
        return false;
      }
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (arguments.containsKey("fromHome") != that.arguments.containsKey("fromHome")) {
        return false;
      }
      if (getFromHome() != that.getFromHome()) {
        return false;
      }
      if (arguments.containsKey("registerElderRequest") != that.arguments.containsKey("registerElderRequest")) {
        return false;
      }
      // Relies on RegisterElderRequest.equals, so two requests with the same content count as
      // equal only if that class defines equals by content.
      if (getRegisterElderRequest() != null ? !getRegisterElderRequest().equals(that.getRegisterElderRequest()) : that.getRegisterElderRequest() != null) {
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
      result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getFromHome() ? 1 : 0);
      // Adds the request's own hashCode, or 0 when it is null, in the same order as equals checks
      // it.
      result = 31 * result + (getRegisterElderRequest() != null ? getRegisterElderRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSeniorCitizenVerifyFragmentToChildInviteMessageFragment(actionId=" + getActionId() + "){"
          + "relation=" + getRelation()
          + ", mobileNumber=" + getMobileNumber()
          + ", fromHome=" + getFromHome()
          + ", registerElderRequest=" + getRegisterElderRequest()
          + "}";
    }

    @Override
    public int getActionId() {
      // Identifies the navigation action toward the child invite message destination.
      return R.id.action_seniorCitizenVerifyFragment_to_childInviteMessageFragment;
    }
  }
}
