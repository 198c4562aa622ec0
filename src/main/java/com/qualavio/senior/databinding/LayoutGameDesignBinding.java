/*
 * Binds the game design card layout: a MaterialCardView root with a watch button, six guidelines,
 * a play image, a banner image and an info text. Both inflate overloads inflate the layout and
 * pass the result to bind. A caller holding an existing tree can call bind directly. bind resolves
 * the ten children one at a time in declaration order and stops at the first that is absent. It
 * then throws with that child's resource name, so a returned binding never holds a null field.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutGameDesignBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonWatch;

  /**
   * Guideline fields are required by bind like any visible widget. Removing a guideline from the
   * layout causes bind to throw even if no code uses the field.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageShowBanner;

  @NonNull
  public final MaterialTextView textInfo;

  private LayoutGameDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonWatch, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineVv3,
      @NonNull Guideline guidelineVv4, @NonNull ImageView imagePlay,
      @NonNull ImageView imageShowBanner, @NonNull MaterialTextView textInfo) {
    this.rootView = rootView;
    this.buttonWatch = buttonWatch;
    this.guidelineH1 = guidelineH1;
    this.guidelineV1 = guidelineV1;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.imagePlay = imagePlay;
    this.imageShowBanner = imageShowBanner;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false; the parent still shapes the layout
    // params. Attachment happens through addView below, which fails on a null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.layout_game_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDesignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every null lookup to one error path after it. The return inside is
    // reached only when all ten views exist.
    missingId: {
      // id is overwritten before each lookup, so it names the view that failed. For example, with
      // image_play and text_info both missing, the message names image_play, which is checked
      // earlier.
      id = R.id.button_watch;
      MaterialButton buttonWatch = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatch == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv2;
      Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv2 == null) {
        break missingId;
      }

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.guidelineVv4;
      Guideline guidelineVv4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv4 == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_show_banner;
      ImageView imageShowBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageShowBanner == null) {
        break missingId;
      }

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a different root element type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutGameDesignBinding((MaterialCardView) rootView, buttonWatch, guidelineH1,
          guidelineV1, guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, imagePlay,
          imageShowBanner, textInfo);
    }
    // Only reachable by a break. getResourceName makes the message name the missing view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
