package com.qualavio.senior.features.auth.ui.onboarding_login;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable;

/**
 * Navigation actions of EnterNameFragment (sign-in graph); each carries the user being registered.
 */
public class EnterNameFragmentDirections {
  private EnterNameFragmentDirections() {
  }

  @NonNull
  public static ActionEnterNameFragmentToSelectAgeFragment actionEnterNameFragmentToSelectAgeFragment(@NonNull AuthLocalVariable user) {
    return new ActionEnterNameFragmentToSelectAgeFragment(user);
  }

  public static class ActionEnterNameFragmentToSelectAgeFragment implements NavDirections {
    private final AuthLocalVariable user;

    private ActionEnterNameFragmentToSelectAgeFragment(@NonNull AuthLocalVariable user) {
      this.user = user;
    }

    @NonNull
    public AuthLocalVariable getUser() {
      return user;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("user", user);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_enterNameFragment_to_selectAgeFragment;
    }
  }
}
