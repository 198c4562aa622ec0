/*
 * Builds the navigation request from the captcha verification screen to the OTP screen, pairing
 * action id R.id.action_captchaCodeVerifyFragment_to_aadharOtpFragment with two required String
 * arguments, "token" and "captcha". The action constructor is private, so the static factory is
 * the only way to create one. The constructor rejects null values, and the setters can replace
 * either value later under the same check. getArguments copies the current values into a fresh
 * Bundle on each call, so the Bundle always reflects the latest setter calls.
 */
package com.qualavio.senior.features.cards.senior.fullKyc;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

import java.util.HashMap;

public class CaptchaCodeVerifyFragmentDirections {
  private CaptchaCodeVerifyFragmentDirections() {
  }

  @NonNull
  public static ActionCaptchaCodeVerifyFragmentToAadharOtpFragment actionCaptchaCodeVerifyFragmentToAadharOtpFragment(
      @NonNull String token, @NonNull String captcha) {
    return new ActionCaptchaCodeVerifyFragmentToAadharOtpFragment(token, captcha);
  }

  public static class ActionCaptchaCodeVerifyFragmentToAadharOtpFragment implements NavDirections {
    /**
     * Holds the argument values under the same names that getArguments writes. Unlike the Args
     * classes, the setters change this map in place.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks token before captcha, so a call with both values null reports only the token error.
     */
    private ActionCaptchaCodeVerifyFragmentToAadharOtpFragment(@NonNull String token,
        @NonNull String captcha) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      if (captcha == null) {
        throw new IllegalArgumentException("Argument \"captcha\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("captcha", captcha);
    }

    /**
     * Changes this object and returns it, so setter calls can be chained. The setters do not build
     * a new action.
     */
    @NonNull
    public ActionCaptchaCodeVerifyFragmentToAadharOtpFragment setToken(@NonNull String token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @NonNull
    public ActionCaptchaCodeVerifyFragmentToAadharOtpFragment setCaptcha(
        @NonNull String captcha) {
      if (captcha == null) {
        throw new IllegalArgumentException("Argument \"captcha\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("captcha", captcha);
      return this;
    }

    /**
     * The constructor always stores both keys, so both containsKey checks succeed and the Bundle
     * always carries both strings.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      }
      if (arguments.containsKey("captcha")) {
        String captcha = (String) arguments.get("captcha");
        __result.putString("captcha", captcha);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToken() {
      return (String) arguments.get("token");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCaptcha() {
      return (String) arguments.get("captcha");
    }

    /**
     * The action id takes part in equals and hashCode alongside the two strings.
     */
    @Override
    public int getActionId() {
      return R.id.action_captchaCodeVerifyFragment_to_aadharOtpFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCaptchaCodeVerifyFragmentToAadharOtpFragment that = (ActionCaptchaCodeVerifyFragmentToAadharOtpFragment) object;
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
        return false;
      }
      if (arguments.containsKey("captcha") != that.arguments.containsKey("captcha")) {
        return false;
      }
      if (getCaptcha() != null ? !getCaptcha().equals(that.getCaptcha()) : that.getCaptcha() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds token, captcha and the action id, starting from 1 with multiplier 31. The result is
     * 29791 + 961*h(token) + 31*h(captcha) + actionId, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + (getCaptcha() != null ? getCaptcha().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCaptchaCodeVerifyFragmentToAadharOtpFragment(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + ", captcha=" + getCaptcha()
          + "}";
    }
  }
}
