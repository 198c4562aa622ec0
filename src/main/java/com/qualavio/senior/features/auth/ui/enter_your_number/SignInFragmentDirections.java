/*
 * Builds the one navigation action from the number-entry screen to the date-of-birth screen with
 * the user record attached. The static factory wraps an AuthLocalVariable in an action object, and
 * the navigation library reads that object's action id and argument bundle. The bundle stores the
 * user under "user", the same key EnterDobFragmentArgs.fromBundle requires.
 */
package com.qualavio.senior.features.auth.ui.enter_your_number;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable;

/**
 * Navigation actions of SignInFragment (sign-in graph); each carries the user being registered.
 */
public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  @NonNull
  public static ActionSignInFragmentToEnterDobFragment actionSignInFragmentToEnterDobFragment(@NonNull AuthLocalVariable user) {
    return new ActionSignInFragmentToEnterDobFragment(user);
  }

  public static class ActionSignInFragmentToEnterDobFragment implements NavDirections {
    private final AuthLocalVariable user;

    private ActionSignInFragmentToEnterDobFragment(@NonNull AuthLocalVariable user) {
      this.user = user;
    }

    @NonNull
    public AuthLocalVariable getUser() {
      return user;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, so editing a returned bundle has no effect on any later
      // call.
      Bundle __result = new Bundle();
      __result.putParcelable("user", user);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_SignInFragment_to_enterDobFragment;
    }
  }
}
