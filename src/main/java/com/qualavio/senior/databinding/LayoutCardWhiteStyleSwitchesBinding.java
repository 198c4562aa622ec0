/*
 * Wraps the layout_card_white_style_switches layout in a holder of typed view references. The
 * inflate methods build the view tree and pass its root to bind. bind looks up each required child
 * by id and either returns a new immutable binding or throws, naming the first id it could not
 * find. The root is a ConstraintLayout stored both as rootView and as clSwitch, so getRoot() and
 * clSwitch are the same object. Callers then reach the switch, its status text and the three
 * guidelines through the public final fields.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutCardWhiteStyleSwitchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final SwitchCompat switchCommon;

  @NonNull
  public final MaterialTextView tvSwitchStatus;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded; that is
   * what lets each field be non-null.
   */
  private LayoutCardWhiteStyleSwitchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitch, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull SwitchCompat switchCommon, @NonNull MaterialTextView tvSwitchStatus) {
    this.rootView = rootView;
    this.clSwitch = clSwitch;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.switchCommon = switchCommon;
    this.tvSwitchStatus = tvSwitchStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, without a new lookup, so it is the same object that inflate
    // created.
    return rootView;
  }

  @NonNull
  public static LayoutCardWhiteStyleSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes from the XML are not applied and the root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardWhiteStyleSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in the step below instead, and attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_card_white_style_switches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardWhiteStyleSwitchesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The root itself is clSwitch, taken by a cast rather than a lookup, so a root of any other
      // type throws ClassCastException here before any child is checked.
      ConstraintLayout clSwitch = (ConstraintLayout) rootView;

      id = R.id.guidelineV1;
      // Each lookup assigns id first, so a break leaves id naming exactly the view that was not
      // found.
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineV3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.switch_common;
      SwitchCompat switchCommon = ViewBindings.findChildViewById(rootView, id);
      if (switchCommon == null) {
        break missingId;
      }

      id = R.id.tv_switch_status;
      MaterialTextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStatus == null) {
        break missingId;
      }

      return new LayoutCardWhiteStyleSwitchesBinding((ConstraintLayout) rootView, clSwitch,
          guidelineV1, guidelineV2, guidelineV3, switchCommon, tvSwitchStatus);
    }
    // Reached only through a break. If guidelineV1 and guidelineV2 are found but guidelineV3 is
    // not, id holds R.id.guidelineV3 and the message ends with the package-qualified name ending
    // in id/guidelineV3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
