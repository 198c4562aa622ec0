/*
 * Wraps the membership-success layout and exposes its ConstraintLayout root plus eleven child
 * views as public final fields: a button, seven guidelines, an image view and two text views. Both
 * inflate overloads end in bind. bind resolves every child by id in a fixed order and only then
 * calls the private constructor, so a returned binding never holds a null child. If any lookup
 * comes back null, bind stops at that view and throws with its resource name instead of returning
 * a partial binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentMembershipSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVig;

  @NonNull
  public final Guideline guidelineVimg;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final MaterialTextView labelCongratulations;

  @NonNull
  public final MaterialTextView labelSuccessInfo;

  /**
   * Private, so instances come only from bind, after each reference has been checked as non-null.
   */
  private FragmentMembershipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineVig,
      @NonNull Guideline guidelineVimg, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineh1, @NonNull ImageView ivGif,
      @NonNull MaterialTextView labelCongratulations, @NonNull MaterialTextView labelSuccessInfo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVig = guidelineVig;
    this.guidelineVimg = guidelineVimg;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineh1 = guidelineh1;
    this.ivGif = ivGif;
    this.labelCongratulations = labelCongratulations;
    this.labelSuccessInfo = labelSuccessInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false. The parent can still supply layout params,
    // while the returned view stays the layout's own top view. With true, LayoutInflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_membership_success, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still naming the
    // view that was missing. Reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.guidelineVig;
      Guideline guidelineVig = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVig == null) {
        break missingId;
      }

      id = R.id.guidelineVimg;
      Guideline guidelineVimg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVimg == null) {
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

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      // Suppose iv_gif is absent but the eight lookups before it succeed. The break runs with id
      // equal to R.id.iv_gif, and the two text views after it are never looked up.
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.label_congratulations;
      MaterialTextView labelCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (labelCongratulations == null) {
        break missingId;
      }

      id = R.id.label_success_info;
      MaterialTextView labelSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelSuccessInfo == null) {
        break missingId;
      }

      return new FragmentMembershipSuccessBinding((ConstraintLayout) rootView, btnContinue,
          guidelineV1, guidelineV2, guidelineVig, guidelineVimg, guidelineVv1, guidelineVv2,
          guidelineh1, ivGif, labelCongratulations, labelSuccessInfo);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
