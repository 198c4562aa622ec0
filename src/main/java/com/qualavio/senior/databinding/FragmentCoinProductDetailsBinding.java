/*
 * Binds the coin product details layout to typed fields. `inflate` builds the view tree from
 * `R.layout.fragment_coin_product_details` and passes it to `bind`. `bind` looks up each required
 * child by id, then passes them all to the private constructor in one call. Both inflating and
 * binding an existing tree end in `bind`, so the same missing-view check applies to each. The
 * fields are final and set once, so a binding keeps the views it found at bind time. If any id is
 * absent, no binding is built and a `NullPointerException` naming the view is thrown.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Holds non-null references to the root `ConstraintLayout` and the 24 child views the screen
 * needs, so callers can reach each view without their own id lookups.
 */
public final class FragmentCoinProductDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through `getRoot`, so code that hosts the screen gets the whole tree
   * from there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnOrderNow;

  @NonNull
  public final ConstraintLayout clVaritaions;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ConstraintLayout cvProductImage;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineV1;

  /**
   * Filled from the view whose id is `guidelineV_1`, so the field name and the layout id differ.
   */
  @NonNull
  public final Guideline guidelineV11;

  @NonNull
  public final Guideline guidelineV2;

  /**
   * Filled from the view whose id is `guidelineV_2`.
   */
  @NonNull
  public final Guideline guidelineV21;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final MaterialTextView labelAbout;

  @NonNull
  public final MaterialTextView tvAboutDes;

  @NonNull
  public final MaterialTextView tvCoinProductTitle;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvFreeWithValue;

  @NonNull
  public final MaterialTextView tvProductAvailableValue;

  @NonNull
  public final MaterialTextView tvProductTotalValue;

  @NonNull
  public final MaterialTextView tvTimerProduct;

  @NonNull
  public final MaterialTextView tvVaritions;

  @NonNull
  public final ChipGroup variantChipGroup;

  private FragmentCoinProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnOrderNow,
      @NonNull ConstraintLayout clVaritaions, @NonNull CardView cvBottom,
      @NonNull ConstraintLayout cvProductImage, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV11,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV21, @NonNull Guideline guidelineV3,
      @NonNull ImageView ivCoinIcon, @NonNull ShapeableImageView ivProductImage,
      @NonNull MaterialTextView labelAbout, @NonNull MaterialTextView tvAboutDes,
      @NonNull MaterialTextView tvCoinProductTitle, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvFreeWithValue, @NonNull MaterialTextView tvProductAvailableValue,
      @NonNull MaterialTextView tvProductTotalValue, @NonNull MaterialTextView tvTimerProduct,
      @NonNull MaterialTextView tvVaritions, @NonNull ChipGroup variantChipGroup) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnOrderNow = btnOrderNow;
    this.clVaritaions = clVaritaions;
    this.cvBottom = cvBottom;
    this.cvProductImage = cvProductImage;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV11 = guidelineV11;
    this.guidelineV2 = guidelineV2;
    this.guidelineV21 = guidelineV21;
    this.guidelineV3 = guidelineV3;
    this.ivCoinIcon = ivCoinIcon;
    this.ivProductImage = ivProductImage;
    this.labelAbout = labelAbout;
    this.tvAboutDes = tvAboutDes;
    this.tvCoinProductTitle = tvCoinProductTitle;
    this.tvDesc = tvDesc;
    this.tvFreeWithValue = tvFreeWithValue;
    this.tvProductAvailableValue = tvProductAvailableValue;
    this.tvProductTotalValue = tvProductTotalValue;
    this.tvTimerProduct = tvTimerProduct;
    this.tvVaritions = tvVaritions;
    this.variantChipGroup = variantChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and `false`, so the root comes back detached and the caller decides where
   * to add it.
   */
  @NonNull
  public static FragmentCoinProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When `attachToParent` is true, `parent` must be non-null, because it is dereferenced directly
   * to add the root.
   */
  @NonNull
  public static FragmentCoinProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` here makes the inflater return the layout's own root rather than the parent.
    // `bind` needs that root, while the parent can still supply layout params.
    View root = inflater.inflate(R.layout.fragment_coin_product_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the return value the layout root whichever way the flag is
      // set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one not found. Either every field is
   * filled or an exception is thrown, never a partly built binding.
   */
  @NonNull
  public static FragmentCoinProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be reported after the block.
    int id;
    // Any `break` skips the constructor call and falls to the error path with `id` still set to
    // the failing lookup. For example, if `btn_order_now` is absent, the toolbar check has passed,
    // `id` equals `R.id.btn_order_now`, and the later views are never looked up.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_order_now;
      MaterialButton btnOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNow == null) {
        break missingId;
      }

      id = R.id.cl_varitaions;
      ConstraintLayout clVaritaions = ViewBindings.findChildViewById(rootView, id);
      if (clVaritaions == null) {
        break missingId;
      }

      id = R.id.cvBottom;
      CardView cvBottom = ViewBindings.findChildViewById(rootView, id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.cv_product_image;
      ConstraintLayout cvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProductImage == null) {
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

      // The layout id with an underscore is read here and later passed in the slot for the
      // `guidelineV11` field.
      id = R.id.guidelineV_1;
      Guideline guidelineV_1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV_1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      // Likewise passed in the slot for the `guidelineV21` field.
      id = R.id.guidelineV_2;
      Guideline guidelineV_2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV_2 == null) {
        break missingId;
      }

      id = R.id.guidelineV3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.label_about;
      MaterialTextView labelAbout = ViewBindings.findChildViewById(rootView, id);
      if (labelAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_des;
      MaterialTextView tvAboutDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDes == null) {
        break missingId;
      }

      id = R.id.tv_coin_product_title;
      MaterialTextView tvCoinProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_free_with_value;
      MaterialTextView tvFreeWithValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeWithValue == null) {
        break missingId;
      }

      id = R.id.tv_product_available_value;
      MaterialTextView tvProductAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAvailableValue == null) {
        break missingId;
      }

      id = R.id.tv_product_total_value;
      MaterialTextView tvProductTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_timer_product;
      MaterialTextView tvTimerProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerProduct == null) {
        break missingId;
      }

      id = R.id.tv_varitions;
      MaterialTextView tvVaritions = ViewBindings.findChildViewById(rootView, id);
      if (tvVaritions == null) {
        break missingId;
      }

      id = R.id.variant_chip_group;
      ChipGroup variantChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (variantChipGroup == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast requires the root to be a
      // `ConstraintLayout` and throws `ClassCastException` otherwise.
      return new FragmentCoinProductDetailsBinding((ConstraintLayout) rootView, appToolbar,
          btnOrderNow, clVaritaions, cvBottom, cvProductImage, guidelineH1, guidelineH2, guidelineV1,
          guidelineV_1, guidelineV2, guidelineV_2, guidelineV3, ivCoinIcon, ivProductImage,
          labelAbout, tvAboutDes, tvCoinProductTitle, tvDesc, tvFreeWithValue,
          tvProductAvailableValue, tvProductTotalValue, tvTimerProduct, tvVaritions,
          variantChipGroup);
    }
    // Turns the numeric id into its resource name so the error names the view, e.g.
    // "com.qualavio.senior:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a `break`, so the message names the first missing view in lookup order,
    // even if others are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
