/*
 * Holds the three arguments of the already-on-card screen and converts them between a Bundle, a
 * SavedStateHandle and its own HashMap-backed object. fromBundle and fromSavedStateHandle read
 * relation, mobileNumber and fromHome in that order, and throw IllegalArgumentException at the
 * first one that is missing or, for the two strings, null. toBundle and toSavedStateHandle write
 * the same keys back, and these key names match the ones written by the verify screen's
 * already-on-card action. The Builder keeps its own map, and build copies it into a new instance,
 * so later builder changes never alter an instance already built.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite.already_using_card;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SeniorIsAlreadyOnCardFragmentArgs implements NavArgs {
  /**
   * Every way of creating an instance fills all three keys, so the getters and the key-presence
   * checks in equals always find their values.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which then fill the map directly.
   */
  private SeniorIsAlreadyOnCardFragmentArgs() {
  }

  /**
   * putAll copies the entries, so a built instance and its Builder do not share a map.
   */
  private SeniorIsAlreadyOnCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SeniorIsAlreadyOnCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SeniorIsAlreadyOnCardFragmentArgs __result = new SeniorIsAlreadyOnCardFragmentArgs();
    // The class loader is set before any read, so that unparcelling the Bundle resolves classes
    // through this class's loader.
    bundle.setClassLoader(SeniorIsAlreadyOnCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("relation")) {
      String relation;
      relation = bundle.getString("relation");
      if (relation == null) {
        throw new IllegalArgumentException("Argument \"relation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("relation", relation);
    } else {
      // No default exists, so a missing key is an error rather than a fallback value.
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
      // containsKey is checked first, so getBoolean's default of false is never what ends up
      // stored here.
      fromHome = bundle.getBoolean("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SeniorIsAlreadyOnCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SeniorIsAlreadyOnCardFragmentArgs __result = new SeniorIsAlreadyOnCardFragmentArgs();
    // The same order and null rules as fromBundle, reading from a SavedStateHandle instead.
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
      // get returns a boxed value, which is unboxed on assignment to the primitive.
      fromHome = savedStateHandle.get("fromHome");
      __result.arguments.put("fromHome", fromHome);
    } else {
      throw new IllegalArgumentException("Required argument \"fromHome\" is missing and does not have an android:defaultValue");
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
    // Never fails on unboxing, because every creation path stores fromHome.
    return (boolean) arguments.get("fromHome");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes a new Bundle under the same keys fromBundle reads, so fromBundle(args.toBundle())
    // gives an instance equal to args.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle each time, under the same keys fromSavedStateHandle reads.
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
    SeniorIsAlreadyOnCardFragmentArgs that = (SeniorIsAlreadyOnCardFragmentArgs) object;
    // Unlike the navigation action, equality here has no action id: only key presence and argument
    // values are compared.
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
    return true;
  }

  @Override
  public int hashCode() {
    // For relation "a", mobileNumber "1" and fromHome true this gives 31+97=128, 31*128+49=4017,
    // then 31*4017+1=124528.
    int result = 1;
    result = 31 * result + (getRelation() != null ? getRelation().hashCode() : 0);
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    result = 31 * result + (getFromHome() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SeniorIsAlreadyOnCardFragmentArgs{"
        + "relation=" + getRelation()
        + ", mobileNumber=" + getMobileNumber()
        + ", fromHome=" + getFromHome()
        + "}";
  }

  /**
   * Collects the arguments with the same non-null rules as the readers, for building an instance
   * in code rather than from a Bundle.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so the setters below change only this builder and never the
     * original.
     */
    public Builder(SeniorIsAlreadyOnCardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("UnknownNullness")
    public Builder(@NonNull String relation, @NonNull String mobileNumber, boolean fromHome) {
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

    @NonNull
    public SeniorIsAlreadyOnCardFragmentArgs build() {
      // Each call returns an independent copy, so build can be called repeatedly between setter
      // calls.
      SeniorIsAlreadyOnCardFragmentArgs result = new SeniorIsAlreadyOnCardFragmentArgs(arguments);
      return result;
    }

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

    @SuppressLint("UnknownNullness")
    @NonNull
    public String getRelation() {
      // Reads from the builder's own map, which reflects every setter call made so far.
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
  }
}
