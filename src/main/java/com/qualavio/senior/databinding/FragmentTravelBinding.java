/*
 * Binds the views of the fragment_travel layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the ten required children by id and calls the private constructor
 * only when all of them are found, so a returned binding never holds a null field. A missing view
 * stops the lookup at the first gap and throws. The class keeps no state beyond these final
 * references, which are set once.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Implementing ViewBinding lets generic binding code reach this layout's root through getRoot.
 */
public final class FragmentTravelBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, and it must be a ConstraintLayout because bind casts it
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView titleUpcomingTours;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * already checked are non-null.
   */
  private FragmentTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ComposeView composeView,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull RecyclerView rvBanner,
      @NonNull RecyclerView rvTravel, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialTextView titleUpcomingTours) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.composeView = composeView;
    this.guidelineH1 = guidelineH1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.rvBanner = rvBanner;
    this.rvTravel = rvTravel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleUpcomingTours = titleUpcomingTours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while still returning the layout's own root rather than the parent. bind
    // needs that root, and any attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so a break leaving this block still names the view that was
    // not found. For example, if only guidelineV2 is absent, the first four lookups pass and the
    // message names guidelineV2.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv2;
      Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv2 == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_travel;
      RecyclerView rvTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvTravel == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_upcoming_tours;
      MaterialTextView titleUpcomingTours = ViewBindings.findChildViewById(rootView, id);
      if (titleUpcomingTours == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentTravelBinding((ConstraintLayout) rootView, appToolbar, composeView,
          guidelineH1, guidelineV2, guidelineVv1, guidelineVv2, rvBanner, rvTravel,
          swipeRefreshLayout, titleUpcomingTours);
    }
    // This line is reached only by a break, and later views are never checked, so one error can
    // hide others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
