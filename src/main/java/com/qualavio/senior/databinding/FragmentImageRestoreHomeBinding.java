/*
 * Holds typed references to the views of the fragment_image_restore_home layout: a toolbar, a
 * button, a card, a VideoView, two guidelines and four text labels. inflate builds the tree from
 * that layout and passes its root to bind, and bind can also be given a root inflated elsewhere.
 * bind checks eleven child ids one after another and stops at the first absent one with a
 * NullPointerException that names it. When all are found, the root and the views go to the private
 * constructor, which stores them in final fields.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.ImageRestoreToolbar;

public final class FragmentImageRestoreHomeBinding implements ViewBinding {
  /**
   * Set from the root that bind receives, after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageRestoreToolbar, so the view under app_toolbar in this layout must be of that
   * class or bind fails when it assigns it.
   */
  @NonNull
  public final ImageRestoreToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonTryNow;

  @NonNull
  public final ConstraintLayout cvImageGif;

  @NonNull
  public final MaterialCardView cvView;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final VideoView ivVideo;

  @NonNull
  public final MaterialTextView labelMemoryLane;

  @NonNull
  public final MaterialTextView labelMemoryLaneDesc;

  @NonNull
  public final MaterialTextView labelPreserveMemory;

  @NonNull
  public final MaterialTextView labelUploadMemory;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentImageRestoreHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageRestoreToolbar appToolbar, @NonNull MaterialButton buttonTryNow,
      @NonNull ConstraintLayout cvImageGif, @NonNull MaterialCardView cvView,
      @NonNull Guideline guidelineVV1, @NonNull Guideline guidelineVV2, @NonNull VideoView ivVideo,
      @NonNull MaterialTextView labelMemoryLane, @NonNull MaterialTextView labelMemoryLaneDesc,
      @NonNull MaterialTextView labelPreserveMemory, @NonNull MaterialTextView labelUploadMemory,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonTryNow = buttonTryNow;
    this.cvImageGif = cvImageGif;
    this.cvView = cvView;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.ivVideo = ivVideo;
    this.labelMemoryLane = labelMemoryLane;
    this.labelMemoryLaneDesc = labelMemoryLaneDesc;
    this.labelPreserveMemory = labelPreserveMemory;
    this.labelUploadMemory = labelUploadMemory;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FragmentImageRestoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentImageRestoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, even when a parent is given, so that the attach decision
    // stays in the branch below.
    View root = inflater.inflate(R.layout.fragment_image_restore_home, parent, false);
    // Attaching happens before bind, so the root is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when the block is left early id names the view that
   * was not found.
   */
  @NonNull
  public static FragmentImageRestoreHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      ImageRestoreToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_try_now;
      MaterialButton buttonTryNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryNow == null) {
        break missingId;
      }

      id = R.id.cv_image_gif;
      ConstraintLayout cvImageGif = ViewBindings.findChildViewById(rootView, id);
      if (cvImageGif == null) {
        break missingId;
      }

      id = R.id.cv_view;
      MaterialCardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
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

      // The VideoView is looked up like the others. A view with this id but a different class
      // fails with ClassCastException at the assignment.
      id = R.id.iv_video;
      VideoView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.label_memory_lane;
      MaterialTextView labelMemoryLane = ViewBindings.findChildViewById(rootView, id);
      if (labelMemoryLane == null) {
        break missingId;
      }

      id = R.id.label_memory_lane_desc;
      MaterialTextView labelMemoryLaneDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelMemoryLaneDesc == null) {
        break missingId;
      }

      id = R.id.label_preserve_memory;
      MaterialTextView labelPreserveMemory = ViewBindings.findChildViewById(rootView, id);
      if (labelPreserveMemory == null) {
        break missingId;
      }

      id = R.id.label_upload_memory;
      MaterialTextView labelUploadMemory = ViewBindings.findChildViewById(rootView, id);
      if (labelUploadMemory == null) {
        break missingId;
      }

      // The cast sits after all the lookups, so a missing child is reported before a root of the
      // wrong type is noticed.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new FragmentImageRestoreHomeBinding((ConstraintLayout) rootView, appToolbar,
          buttonTryNow, cvImageGif, cvView, guidelineVV1, guidelineVV2, ivVideo, labelMemoryLane,
          labelMemoryLaneDesc, labelPreserveMemory, labelUploadMemory, parentLayout);
    }
    // For example, if label_memory_lane_desc is absent, the four lookups before it succeeded and
    // its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
