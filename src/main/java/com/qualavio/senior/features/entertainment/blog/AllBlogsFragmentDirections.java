/*
 * Builds the navigation request that takes this screen to the web view with a title, a link and a
 * callback link. Both constructors are private, so the static factory is the only way to get the
 * action. The action fills its Bundle once when it is built and hands out copies of it afterwards.
 */
package com.qualavio.senior.features.entertainment.blog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

/**
 * Leaving the allBlogsFragment screen: the in-app web view with a title, a link and a callback link
 * (Bundle keys "tittle", "url", "callback_url").
 */
public class AllBlogsFragmentDirections {
  private AllBlogsFragmentDirections() {
  }

  @NonNull
  public static ActionAllBlogsFragmentToWebviewFragment actionAllBlogsFragmentToWebviewFragment(
      @NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
    return new ActionAllBlogsFragmentToWebviewFragment(tittle, url, callbackUrl);
  }

  public static class ActionAllBlogsFragmentToWebviewFragment implements NavDirections {
    /**
     * Filled only in the constructor and never changed after that, so every copy from getArguments
     * holds the same three strings.
     */
    private final Bundle arguments = new Bundle();

    private ActionAllBlogsFragmentToWebviewFragment(@NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
      arguments.putString("tittle", tittle);
      arguments.putString("url", url);
      arguments.putString("callback_url", callbackUrl);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Returns a fresh copy, so a caller that adds or removes keys does not change what later
      // calls receive.
      return new Bundle(arguments);
    }

    @Override
    public int getActionId() {
      // The navigation graph resolves this id to the destination that the three arguments are
      // meant for.
      return R.id.action_allBlogsFragment_to_webviewFragment;
    }
  }
}
