/*
 * Wraps the views of the layout_card_style_switches layout, whose root is a CardView, in typed
 * fields. inflate builds the tree and passes its root to bind, which finds each required view in a
 * fixed order and throws a NullPointerException naming the first missing id; otherwise it returns
 * an instance holding all six views.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutCardStyleSwitchesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
   * Private, so every instance comes from bind with all references already checked for null.
   */
  private LayoutCardStyleSwitchesBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardStyleSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout parameters, then adds the root to parent when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutCardStyleSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_style_switches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be this layout's root, because lookups run under it and it is cast to
   * CardView when building the instance.
   */
  @NonNull
  public static LayoutCardStyleSwitchesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block to the throw below, with id still holding the id
    // just looked up; for example, a missing switch_common leaves id at R.id.switch_common.
    missingId: {
      id = R.id.cl_switch;
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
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

      // Reached only when all six lookups succeeded; a root that is not a CardView fails here with
      // ClassCastException instead.
      return new LayoutCardStyleSwitchesBinding((CardView) rootView, clSwitch, guidelineV1,
          guidelineV2, guidelineV3, switchCommon, tvSwitchStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
