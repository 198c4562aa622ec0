/*
 * Holds the four string arguments a navigation destination receives (mobile, board,
 * profileImageUrl, name) in one map, and converts them to and from a Bundle or a SavedStateHandle.
 * Values enter through fromBundle or fromSavedStateHandle, which reject any absent or null
 * argument, or through the nested Builder, which rejects nulls. The getters then read the map by
 * key. toBundle and toSavedStateHandle write the same keys back out, so a value survives a round
 * trip unchanged. An instance cannot be changed after construction; to change a value, copy it
 * into a Builder, set the value and build a new instance.
 */
package com.qualavio.senior.features.cards.senior.invite;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BottomsheetSeniorInviteFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its String value. The map is raw-typed, so each getter casts what
   * it reads. Every way of building an instance fills all four keys, so lookups by these keys find
   * a value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only fromBundle and fromSavedStateHandle use this empty form, and each fills the map before
   * returning the instance.
   */
  private BottomsheetSeniorInviteFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder that keeps changing its
   * own map after build() does not alter an instance it already built.
   */
  private BottomsheetSeniorInviteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in the order mobile, board, profileImageUrl, name and throws
   * IllegalArgumentException at the first one that is absent or holds null, so the message names
   * only that one. For example, a bundle holding mobile and name but no board fails on board with
   * the missing-argument message, while a bundle whose board maps to null fails with the non-null
   * message. Extra keys in the bundle are ignored.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomsheetSeniorInviteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomsheetSeniorInviteFragmentArgs __result = new BottomsheetSeniorInviteFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its contents, and does so before the first
    // read triggers that unparceling.
    bundle.setClassLoader(BottomsheetSeniorInviteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mobile")) {
      String mobile;
      mobile = bundle.getString("mobile");
      // containsKey alone is not enough: a key can be present with a null value, and that case is
      // rejected separately from a missing key.
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobile", mobile);
    } else {
      throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("board")) {
      String board;
      board = bundle.getString("board");
      if (board == null) {
        throw new IllegalArgumentException("Argument \"board\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("board", board);
    } else {
      throw new IllegalArgumentException("Required argument \"board\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("profileImageUrl")) {
      String profileImageUrl;
      profileImageUrl = bundle.getString("profileImageUrl");
      if (profileImageUrl == null) {
        throw new IllegalArgumentException("Argument \"profileImageUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileImageUrl", profileImageUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"profileImageUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks, in the same order, as fromBundle but reads from the SavedStateHandle.
   * get returns the stored object, which is assigned directly to a String.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BottomsheetSeniorInviteFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomsheetSeniorInviteFragmentArgs __result = new BottomsheetSeniorInviteFragmentArgs();
    if (savedStateHandle.contains("mobile")) {
      String mobile;
      mobile = savedStateHandle.get("mobile");
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobile", mobile);
    } else {
      throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("board")) {
      String board;
      board = savedStateHandle.get("board");
      if (board == null) {
        throw new IllegalArgumentException("Argument \"board\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("board", board);
    } else {
      throw new IllegalArgumentException("Required argument \"board\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("profileImageUrl")) {
      String profileImageUrl;
      profileImageUrl = savedStateHandle.get("profileImageUrl");
      if (profileImageUrl == null) {
        throw new IllegalArgumentException("Argument \"profileImageUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileImageUrl", profileImageUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"profileImageUrl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the stored value cast to String. In practice it is non-null, because every
   * construction path rejects a null mobile; the other three getters follow the same rule.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobile() {
    return (String) arguments.get("mobile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBoard() {
    return (String) arguments.get("board");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProfileImageUrl() {
    return (String) arguments.get("profileImageUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  /**
   * Writes each present key with putString. Every instance holds all four keys, so the bundle
   * always carries all four, and passing it back to fromBundle yields an equal instance.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("mobile")) {
      String mobile = (String) arguments.get("mobile");
      __result.putString("mobile", mobile);
    }
    if (arguments.containsKey("board")) {
      String board = (String) arguments.get("board");
      __result.putString("board", board);
    }
    if (arguments.containsKey("profileImageUrl")) {
      String profileImageUrl = (String) arguments.get("profileImageUrl");
      __result.putString("profileImageUrl", profileImageUrl);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a fresh SavedStateHandle, using set with the same keys, so
   * fromSavedStateHandle can read the result back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mobile")) {
      String mobile = (String) arguments.get("mobile");
      __result.set("mobile", mobile);
    }
    if (arguments.containsKey("board")) {
      String board = (String) arguments.get("board");
      __result.set("board", board);
    }
    if (arguments.containsKey("profileImageUrl")) {
      String profileImageUrl = (String) arguments.get("profileImageUrl");
      __result.set("profileImageUrl", profileImageUrl);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    return __result;
  }

  /**
   * Two instances are equal when each of the four keys is present in both or in neither and the
   * values match by String.equals. The exact class check means an object of any other class is
   * never equal.
   */
  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BottomsheetSeniorInviteFragmentArgs that = (BottomsheetSeniorInviteFragmentArgs) object;
    if (arguments.containsKey("mobile") != that.arguments.containsKey("mobile")) {
      return false;
    }
    if (getMobile() != null ? !getMobile().equals(that.getMobile()) : that.getMobile() != null) {
      return false;
    }
    if (arguments.containsKey("board") != that.arguments.containsKey("board")) {
      return false;
    }
    if (getBoard() != null ? !getBoard().equals(that.getBoard()) : that.getBoard() != null) {
      return false;
    }
    if (arguments.containsKey("profileImageUrl") != that.arguments.containsKey("profileImageUrl")) {
      return false;
    }
    if (getProfileImageUrl() != null ? !getProfileImageUrl().equals(that.getProfileImageUrl()) : that.getProfileImageUrl() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values in a fixed order with the multiplier 31, counting null as 0, so equal
   * instances always get equal hashes. For example, a mobile of "a" (hash 97) gives 31*1+97 = 128
   * before board is folded in.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMobile() != null ? getMobile().hashCode() : 0);
    result = 31 * result + (getBoard() != null ? getBoard().hashCode() : 0);
    result = 31 * result + (getProfileImageUrl() != null ? getProfileImageUrl().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so a missing value would print as "null".
    return "BottomsheetSeniorInviteFragmentArgs{"
        + "mobile=" + getMobile()
        + ", board=" + getBoard()
        + ", profileImageUrl=" + getProfileImageUrl()
        + ", name=" + getName()
        + "}";
  }

  /**
   * Collects argument values in its own map. build() copies that map, so one Builder can produce
   * several instances that differ only by the setters called between builds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, so a caller can change one value with a
     * setter and keep the other three.
     */
    public Builder(BottomsheetSeniorInviteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires all four values up front, so a Builder made this way always builds an instance with
     * every key set.
     */
    public Builder(@NonNull String mobile, @NonNull String board,
        @NonNull String profileImageUrl, @NonNull String name) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      if (board == null) {
        throw new IllegalArgumentException("Argument \"board\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("board", board);
      if (profileImageUrl == null) {
        throw new IllegalArgumentException("Argument \"profileImageUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileImageUrl", profileImageUrl);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public BottomsheetSeniorInviteFragmentArgs build() {
      // The constructor copies the map, so the new instance does not share state with this
      // Builder.
      BottomsheetSeniorInviteFragmentArgs result = new BottomsheetSeniorInviteFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored mobile and returns this Builder for chaining. A null throws and leaves
     * the previous value in place; the other three setters behave the same way.
     */
    @NonNull
    public Builder setMobile(@NonNull String mobile) {
      if (mobile == null) {
        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobile", mobile);
      return this;
    }

    @NonNull
    public Builder setBoard(@NonNull String board) {
      if (board == null) {
        throw new IllegalArgumentException("Argument \"board\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("board", board);
      return this;
    }

    @NonNull
    public Builder setProfileImageUrl(@NonNull String profileImageUrl) {
      if (profileImageUrl == null) {
        throw new IllegalArgumentException("Argument \"profileImageUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileImageUrl", profileImageUrl);
      return this;
    }

    @NonNull
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    /**
     * Returns the Builder's current value, which reflects any setter calls made since
     * construction.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobile() {
      return (String) arguments.get("mobile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBoard() {
      return (String) arguments.get("board");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileImageUrl() {
      return (String) arguments.get("profileImageUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }
}
