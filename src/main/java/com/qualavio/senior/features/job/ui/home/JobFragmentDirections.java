/*
 * Builds the two navigation requests that leave the job screen: one to a web view with three
 * required strings ("tittle", "url", "callback_url") and one to the membership intro with a single
 * "argsType" string. Each static factory creates an action object that checks its arguments for
 * null and keeps them in a private map. Setters can replace values and return the same object for
 * chaining. Navigation then uses getActionId to pick the destination and getArguments to copy the
 * map into a Bundle under the same keys. equals, hashCode and toString combine every argument with
 * the action id.
 */
package com.qualavio.senior.features.job.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

/**
 * Only the two static factories are meant for use, and the private constructor keeps the class
 * from being instantiated.
 */
public class JobFragmentDirections {
  private JobFragmentDirections() {
  }

  @NonNull
  public static ActionJobFragmentToWebviewFragment actionJobFragmentToWebviewFragment(
      @NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
    return new ActionJobFragmentToWebviewFragment(tittle, url, callbackUrl);
  }

  @NonNull
  public static ActionJobFragmentToMembershipIntroFragment actionJobFragmentToMembershipIntroFragment(
      @NonNull String argsType) {
    return new ActionJobFragmentToMembershipIntroFragment(argsType);
  }

  public static class ActionJobFragmentToWebviewFragment implements NavDirections {
    /**
     * Keys use the literal argument names, so the Java name callbackUrl is stored as
     * "callback_url" while the other two keep their spelling.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobFragmentToWebviewFragment(@NonNull String tittle, @NonNull String url,
        @NonNull String callbackUrl) {
      // Arguments are checked in the order tittle, url, callbackUrl. A null in a later one throws
      // after earlier ones were stored, but the half-filled object is never returned.
      if (tittle == null) {
        throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tittle", tittle);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (callbackUrl == null) {
        throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callback_url", callbackUrl);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionJobFragmentToWebviewFragment setTittle(@NonNull String tittle) {
      // The check is repeated in each setter because @NonNull is only an annotation and does not
      // stop a null passed from Java.
      if (tittle == null) {
        throw new IllegalArgumentException("Argument \"tittle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tittle", tittle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionJobFragmentToWebviewFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionJobFragmentToWebviewFragment setCallbackUrl(@NonNull String callbackUrl) {
      if (callbackUrl == null) {
        throw new IllegalArgumentException("Argument \"callback_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callback_url", callbackUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is copied only if present, and since construction stores all three and nothing
      // removes them, the Bundle from a built action always carries all three strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("tittle")) {
        String tittle = (String) arguments.get("tittle");
        __result.putString("tittle", tittle);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("callback_url")) {
        String callbackUrl = (String) arguments.get("callback_url");
        __result.putString("callback_url", callbackUrl);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTittle() {
      return (String) arguments.get("tittle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallbackUrl() {
      return (String) arguments.get("callback_url");
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public int getActionId() {
      return R.id.action_jobFragment_to_webviewFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJobFragmentToWebviewFragment that = (ActionJobFragmentToWebviewFragment) object;
      // For each argument the two objects must agree first on presence and then on value, in the
      // same order as the constructor, and the action id is compared last.
      if (arguments.containsKey("tittle") != that.arguments.containsKey("tittle")) {
        return false;
      }
      if (getTittle() != null ? !getTittle().equals(that.getTittle()) : that.getTittle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("callback_url") != that.arguments.containsKey("callback_url")) {
        return false;
      }
      if (getCallbackUrl() != null ? !getCallbackUrl().equals(that.getCallbackUrl()) : that.getCallbackUrl() != null) {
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
      // Folds the three strings and the action id in with the multiplier 31. With hashes 1, 2 and
      // 3 and an action id of 4, ((31+1)·31+2)·31+3 = 30817, then 30817·31+4 = 955331; larger
      // values wrap on int overflow.
      result = 31 * result + (getTittle() != null ? getTittle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJobFragmentToWebviewFragment(actionId=" + getActionId() + "){"
          + "tittle=" + getTittle()
          + ", url=" + getUrl()
          + ", callbackUrl=" + getCallbackUrl()
          + "}";
    }
  }

  public static class ActionJobFragmentToMembershipIntroFragment implements NavDirections {
    /**
     * Stores "argsType" under its camel-case name, unlike the snake-case "callback_url" key of the
     * web view action.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionJobFragmentToMembershipIntroFragment(@NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("argsType", argsType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionJobFragmentToMembershipIntroFragment setArgsType(@NonNull String argsType) {
      if (argsType == null) {
        throw new IllegalArgumentException("Argument \"argsType\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value given to the factory, while the action id stays fixed whatever the
      // argument is.
      this.arguments.put("argsType", argsType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("argsType")) {
        String argsType = (String) arguments.get("argsType");
        // The destination receives this string in a fresh Bundle built on each call, so editing
        // that Bundle does not change the action.
        __result.putString("argsType", argsType);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgsType() {
      return (String) arguments.get("argsType");
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public int getActionId() {
      return R.id.action_jobFragment_to_membershipIntroFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJobFragmentToMembershipIntroFragment that = (ActionJobFragmentToMembershipIntroFragment) object;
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
      // An argsType hash of 6 and an action id of 8 give (31+6)·31+8 = 1155.
      result = 31 * result + (getArgsType() != null ? getArgsType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJobFragmentToMembershipIntroFragment(actionId=" + getActionId() + "){"
          + "argsType=" + getArgsType()
          + "}";
    }
  }
}
