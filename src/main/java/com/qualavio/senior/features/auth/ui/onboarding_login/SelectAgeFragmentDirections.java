/*
 * Builds the navigation action from the age-selection screen to the date-of-birth screen, carrying
 * the user record. The factory wraps the record in an action object. The navigation library reads
 * its action id and a bundle holding the user under "user", the key
 * EnterDobFragmentArgs.fromBundle insists on.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable;

/**
 * Navigation actions of SelectAgeFragment (sign-in graph); each carries the user being registered.
 */
public class SelectAgeFragmentDirections {
  private SelectAgeFragmentDirections() {
  }

  @NonNull
  public static ActionSelectAgeFragmentToEnterDobFragment actionSelectAgeFragmentToEnterDobFragment(@NonNull AuthLocalVariable user) {
    return new ActionSelectAgeFragmentToEnterDobFragment(user);
  }

  public static class ActionSelectAgeFragmentToEnterDobFragment implements NavDirections {
    private final AuthLocalVariable user;

    private ActionSelectAgeFragmentToEnterDobFragment(@NonNull AuthLocalVariable user) {
      this.user = user;
    }

    @NonNull
    public AuthLocalVariable getUser() {
      return user;
    }

    /**
     * A new Bundle per call, so the bundles handed out never share state, though each refers to
     * the same user object.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("user", user);
      return __result;
    }

    /**
     * The id names the graph action, not the destination, so the graph decides where this lands.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_selectAgeFragment_to_enterDobFragment;
    }
  }
}
