/*
 * Binds the fragment_all_shows layout, exposing its toolbar, list, shimmer placeholder and
 * swipe-to-refresh container as typed fields. inflate creates the tree, then bind resolves the
 * four children in declaration order. A layout lacking any of them therefore fails at bind time
 * rather than on first use.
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

public final class FragmentAllShowsBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so the layout's top element must be one or a
   * ClassCastException follows.
   */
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

  private FragmentAllShowsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAllShowsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_shows, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllShowsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Each lookup sets id before searching; if recycler_view is absent the break leaves id at
      // that value, shimmer_shows and swipe_refresh are never looked up, and the message names
      // recycler_view.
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

      return new FragmentAllShowsBinding((RelativeLayout) rootView, appToolbar, recyclerView,
          shimmerShows, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
