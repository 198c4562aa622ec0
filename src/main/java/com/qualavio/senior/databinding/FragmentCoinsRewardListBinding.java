/*
 * Gives typed access to the nine required views of the fragment_coins_reward_list layout, whose
 * root is a ConstraintLayout. Both inflate methods feed the inflated tree to bind, which checks
 * each id in order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing view.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentCoinsRewardListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialTextView coinRewardInfo;

  @NonNull
  public final MaterialTextView coinRewardTitle;

  /**
   * These four guidelines are required by bind like the visible views, so removing one from the
   * layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  /**
   * Bound to the camel-case R.id.recyclerView, unlike the R.id.recycler_view id used by the coins
   * home layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up independently of recyclerView. The lookup searches under rootView, so the two are
   * found however they are nested.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private FragmentCoinsRewardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialTextView coinRewardInfo,
      @NonNull MaterialTextView coinRewardTitle, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.coinRewardInfo = coinRewardInfo;
    this.coinRewardTitle = coinRewardTitle;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentCoinsRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; any parent only
    // supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_coins_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsRewardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw with id still set to that view's id. The order of these
    // checks decides which view the message names when several are missing.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.coin_reward_info;
      MaterialTextView coinRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (coinRewardInfo == null) {
        break missingId;
      }

      id = R.id.coin_reward_title;
      MaterialTextView coinRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinRewardTitle == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException instead of reporting a missing view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor. The four Guideline arguments share a type,
      // so swapping them still compiles but binds the wrong views.
      return new FragmentCoinsRewardListBinding((ConstraintLayout) rootView, appToolbar,
          coinRewardInfo, coinRewardTitle, guidelineH1, guidelineH2, guidelineV1, guidelineV2,
          recyclerView, swipeRefreshLayout);
    }
    // Resolves the failing id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
