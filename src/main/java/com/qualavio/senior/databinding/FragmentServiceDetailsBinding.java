/*
 * Binds a second layout to typed view fields using the same inflate-then-`bind` path: inflate
 * unattached, optionally add to the parent, then look up required children by id in order. If any
 * lookup returns null, it throws with that id's resource name. Unlike the other bindings,
 * `parentLayout` is not looked up; it is the root view itself, so it is the same object that
 * `getRoot` returns.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialCardView bottomMembership;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Same instance as `rootView`, taken from the root during `bind` rather than found among its
   * children.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvSubCategoryList;

  @NonNull
  public final ScrollView scroll;

  /**
   * Declared as plain `View`, so whatever widget class carries this id in the layout satisfies the
   * lookup without a cast failure.
   */
  @NonNull
  public final View view1;

  private FragmentServiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialCardView bottomMembership,
      @NonNull MaterialButton btnCall, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvSubCategoryList,
      @NonNull ScrollView scroll, @NonNull View view1) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bottomMembership = bottomMembership;
    this.btnCall = btnCall;
    this.clCard = clCard;
    this.parentLayout = parentLayout;
    this.rvSubCategoryList = rvSubCategoryList;
    this.scroll = scroll;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that `inflate` returns the layout's own root, which `bind` requires.
    // When `attachToParent` is true, the parent must be non-null, because `addView` is then called
    // on it directly.
    View root = inflater.inflate(R.layout.fragment_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup below breaks to the throw after the block; `id` keeps the failing id for
    // the message.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_membership;
      MaterialCardView bottomMembership = ViewBindings.findChildViewById(rootView, id);
      if (bottomMembership == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      // The cast runs in the middle of the lookups, so a non-`ConstraintLayout` root throws
      // `ClassCastException` before `rv_sub_category_list`, `scroll` and `view1` are even checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_sub_category_list;
      RecyclerView rvSubCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategoryList == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast a second time for `rootView`; both casts yield the same object as
      // `parentLayout`.
      return new FragmentServiceDetailsBinding((ConstraintLayout) rootView, appToolbar,
          bottomMembership, btnCall, clCard, parentLayout, rvSubCategoryList, scroll, view1);
    }
    // Turns the failing id into its full resource name. For example, a layout lacking only
    // `btn_call` reports `id/btn_call`, since lookup stops at the first absence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
