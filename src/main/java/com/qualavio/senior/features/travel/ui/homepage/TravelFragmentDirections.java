/*
 * Gives the travel screen one NavDirections object, whose three string arguments are written once
 * into a private Bundle in its constructor.
 */
package com.qualavio.senior.features.travel.ui.homepage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

/**
 * Leaving the travelFragment screen: the in-app web view with a title, a link and a callback link
 * (Bundle keys "tittle", "url", "callback_url").
 */
public class TravelFragmentDirections {
  private TravelFragmentDirections() {
  }

  @NonNull
  public static ActionTravelFragmentToWebviewFragment actionTravelFragmentToWebviewFragment(
      @NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
    return new ActionTravelFragmentToWebviewFragment(tittle, url, callbackUrl);
  }

  public static class ActionTravelFragmentToWebviewFragment implements NavDirections {
    /**
     * Filled only by the private constructor; callers never get this instance itself.
     */
    private final Bundle arguments = new Bundle();

    private ActionTravelFragmentToWebviewFragment(@NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
      arguments.putString("tittle", tittle);
      arguments.putString("url", url);
      arguments.putString("callback_url", callbackUrl);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Returns a copy, so changing the returned Bundle leaves the stored arguments and later
      // calls unchanged.
      return new Bundle(arguments);
    }

    @Override
    public int getActionId() {
      return R.id.action_travelFragment_to_webviewFragment;
    }
  }
}
