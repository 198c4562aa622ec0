/*
 * Binds the views of the fragment_image_restore_intro layout, which holds two ConstraintLayout
 * sections, four guidelines, an image, a VideoView, four text views and a button, to typed final
 * fields. inflate turns the layout into a view tree and hands its root to bind, which can also be
 * called on a root built elsewhere. bind walks thirteen child ids in a fixed order. The first one
 * it cannot find stops the walk with a NullPointerException naming that id. Otherwise every view,
 * plus the root as parentLayout, is passed to the private constructor.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentImageRestoreIntroBinding implements ViewBinding {
  /**
   * Root handed to bind and cast to ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final ShapeableImageView imageRestoreIntro;

  /**
   * Refers to the root itself, not to a child, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final VideoView simpleVideoView;

  @NonNull
  public final MaterialTextView tvMemoryLane;

  @NonNull
  public final MaterialTextView tvPreservingMemoriesNclickAtATime;

  @NonNull
  public final MaterialTextView tvQuickGuideToRestoreYourImage;

  @NonNull
  public final MaterialTextView tvUnlockingMemories;

  /**
   * Private constructor that only copies its arguments into fields. All checking is done in bind
   * before it is called.
   */
  private FragmentImageRestoreIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull ConstraintLayout clIntro,
      @NonNull ConstraintLayout clSplash, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineVV1,
      @NonNull Guideline guidelineVV2, @NonNull ShapeableImageView imageRestoreIntro,
      @NonNull ConstraintLayout parentLayout, @NonNull VideoView simpleVideoView,
      @NonNull MaterialTextView tvMemoryLane,
      @NonNull MaterialTextView tvPreservingMemoriesNclickAtATime,
      @NonNull MaterialTextView tvQuickGuideToRestoreYourImage,
      @NonNull MaterialTextView tvUnlockingMemories) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.clIntro = clIntro;
    this.clSplash = clSplash;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.imageRestoreIntro = imageRestoreIntro;
    this.parentLayout = parentLayout;
    this.simpleVideoView = simpleVideoView;
    this.tvMemoryLane = tvMemoryLane;
    this.tvPreservingMemoriesNclickAtATime = tvPreservingMemoriesNclickAtATime;
    this.tvQuickGuideToRestoreYourImage = tvQuickGuideToRestoreYourImage;
    this.tvUnlockingMemories = tvUnlockingMemories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false, so the root comes back
   * detached.
   */
  @NonNull
  public static FragmentImageRestoreIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since the attach branch
   * calls parent.addView.
   */
  @NonNull
  public static FragmentImageRestoreIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The false flag keeps it from attaching,
    // which is done below instead.
    View root = inflater.inflate(R.layout.fragment_image_restore_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root after any attach. A failed lookup therefore leaves the root inside
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in the order written. If clIntro and tvMemoryLane were both missing, only cl_intro
   * would be reported, because the break happens at the first failure.
   */
  @NonNull
  public static FragmentImageRestoreIntroBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_get_started;
      // The variable's type fixes what the lookup returns. A view found under this id but of
      // another class throws ClassCastException here rather than reaching the null check.
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.cl_intro;
      ConstraintLayout clIntro = ViewBindings.findChildViewById(rootView, id);
      if (clIntro == null) {
        break missingId;
      }

      id = R.id.cl_splash;
      ConstraintLayout clSplash = ViewBindings.findChildViewById(rootView, id);
      if (clSplash == null) {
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

      id = R.id.image_restore_intro;
      ShapeableImageView imageRestoreIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageRestoreIntro == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by an id lookup. The cast falls between the lookups, so
      // a missing child that comes earlier in the order is reported first.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.simpleVideoView;
      VideoView simpleVideoView = ViewBindings.findChildViewById(rootView, id);
      if (simpleVideoView == null) {
        break missingId;
      }

      id = R.id.tv_memory_lane;
      MaterialTextView tvMemoryLane = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryLane == null) {
        break missingId;
      }

      id = R.id.tv_preserving_memories_nclick_at_a_time;
      MaterialTextView tvPreservingMemoriesNclickAtATime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreservingMemoriesNclickAtATime == null) {
        break missingId;
      }

      id = R.id.tv_quick_guide_to_restore_your_image;
      MaterialTextView tvQuickGuideToRestoreYourImage = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickGuideToRestoreYourImage == null) {
        break missingId;
      }

      id = R.id.tv_unlocking_memories;
      MaterialTextView tvUnlockingMemories = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockingMemories == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, which is what the
      // constructor's @NonNull parameters rely on.
      return new FragmentImageRestoreIntroBinding((ConstraintLayout) rootView, btnGetStarted,
          clIntro, clSplash, guidelineH1, guidelineH2, guidelineVV1, guidelineVV2, imageRestoreIntro,
          parentLayout, simpleVideoView, tvMemoryLane, tvPreservingMemoriesNclickAtATime,
          tvQuickGuideToRestoreYourImage, tvUnlockingMemories);
    }
    // id still holds the last value set before the break, which is the missing view.
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
