/*
 * Binds the bottom_sheet_upgrade_to_full_kyc_child layout. It has the same images, labels and two
 * text views as the upgrade sheet binding, but a call button in place of the upgrade button.
 * inflate creates the view tree, and bind collects all nine views by id under a ConstraintLayout
 * root. The holder exists only if every lookup succeeds; otherwise bind throws, naming the first
 * absent id.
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
 * Its ids overlap the upgrade sheet's, but each binding looks only under its own root, so both can
 * be bound at once.
 */
public final class BottomSheetUpgradeToFullKycChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCallNow;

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

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvUpgrade;

  private BottomSheetUpgradeToFullKycChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCallNow, @NonNull ShapeableImageView iv2,
      @NonNull ShapeableImageView iv3, @NonNull ShapeableImageView iv4,
      @NonNull MaterialTextView label2, @NonNull MaterialTextView label3,
      @NonNull MaterialTextView label4, @NonNull TextView tvLimit, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.buttonCallNow = buttonCallNow;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.tvLimit = tvLimit;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Returns the same root the lookups ran against, typed as the layout's root class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static BottomSheetUpgradeToFullKycChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpgradeToFullKycChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the flag below decides attachment, and true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_upgrade_to_full_kyc_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpgradeToFullKycChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from button_call_now through tvUpgrade. For example, with only label_4 missing,
    // six lookups succeed and the seventh breaks with id set to R.id.label_4. tvLimit and
    // tvUpgrade are never searched.
    missingId: {
      id = R.id.button_call_now;
      MaterialButton buttonCallNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallNow == null) {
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

      // The cast requires a ConstraintLayout root, matching getRoot.
      return new BottomSheetUpgradeToFullKycChildBinding((ConstraintLayout) rootView, buttonCallNow,
          iv2, iv3, iv4, label2, label3, label4, tvLimit, tvUpgrade);
    }
    // Turns the int id into its package:type/entry name so the exception identifies the view, then
    // throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
