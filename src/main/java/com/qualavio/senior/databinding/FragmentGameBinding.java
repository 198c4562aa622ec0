/*
 * Binds fragment_game. inflate builds the tree and passes its root to bind, which fetches the
 * toolbar, recycler view, shimmer layout and swipe-refresh layout by id in that order. The binding
 * is built only after all four are found. At the first one missing, bind stops and throws an
 * exception naming that id.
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
 * Binding for fragment_game. All four child views are required.
 */
public final class FragmentGameBinding implements ViewBinding {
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

  /**
   * Takes the views bind has already checked, so every public field of a constructed binding is
   * non-null.
   */
  private FragmentGameBinding(@NonNull RelativeLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerShows,
      @NonNull SwipeRefreshLayout swipeRefresh) {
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
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    // Attaching is done after inflation by addView, so passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If recycler_view and swipe_refresh are both absent, the break at recycler_view ends the
    // search and only that id is reported.
    missingId: {
      id = R.id.app_toolbar;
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
      // The generic lookup casts at assignment: a view with this id of another type throws
      // ClassCastException instead of taking the missing-id path.
      ShimmerFrameLayout shimmerShows = ViewBindings.findChildViewById(rootView, id);
      if (shimmerShows == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FragmentGameBinding((RelativeLayout) rootView, appToolbar, recyclerView,
          shimmerShows, swipeRefresh);
    }
    // The message reads like package:id/shimmer_shows when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
