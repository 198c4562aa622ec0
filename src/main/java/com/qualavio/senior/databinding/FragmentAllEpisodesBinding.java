/*
 * Wraps the fragment_all_episodes layout so callers reach its progress bar and web view as typed
 * fields. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child in order and either returns the holder or throws on the first one that is absent.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class FragmentAllEpisodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar processbar;

  @NonNull
  public final WebView webview;

  private FragmentAllEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar processbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.processbar = processbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params for the root while inflate still
    // returns the layout root, not the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_all_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllEpisodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.processbar;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      ProgressBar processbar = ViewBindings.findChildViewById(rootView, id);
      if (processbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentAllEpisodesBinding((ConstraintLayout) rootView, processbar, webview);
    }
    // id still holds the last id tried, so a missing webview yields a message naming webview, in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
