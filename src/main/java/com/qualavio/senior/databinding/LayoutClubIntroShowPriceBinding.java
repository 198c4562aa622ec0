/*
 * Holds the inflated layout_club_intro_show_price tree: a ConstraintLayout root and four text
 * views for labels and amounts. bind looks up the four children in order and keeps them in final
 * fields, or throws a NullPointerException naming the first one it cannot find. The root has no id
 * field of its own and is reachable only through getRoot.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutClubIntroShowPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelLimitedPeriod;

  @NonNull
  public final MaterialTextView labelYearMembership;

  /**
   * This field is typed as a plain TextView, unlike the other three text fields, so
   * MaterialTextView-only methods are not available on it without a cast.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountActual;

  private LayoutClubIntroShowPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView labelLimitedPeriod,
      @NonNull MaterialTextView labelYearMembership, @NonNull TextView tvAmount,
      @NonNull MaterialTextView tvAmountActual) {
    this.rootView = rootView;
    this.labelLimitedPeriod = labelLimitedPeriod;
    this.labelYearMembership = labelYearMembership;
    this.tvAmount = tvAmount;
    this.tvAmountActual = tvAmountActual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClubIntroShowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and any layout_ attributes on it
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClubIntroShowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this point; addView attaches the root afterwards
    // when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_club_intro_show_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClubIntroShowPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id first, then looks up, then breaks out on null, so the four checks stop
      // at the first gap.
      id = R.id.label_limited_period;
      MaterialTextView labelLimitedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelLimitedPeriod == null) {
        break missingId;
      }

      id = R.id.label_year_membership;
      MaterialTextView labelYearMembership = ViewBindings.findChildViewById(rootView, id);
      if (labelYearMembership == null) {
        break missingId;
      }

      // findChildViewById returns the type the variable expects, so tv_amount only needs to be
      // some TextView.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_actual;
      MaterialTextView tvAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountActual == null) {
        break missingId;
      }

      // All four fields are non-null from here on, and the root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutClubIntroShowPriceBinding((ConstraintLayout) rootView, labelLimitedPeriod,
          labelYearMembership, tvAmount, tvAmountActual);
    }
    // Worked example: if tv_amount is missing, the message reads "Missing required view with ID:
    // com.qualavio.senior:id/tv_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // Although the exception type is NullPointerException, it signals that the view is absent from
    // the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
