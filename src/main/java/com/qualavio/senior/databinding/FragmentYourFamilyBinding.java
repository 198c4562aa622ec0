/*
 * Inflates or wraps fragment_your_family and exposes five required views with the ConstraintLayout
 * root: an AppToolbar, a SwipeRefreshLayout, a RecyclerView, a LinearLayout and a MaterialButton.
 * bind looks them up one at a time in that order and stops at the first that is missing. A layout
 * lacking several of them therefore reports only the earliest. The constructor is private, so
 * every instance comes from bind with all fields non-null.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Binding for fragment_your_family, the list of family members on the card.
 */
public final class FragmentYourFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final MaterialButton buttonInviteCall;

  private FragmentYourFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyListView,
      @NonNull MaterialButton buttonInviteCall) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyListView = emptyListView;
    this.buttonInviteCall = buttonInviteCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, and parent supplies layout params
    // only. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_your_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is saved before its lookup, so a break leaves id naming the view that failed. For
      // instance, a missing recycler_view stops the chain before empty_list_view and
      // button_invite_call are tried.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.button_invite_call;
      MaterialButton buttonInviteCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteCall == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentYourFamilyBinding((ConstraintLayout) rootView, appToolbar,
          swipeRefreshLayout, recyclerView, emptyListView, buttonInviteCall);
    }
    // Maps the failing id to its resource name, such as one ending in id/recycler_view, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
