/*
 * Holds the user record passed to the gender-selection screen of the sign-in flow. fromBundle and
 * toBundle share the key "user", so a bundle from toBundle is always accepted by fromBundle.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.auth.data.model.AuthLocalVariable;

/**
 * Arguments of SelectGenderFragment (sign-in graph): the user being registered, required.
 */
public class SelectGenderFragmentArgs implements NavArgs {
  private final AuthLocalVariable user;

  public SelectGenderFragmentArgs(@NonNull AuthLocalVariable user) {
    this.user = user;
  }

  @NonNull
  public static SelectGenderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Setting this class's loader lets the bundle rebuild AuthLocalVariable. Without a record the
    // next check throws IllegalArgumentException, so getUser never returns null.
    bundle.setClassLoader(SelectGenderFragmentArgs.class.getClassLoader());
    AuthLocalVariable user = bundle.getParcelable("user");
    if (user == null) {
      throw new IllegalArgumentException("Required argument \"user\" is missing or null");
    }
    return new SelectGenderFragmentArgs(user);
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
