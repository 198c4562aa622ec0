/*
 * Binds the upgrade to full KYC sheet: an upgrade button, three images, three labels, and two text
 * views for limit and upgrade text. inflate builds the view tree, and bind resolves all nine views
 * by id under a ConstraintLayout root, throwing for the first one absent. The fields are final and
 * set once in the private constructor, so a binding always reflects the views found at bind time.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Holds view references only; it owns no listeners or state beyond the views.
 */
public final class BottomSheetUpgradeToFullKycBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUpgradeNow;

  @NonNull
  public final ShapeableImageView iv2;

  @NonNull
  public final ShapeableImageView iv3;

  @NonNull
  public final ShapeableImageView iv4;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView label3;

  @NonNull
  public final MaterialTextView label4;

  /**
   * Shares the id tvLimit with the add money limit sheet binding. Each binding searches only its
   * own root, so the two never clash.
   */
  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvUpgrade;

  private BottomSheetUpgradeToFullKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUpgradeNow, @NonNull ShapeableImageView iv2,
      @NonNull ShapeableImageView iv3, @NonNull ShapeableImageView iv4,
      @NonNull MaterialTextView label2, @NonNull MaterialTextView label3,
      @NonNull MaterialTextView label4, @NonNull TextView tvLimit, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.buttonUpgradeNow = buttonUpgradeNow;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.tvLimit = tvLimit;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, for callers that add the view themselves.
   */
  @NonNull
  public static BottomSheetUpgradeToFullKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpgradeToFullKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Letting the inflater attach and then calling addView
    // would throw, because the view would already have a parent.
    View root = inflater.inflate(R.layout.bottom_sheet_upgrade_to_full_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpgradeToFullKycBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups run in field order. If iv_3 and tvUpgrade are both absent, the search stops at
    // iv_3 and only iv_3 is named.
    missingId: {
      id = R.id.button_upgrade_now;
      MaterialButton buttonUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgradeNow == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ShapeableImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ShapeableImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.label_2;
      MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      MaterialTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label_4;
      MaterialTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only with all nine views non-null. The root must be a ConstraintLayout, or the
      // cast throws.
      return new BottomSheetUpgradeToFullKycBinding((ConstraintLayout) rootView, buttonUpgradeNow,
          iv2, iv3, iv4, label2, label3, label4, tvLimit, tvUpgrade);
    }
    // getResourceName gives text in package:type/entry form, and the error is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
