/*
 * Builds the navigation action from the gender-selection screen to the date-of-birth screen with
 * the user record. The factory wraps the record in an action object. The navigation library reads
 * its action id and a bundle with the user under "user", the key EnterDobFragmentArgs.fromBundle
 * requires, so both sign-in routes to that screen pass it the same way.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable;

/**
 * Navigation actions of SelectGenderFragment (sign-in graph); each carries the user being registered.
 */
public class SelectGenderFragmentDirections {
  private SelectGenderFragmentDirections() {
  }

  @NonNull
  public static ActionSelectGenderFragmentToEnterDobFragment actionSelectGenderFragmentToEnterDobFragment(@NonNull AuthLocalVariable user) {
    return new ActionSelectGenderFragmentToEnterDobFragment(user);
  }

  public static class ActionSelectGenderFragmentToEnterDobFragment implements NavDirections {
    private final AuthLocalVariable user;

    private ActionSelectGenderFragmentToEnterDobFragment(@NonNull AuthLocalVariable user) {
      this.user = user;
    }

    @NonNull
    public AuthLocalVariable getUser() {
      return user;
    }

    /**
     * Each call returns a new Bundle, so callers may edit it without affecting later navigations.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("user", user);
      return __result;
    }

    /**
     * The graph resolves this action id to the destination, so changing the target means editing
     * the graph, not this class.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selectGenderFragment_to_enterDobFragment;
    }
  }
}
