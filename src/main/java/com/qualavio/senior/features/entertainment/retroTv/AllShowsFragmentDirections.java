/*
 * Builds the navigation request that takes this screen to the web view with a title, a link and a
 * callback link. Both constructors are private, so the static factory is the only way to get the
 * action. The action fills its Bundle once at construction and gives out only copies of it.
 */
package com.qualavio.senior.features.entertainment.retroTv;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

/**
 * Leaving the allShowsFragment screen: the in-app web view with a title, a link and a callback link
 * (Bundle keys "tittle", "url", "callback_url").
 */
public class AllShowsFragmentDirections {
  private AllShowsFragmentDirections() {
  }

  @NonNull
  public static ActionAllShowsFragmentToWebviewFragment actionAllShowsFragmentToWebviewFragment(
      @NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
    return new ActionAllShowsFragmentToWebviewFragment(tittle, url, callbackUrl);
  }

  public static class ActionAllShowsFragmentToWebviewFragment implements NavDirections {
    /**
     * Written only in the constructor, so each copy returned by getArguments holds the same title,
     * link and callback link.
     */
    private final Bundle arguments = new Bundle();

    private ActionAllShowsFragmentToWebviewFragment(@NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
      arguments.putString("tittle", tittle);
      arguments.putString("url", url);
      arguments.putString("callback_url", callbackUrl);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call copies the Bundle, so changes a caller makes to the result never reach the
      // stored arguments or later calls.
      return new Bundle(arguments);
    }

    @Override
    public int getActionId() {
      // This id is the graph entry that the navigation controller follows when given this action.
      return R.id.action_allShowsFragment_to_webviewFragment;
    }
  }
}
