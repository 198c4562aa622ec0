/*
 * Holds the user record passed to the age-selection screen of the sign-in flow. fromBundle and
 * toBundle use the single key "user", so one reads what the other writes.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.qualavio.senior.features.auth.data.model.AuthLocalVariable;

/**
 * Arguments of SelectAgeFragment (sign-in graph): the user being registered, required.
 */
public class SelectAgeFragmentArgs implements NavArgs {
  private final AuthLocalVariable user;

  public SelectAgeFragmentArgs(@NonNull AuthLocalVariable user) {
    this.user = user;
  }

  @NonNull
  public static SelectAgeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // This class's loader lets the bundle rebuild AuthLocalVariable from its parceled form. A
    // missing or null record then throws below, so getUser never returns null.
    bundle.setClassLoader(SelectAgeFragmentArgs.class.getClassLoader());
    AuthLocalVariable user = bundle.getParcelable("user");
    if (user == null) {
      throw new IllegalArgumentException("Required argument \"user\" is missing or null");
    }
    return new SelectAgeFragmentArgs(user);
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
