/*
 * Either inflate overload, or a caller holding an existing root, leads to bind. bind searches for
 * the toolbar, list, shimmer layout and swipe layout in that order and stops at the first missing
 * one with a NullPointerException naming its ID.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Typed references to the four ID'd views of fragment_qualavio_video, whose root is a
 * RelativeLayout; getRoot returns that root. Built only by bind, so every field is non-null.
 */
public final class FragmentQualavioVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerShows;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentQualavioVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerShows, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.shimmerShows = shimmerShows;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualavioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand afterwards, so bind always receives the
   * layout root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentQualavioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qualavio_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualavioVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID in id. For example, if
    // shimmer_shows is absent, the swipe_refresh lookup never runs and shimmer_shows is reported.
    missingId: {
      id = R.id.app_toolbar;
      // The generic lookup is typed by this variable, so a view with the ID but of another class
      // throws ClassCastException rather than breaking out.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_shows;
      ShimmerFrameLayout shimmerShows = ViewBindings.findChildViewById(rootView, id);
      if (shimmerShows == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found; a root of any other
      // class fails here with ClassCastException.
      return new FragmentQualavioVideoBinding((RelativeLayout) rootView, appToolbar, recyclerView,
          shimmerShows, swipeRefresh);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
