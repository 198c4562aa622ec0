/*
 * Binds the fragment_all_blogs layout to typed references: a RelativeLayout root with a toolbar, a
 * RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout. inflate builds the tree and calls
 * bind. bind finds the four views by id, in that order, and throws a NullPointerException naming
 * the first one absent.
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

public final class FragmentAllBlogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * bind sets no adapter or layout manager on the RecyclerView; both are up to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind only finds the shimmer layout; starting, stopping or hiding the shimmer is up to the
   * caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBlogs;

  /**
   * Looked up like the other children, by id under the root, so it only has to exist somewhere
   * under the root, not at a particular depth.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAllBlogsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerBlogs, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.shimmerBlogs = shimmerBlogs;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the view is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root; a true attachToParent with a null
    // parent throws a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_all_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBlogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup breaks out, id still names the view that
    // was not found.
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

      id = R.id.shimmer_blogs;
      ShimmerFrameLayout shimmerBlogs = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBlogs == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new FragmentAllBlogsBinding((RelativeLayout) rootView, appToolbar, recyclerView,
          shimmerBlogs, swipeRefresh);
    }
    // getResourceName expands the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
