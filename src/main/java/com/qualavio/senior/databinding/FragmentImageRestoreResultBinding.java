/*
 * Holds typed references to the views of the fragment_image_restore_result layout, so callers can
 * reach them without repeated lookups. A caller can use either inflate overload, both of which end
 * in bind, or can pass an already inflated root to bind directly. bind resolves each required
 * child by ID and builds the instance only when all of them are found, so every public field is
 * non-null for the life of the object. A single absent view aborts construction with an exception
 * naming that ID. The object keeps no state beyond these final references.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, and only bind
 * calls that constructor.
 */
public final class FragmentImageRestoreResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same cast root object for this
   * field and for parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnClose;

  @NonNull
  public final MaterialButton btnConfirmImage;

  @NonNull
  public final SegmentedButtonGroup buttonImageSwitch;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final MaterialCardView cvSaveShareLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView errorText1;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final ImageView imageviewError;

  @NonNull
  public final ImageView imageviewProgress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultBlur;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Unlike the other fields, this is not found by an ID lookup: bind casts the root itself into
   * it, so it and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Typed as a RelativeLayout container, not a progress widget, so only RelativeLayout and View
   * methods are available on it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialCardView tabParent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewCenter;

  /**
   * Stores each argument unchanged; it is private so that instances come only from bind, which has
   * already checked every argument for null.
   */
  private FragmentImageRestoreResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnClose, @NonNull MaterialButton btnConfirmImage,
      @NonNull SegmentedButtonGroup buttonImageSwitch, @NonNull ConstraintLayout clContainer,
      @NonNull MaterialCardView cvSaveShareLayout, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull TextView errorText1, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineVV1,
      @NonNull Guideline guidelineVV2, @NonNull Guideline guidelineh1,
      @NonNull ImageView imageviewError, @NonNull ImageView imageviewProgress,
      @NonNull ImageView ivClose, @NonNull ImageView ivResult, @NonNull ImageView ivResultBlur,
      @NonNull ImageView ivSave, @NonNull ImageView ivShare, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShare, @NonNull ConstraintLayout parentLayout,
      @NonNull RelativeLayout progressBar, @NonNull TextView progressBarText,
      @NonNull TabLayout tabLayout, @NonNull MaterialCardView tabParent, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmImage = btnConfirmImage;
    this.buttonImageSwitch = buttonImageSwitch;
    this.clContainer = clContainer;
    this.cvSaveShareLayout = cvSaveShareLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.errorText1 = errorText1;
    this.guidelineCenter = guidelineCenter;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.guidelineh1 = guidelineh1;
    this.imageviewError = imageviewError;
    this.imageviewProgress = imageviewProgress;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.ivResultBlur = ivResultBlur;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.llSave = llSave;
    this.llShare = llShare;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.tabLayout = tabLayout;
    this.tabParent = tabParent;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.viewCenter = viewCenter;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentImageRestoreResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params can be resolved, then attaches by hand
   * only when asked; either way the binding is built by bind from the same root. With
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentImageRestoreResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, and
    // bind needs that root to find the children beneath it.
    View root = inflater.inflate(R.layout.fragment_image_restore_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and returns a fully populated binding. findChildViewById
   * searches only the children of rootView, so the root itself never matches an ID lookup. A
   * lookup that finds no view leaves the labelled block early, with id still set to that view's
   * ID.
   */
  @NonNull
  public static FragmentImageRestoreResultBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value survives the break and
    // identifies which lookup failed.
    int id;
    // Every lookup breaks out of this block on null, and the return at its end runs only when all
    // views were found. The code after the block therefore runs only on a miss.
    missingId: {
      // id is assigned before each search so it already holds the ID to report if the search
      // fails. For example, if btn_close is absent, the block exits here and the error names
      // btn_close.
      id = R.id.btn_close;
      // The generic result takes the variable's type, so a view that has this ID but belongs to
      // another class fails with ClassCastException here instead of the missing-view error.
      MaterialTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm_image;
      MaterialButton btnConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmImage == null) {
        break missingId;
      }

      id = R.id.button_image_switch;
      SegmentedButtonGroup buttonImageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageSwitch == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_save_share_layout;
      MaterialCardView cvSaveShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvSaveShareLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_text_1;
      TextView errorText1 = ViewBindings.findChildViewById(rootView, id);
      if (errorText1 == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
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

      id = R.id.guidelineVV1;
      Guideline guidelineVV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV1 == null) {
        break missingId;
      }

      id = R.id.guidelineVV2;
      Guideline guidelineVV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV2 == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.imageview_error;
      ImageView imageviewError = ViewBindings.findChildViewById(rootView, id);
      if (imageviewError == null) {
        break missingId;
      }

      id = R.id.imageview_progress;
      ImageView imageviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageviewProgress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_blur;
      ImageView ivResultBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivResultBlur == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because lookups cover only descendants. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining IDs
      // are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabParent;
      MaterialCardView tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many neighbours
      // share a type (eight Guidelines, seven ImageViews, five TextViews), so swapping two of them
      // would still compile but bind the wrong views.
      return new FragmentImageRestoreResultBinding((ConstraintLayout) rootView, btnClose,
          btnConfirmImage, buttonImageSwitch, clContainer, cvSaveShareLayout, errorLayout, errorText,
          errorText1, guidelineCenter, guidelineV1, guidelineV2, guidelineV3, guidelineV4,
          guidelineVV1, guidelineVV2, guidelineh1, imageviewError, imageviewProgress, ivClose,
          ivResult, ivResultBlur, ivSave, ivShare, llSave, llShare, parentLayout, progressBar,
          progressBarText, tabLayout, tabParent, tvSave, tvShare, viewCenter);
    }
    // Converts the numeric ID that broke out of the block into its resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails at bind time rather than when a field is first used.
    // The checks stop at the first miss, so only one missing ID is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
