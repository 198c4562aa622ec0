/*
 * Builds the navigation request from this video screen to the web view, carrying a title, a link
 * and a callback link. The private constructors leave the static factory as the only way in. The
 * nested action stores its three strings in one Bundle when it is created, and then only hands out
 * copies of it.
 */
package com.qualavio.senior.features.entertainment.video.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.qualavio.senior.R;

/**
 * Leaving the qualavioVideoFragment screen: the in-app web view with a title, a link and a callback link
 * (Bundle keys "tittle", "url", "callback_url").
 */
public class QualavioVideoFragmentDirections {
  private QualavioVideoFragmentDirections() {
  }

  @NonNull
  public static ActionQualavioVideoFragmentToWebviewFragment actionQualavioVideoFragmentToWebviewFragment(
      @NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
    return new ActionQualavioVideoFragmentToWebviewFragment(tittle, url, callbackUrl);
  }

  public static class ActionQualavioVideoFragmentToWebviewFragment implements NavDirections {
    /**
     * Set only in the constructor and never changed, so repeated navigations with the same action
     * carry identical arguments.
     */
    private final Bundle arguments = new Bundle();

    private ActionQualavioVideoFragmentToWebviewFragment(@NonNull String tittle, @NonNull String url, @NonNull String callbackUrl) {
      arguments.putString("tittle", tittle);
      arguments.putString("url", url);
      arguments.putString("callback_url", callbackUrl);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Hands back a copy, so a caller editing the returned Bundle cannot change what the next
      // call returns.
      return new Bundle(arguments);
    }

    @Override
    public int getActionId() {
      // The navigation graph maps this id to the web view destination.
      return R.id.action_qualavioVideoFragment_to_webviewFragment;
    }
  }
}
