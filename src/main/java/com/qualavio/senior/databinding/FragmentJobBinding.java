/*
 * Gives typed, non-null access to the ten ID'd child views of the fragment_job layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the tree and pass its root to bind. bind
 * checks each child in turn and throws on the first one absent, naming its ID. On success the
 * private constructor only copies the references.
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

public final class FragmentJobBinding implements ViewBinding {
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
  public final RecyclerView rvJob;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView titleJob;

  /**
   * Private and unchecked: it relies on bind having verified every reference as non-null before
   * the call.
   */
  private FragmentJobBinding(@NonNull ConstraintLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull ComposeView composeView, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull RecyclerView rvBanner, @NonNull RecyclerView rvJob,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView titleJob) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.composeView = composeView;
    this.guidelineH1 = guidelineH1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.rvBanner = rvBanner;
    this.rvJob = rvJob;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleJob = titleJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root without a parent, so it gets no container layout params and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView is done here when attachToParent is
   * set, so bind receives the inflated root rather than parent. In that case parent must be
   * non-null.
   */
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first null lookup exits the labelled block, and only a complete set of views
   * reaches the constructor. Lookups search beneath rootView, not the root itself.
   */
  @NonNull
  public static FragmentJobBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the most recent search, so after a break it points at the view that was
    // not found. For instance, a missing rv_job leaves id equal to R.id.rv_job, and the title_job
    // check is never reached.
    missingId: {
      id = R.id.app_toolbar;
      // The variable's type fixes the generic result, so a view with this ID of a different class
      // throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.rv_job;
      RecyclerView rvJob = ViewBindings.findChildViewById(rootView, id);
      if (rvJob == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_job;
      MaterialTextView titleJob = ViewBindings.findChildViewById(rootView, id);
      if (titleJob == null) {
        break missingId;
      }

      // The root cast runs only after all ten children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new FragmentJobBinding((ConstraintLayout) rootView, appToolbar, composeView,
          guidelineH1, guidelineV2, guidelineVv1, guidelineVv2, rvBanner, rvJob, swipeRefreshLayout,
          titleJob);
    }
    // Looks up the resource name of the failing ID so the thrown NullPointerException names the
    // absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
