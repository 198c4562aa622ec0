/*
 * Builds the NavDirections the home screen navigates with. The club intro action is delegated to
 * NavGraphHomeDirections, which supplies its action id and Bundle. The store action is built here
 * and carries a url string and a goToHome flag.
 */
package com.qualavio.senior.features.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.NavGraphHomeDirections;
import com.qualavio.senior.R;

/**
 * Navigation actions of HomeFragment (nav_graph_home): the club intro (a global action of the
 * graph) and the store web view.
 */
public class HomeFragmentDirections {
  /**
   * The private constructor keeps the class to its static factories.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavGraphHomeDirections.ActionNavigationHomeToMembershipIntroFragment actionNavigationHomeToMembershipIntroFragment(
      @NonNull String argsType) {
    return NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(argsType);
  }

  @NonNull
  public static ActionNavigationHomeToNavigationStore actionNavigationHomeToNavigationStore(
      @NonNull String url, boolean goToHome) {
    return new ActionNavigationHomeToNavigationStore(url, goToHome);
  }

  /**
   * Holds its two values as final fields and only turns them into a Bundle when getArguments is
   * called.
   */
  public static class ActionNavigationHomeToNavigationStore implements NavDirections {
    private final String url;
    private final boolean goToHome;

    private ActionNavigationHomeToNavigationStore(@NonNull String url, boolean goToHome) {
      this.url = url;
      this.goToHome = goToHome;
    }

    @NonNull
    public String getUrl() {
      return url;
    }

    public boolean getGoToHome() {
      return goToHome;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. The destination must read the same keys, "url" and
      // "goToHome".
      Bundle __result = new Bundle();
      __result.putString("url", url);
      __result.putBoolean("goToHome", goToHome);
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_home_to_navigation_store;
    }
  }
}
