/*
 * Holds the four arguments of the invite-message screen (relation, mobile number, fromHome and a
 * register-elder request) in one map shared by all of its methods. fromBundle and
 * fromSavedStateHandle fill the map and reject any missing required key. The getters read it back,
 * and toBundle and toSavedStateHandle write it out under the same key names that
 * SeniorIsAlreadyOnCardFragmentDirections uses. Builder keeps its own map, either copied from an
 * existing instance or filled from four values. build copies that map into a new instance.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite.child_invite_message;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderRequest;

import java.io.Serializable;
import java.util.HashMap;

public class ChildInviteMessageFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every factory, getter and converter reads or writes these
   * same four keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two from* factories, which then fill the map directly.
   */
  private ChildInviteMessageFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later puts on the source map do not
   * change it.
   */
  @SuppressWarnings("unchecked")
  private ChildInviteMessageFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChildInviteMessageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChildInviteMessageFragmentArgs __result = new ChildInviteMessageFragmentArgs();
    // Without the app's class loader the Bundle could not unparcel app classes such as
    // RegisterElderRequest.
    bundle.setClassLoader(ChildInviteMessageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("relation")) {
      String relation;
      relation = bundle.getString("relation");
      // A key that is present but holds null is rejected just like a missing one.
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("relation", relation);
    } else {
      throw new IllegalArgumentException("Required argument \"relation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromHome")) {
      boolean fromHome;
      // Stored autoboxed; getFromHome unboxes it.
      fromHome = bundle.getBoolean("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("registerElderRequest")) {
      // The class check runs before the value is read, so a class with neither interface fails
      // even when the stored value is null.
      boolean _isParcelable = Parcelable.class.isAssignableFrom(RegisterElderRequest.class);
      boolean _isSerializable = Serializable.class.isAssignableFrom(RegisterElderRequest.class);
      if (!_isParcelable && !_isSerializable) {
        throw new UnsupportedOperationException(RegisterElderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // No null check here, so a null request written by the directions class passes through
      // unchanged.
      RegisterElderRequest registerElderRequest = (RegisterElderRequest) bundle.get("registerElderRequest");
      __result.arguments.put("registerElderRequest", registerElderRequest);
    } else {
      throw new IllegalArgumentException("Required argument \"registerElderRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChildInviteMessageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChildInviteMessageFragmentArgs __result = new ChildInviteMessageFragmentArgs();
    if (savedStateHandle.contains("relation")) {
      String relation;
      relation = savedStateHandle.get("relation");
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("relation", relation);
    } else {
      throw new IllegalArgumentException("Required argument \"relation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("mobileNumber")) {
      String mobileNumber;
      mobileNumber = savedStateHandle.get("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fromHome")) {
      boolean fromHome;
      // The stored Boolean is unboxed into the local primitive.
      fromHome = savedStateHandle.get("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("registerElderRequest")) {
      RegisterElderRequest registerElderRequest;
      // A null request is accepted and stored.
      registerElderRequest = savedStateHandle.get("registerElderRequest");
      __result.arguments.put("registerElderRequest", registerElderRequest);
    } else {
      throw new IllegalArgumentException("Required argument \"registerElderRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRelation() {
    return (String) arguments.get("relation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNumber() {
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromHome() {
    return (boolean) arguments.get("fromHome");
  }

  /**
   * May return null, for example when the sending action was given a null request.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public RegisterElderRequest getRegisterElderRequest() {
    return (RegisterElderRequest) arguments.get("registerElderRequest");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
    if (arguments.containsKey("registerElderRequest")) {
      RegisterElderRequest registerElderRequest = (RegisterElderRequest) arguments.get("registerElderRequest");
      // Null goes through putParcelable regardless of type. Otherwise the value is written as
      // Parcelable or Serializable depending on which interface the class implements, and it
      // throws if the class implements neither.
      if (Parcelable.class.isAssignableFrom(RegisterElderRequest.class) || registerElderRequest == null) {
        __result.putParcelable("registerElderRequest", (Parcelable) Parcelable.class.cast(registerElderRequest));
      } else if (Serializable.class.isAssignableFrom(RegisterElderRequest.class)) {
        __result.putSerializable("registerElderRequest", (Serializable) Serializable.class.cast(registerElderRequest));
      } else {
        throw new UnsupportedOperationException(RegisterElderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("relation")) {
      String relation = (String) arguments.get("relation");
      __result.set("relation", relation);
    }
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.set("mobileNumber", mobileNumber);
    }
    if (arguments.containsKey("fromHome")) {
      boolean fromHome = (boolean) arguments.get("fromHome");
      __result.set("fromHome", fromHome);
    }
    if (arguments.containsKey("registerElderRequest")) {
      RegisterElderRequest registerElderRequest = (RegisterElderRequest) arguments.get("registerElderRequest");
      // The same choice as in toBundle decides the static type passed to set.
      if (Parcelable.class.isAssignableFrom(RegisterElderRequest.class) || registerElderRequest == null) {
        __result.set("registerElderRequest", (Parcelable) Parcelable.class.cast(registerElderRequest));
      } else if (Serializable.class.isAssignableFrom(RegisterElderRequest.class)) {
        __result.set("registerElderRequest", (Serializable) Serializable.class.cast(registerElderRequest));
      } else {
        throw new UnsupportedOperationException(RegisterElderRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares key presence and then value for each of the four arguments; unlike the directions
   * class there is no action id to compare.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChildInviteMessageFragmentArgs that = (ChildInviteMessageFragmentArgs) object;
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
    if (getRegisterElderRequest() != null ? !getRegisterElderRequest().equals(that.getRegisterElderRequest()) : that.getRegisterElderRequest() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four argument values in the same order as equals, so equal instances give equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    result = 31 * result + (getFromHome() ? 1 : 0);
    result = 31 * result + (getRegisterElderRequest() != null ? getRegisterElderRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChildInviteMessageFragmentArgs{"
        + "relation=" + getRelation()
        + ", mobileNumber=" + getMobileNumber()
        + ", fromHome=" + getFromHome()
        + ", registerElderRequest=" + getRegisterElderRequest()
        + "}";
  }

  /**
   * Mutable way to create or edit arguments, with its own map separate from any instance it was
   * built from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChildInviteMessageFragmentArgs original) {
      // Copies the original's entries, so edits through this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String relation, @NonNull String mobileNumber, boolean fromHome,
        @NonNull RegisterElderRequest registerElderRequest) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      this.arguments.put("fromHome", fromHome);
      this.arguments.put("registerElderRequest", registerElderRequest);
    }

    @NonNull
    public ChildInviteMessageFragmentArgs build() {
      // The private constructor copies the map, so further setter calls on this builder do not
      // affect instances already built.
      ChildInviteMessageFragmentArgs result = new ChildInviteMessageFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter overwrites one entry and returns the builder for chaining; only the two String
     * setters reject null.
     */
    @NonNull
    public Builder setRelation(@NonNull String relation) {
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("relation", relation);
      return this;
    }

    @NonNull
    public Builder setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    public Builder setFromHome(boolean fromHome) {
      this.arguments.put("fromHome", fromHome);
      return this;
    }

    @NonNull
    public Builder setRegisterElderRequest(@NonNull RegisterElderRequest registerElderRequest) {
      this.arguments.put("registerElderRequest", registerElderRequest);
      return this;
    }

    /**
     * The getters read the builder's current map, reflecting any setter calls made so far.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getRelation() {
      return (String) arguments.get("relation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromHome() {
      return (boolean) arguments.get("fromHome");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegisterElderRequest getRegisterElderRequest() {
      return (RegisterElderRequest) arguments.get("registerElderRequest");
    }
  }
}
