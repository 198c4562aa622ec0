/*
 * Holds the inflated layout_club_intro_free_trail_text tree: a ConstraintLayout root with the id
 * clPriceTrail, plus an ImageView and two text views. bind takes clPriceTrail from the root
 * itself, then looks up the three children in order and throws on the first one missing. The
 * inflate overloads only create the tree and, if asked, attach it before delegating to bind.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutClubIntroFreeTrailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPriceTrail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialTextView labelExclusiveMembershipForYou;

  @NonNull
  public final MaterialTextView labelFreeTrailChargeInfo;

  private LayoutClubIntroFreeTrailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPriceTrail, @NonNull ImageView img,
      @NonNull MaterialTextView labelExclusiveMembershipForYou,
      @NonNull MaterialTextView labelFreeTrailChargeInfo) {
    this.rootView = rootView;
    this.clPriceTrail = clPriceTrail;
    this.img = img;
    this.labelExclusiveMembershipForYou = labelExclusiveMembershipForYou;
    this.labelFreeTrailChargeInfo = labelFreeTrailChargeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClubIntroFreeTrailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClubIntroFreeTrailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent; the parent is used for layout params
    // during inflation either way.
    View root = inflater.inflate(R.layout.layout_club_intro_free_trail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClubIntroFreeTrailTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Casts instead of searching because the root carries this id; a root of another type throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout clPriceTrail = (ConstraintLayout) rootView;

      // The id is set before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label_exclusive_membership_for_you;
      MaterialTextView labelExclusiveMembershipForYou = ViewBindings.findChildViewById(rootView, id);
      if (labelExclusiveMembershipForYou == null) {
        break missingId;
      }

      // If label_exclusive_membership_for_you was missing, the break above skips this lookup, and
      // the message names that id instead of this one.
      id = R.id.label_free_trail_charge_info;
      MaterialTextView labelFreeTrailChargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelFreeTrailChargeInfo == null) {
        break missingId;
      }

      // Reached only when all three children are found; clPriceTrail and the root are the same
      // view.
      return new LayoutClubIntroFreeTrailTextBinding((ConstraintLayout) rootView, clPriceTrail, img,
          labelExclusiveMembershipForYou, labelFreeTrailChargeInfo);
    }
    // The int id is turned back into its resource name, so the error message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
