/*
 * Carries the required user record into the date-of-birth screen of the sign-in flow. fromBundle
 * reads the parcelable under "user", and toBundle writes it back under the same key, so fromBundle
 * accepts whatever toBundle returns.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.auth.data.model.AuthLocalVariable;

/**
 * Arguments of EnterDobFragment (sign-in graph): the user being registered, required.
 */
public class EnterDobFragmentArgs implements NavArgs {
  private final AuthLocalVariable user;

  public EnterDobFragmentArgs(@NonNull AuthLocalVariable user) {
    this.user = user;
  }

  @NonNull
  public static EnterDobFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The loader is set first so the bundle can rebuild the app's AuthLocalVariable parcelable,
    // and a null result throws, so getUser never yields null.
    bundle.setClassLoader(EnterDobFragmentArgs.class.getClassLoader());
    AuthLocalVariable user = bundle.getParcelable("user");
    if (user == null) {
      throw new IllegalArgumentException("Required argument \"user\" is missing or null");
    }
    return new EnterDobFragmentArgs(user);
  }

  @NonNull
  public AuthLocalVariable getUser() {
    return user;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putParcelable("user", user);
    return __result;
  }
}
