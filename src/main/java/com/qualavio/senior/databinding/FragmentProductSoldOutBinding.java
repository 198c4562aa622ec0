/*
 * Binds the fragment_product_sold_out layout. Either inflate overload builds the tree and passes
 * its root to bind. bind resolves sixteen children: a toolbar, seven guidelines, three image views
 * and five text views. It then hands them, with the root, to the private constructor. Lookups run
 * toolbar first, then guidelines, images and texts, and stop at the first null, so a partly
 * matching tree yields an exception instead of a binding. The class sets no text or image on these
 * views; it only holds final references to them.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Immutable view binding for {@code fragment_product_sold_out.xml}.
 *
 * <p>Holds one final field per view that carries an {@code android:id}. {@link #bind(View)} looks the views up
 * in an inflated tree and throws if any of them is missing.
 */
public final class FragmentProductSoldOutBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the same view object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final ImageView ivAvailableIcon;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ShapeableImageView ivProductImage;

  @NonNull
  public final MaterialTextView labelNoUnits;

  @NonNull
  public final MaterialTextView labelSoldOut;

  @NonNull
  public final MaterialTextView labelUnitInfo;

  @NonNull
  public final MaterialTextView tvCoinProductTitle;

  @NonNull
  public final MaterialTextView tvProductAvailableValue;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view. The constructor itself does no null checks.
   */
  private FragmentProductSoldOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineV5, @NonNull ImageView ivAvailableIcon,
      @NonNull ImageView ivCoinIcon, @NonNull ShapeableImageView ivProductImage,
      @NonNull MaterialTextView labelNoUnits, @NonNull MaterialTextView labelSoldOut,
      @NonNull MaterialTextView labelUnitInfo, @NonNull MaterialTextView tvCoinProductTitle,
      @NonNull MaterialTextView tvProductAvailableValue) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineV5 = guidelineV5;
    this.ivAvailableIcon = ivAvailableIcon;
    this.ivCoinIcon = ivCoinIcon;
    this.ivProductImage = ivProductImage;
    this.labelNoUnits = labelNoUnits;
    this.labelSoldOut = labelSoldOut;
    this.labelUnitInfo = labelUnitInfo;
    this.tvCoinProductTitle = tvCoinProductTitle;
    this.tvProductAvailableValue = tvProductAvailableValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing true for attachToParent must also pass a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentProductSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the layout's own root. Passing true
    // would return the parent, and bind would then search the parent instead.
    View root = inflater.inflate(R.layout.fragment_product_sold_out, parent, false);
    // Adding happens before bind, so if a view turns out to be missing, the root is still attached
    // to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree. id is overwritten before each lookup, so after a break it holds the
   * id that failed, and the code after the labeled block reports that id.
   */
  @NonNull
  public static FragmentProductSoldOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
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

      id = R.id.guidelineV3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guidelineV4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guidelineV5;
      Guideline guidelineV5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV5 == null) {
        break missingId;
      }

      id = R.id.iv_available_icon;
      // findChildViewById is generic, so the type is checked only at this assignment. A view with
      // this id that is not an ImageView throws ClassCastException here instead of being reported
      // as missing.
      ImageView ivAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      // Here the field type is ShapeableImageView while the two icons above are plain ImageView. A
      // plain ImageView under iv_product_image therefore fails at this assignment.
      ShapeableImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.label_no_units;
      MaterialTextView labelNoUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelNoUnits == null) {
        break missingId;
      }

      id = R.id.label_sold_out;
      MaterialTextView labelSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (labelSoldOut == null) {
        break missingId;
      }

      id = R.id.label_unit_info;
      MaterialTextView labelUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelUnitInfo == null) {
        break missingId;
      }

      id = R.id.tv_coin_product_title;
      MaterialTextView tvCoinProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_available_value;
      MaterialTextView tvProductAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAvailableValue == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout, or this line throws ClassCastException.
      return new FragmentProductSoldOutBinding((ConstraintLayout) rootView, appToolbar, guidelineH1,
          guidelineH2, guidelineV1, guidelineV2, guidelineV3, guidelineV4, guidelineV5,
          ivAvailableIcon, ivCoinIcon, ivProductImage, labelNoUnits, labelSoldOut, labelUnitInfo,
          tvCoinProductTitle, tvProductAvailableValue);
    }
    // Reached only through a break, and it turns the failing numeric id into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as a NullPointerException carrying that name, and nothing is
    // returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
