/*
 * Binds the dialog_no_internet layout, whose root is a ConstraintLayout, to thirteen typed fields:
 * a retry button, an ImageView, two text views and nine Guideline views. inflate builds the view
 * tree and hands it to bind. bind checks each child in turn and returns only when all thirteen are
 * present; otherwise it throws, naming the first absent id. Instances are immutable holders for
 * that one view tree.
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

public final class DialogNoInternetBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and getRoot returns it with that type rather than as a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

  /**
   * guidelineV1/guidelineV2 and guidelinev1/guidelinev2 differ only in letter case. They are bound
   * to distinct ids, such as R.id.guidelineV1 and R.id.guidelinev1, and are separate views that
   * must not be swapped.
   */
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
  public final Guideline guidelinev1;

  @NonNull
  public final Guideline guidelinev2;

  /**
   * ivGif is bound as a plain ImageView; this binding loads nothing into it.
   */
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final MaterialTextView labelInternetMsg;

  @NonNull
  public final MaterialTextView labelNoInternet;

  /**
   * Argument order must match the call in bind. Nine parameters are Guideline and two are
   * MaterialTextView, so a swap among them would compile without error.
   */
  private DialogNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryAgain, @NonNull Guideline guidelineV1,
      @NonNull Guideline guidelineV2, @NonNull Guideline guidelineVig,
      @NonNull Guideline guidelineVimg, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineh1,
      @NonNull Guideline guidelinev1, @NonNull Guideline guidelinev2, @NonNull ImageView ivGif,
      @NonNull MaterialTextView labelInternetMsg, @NonNull MaterialTextView labelNoInternet) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVig = guidelineVig;
    this.guidelineVimg = guidelineVimg;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineh1 = guidelineh1;
    this.guidelinev1 = guidelinev1;
    this.guidelinev2 = guidelinev2;
    this.ivGif = ivGif;
    this.labelInternetMsg = labelInternetMsg;
    this.labelNoInternet = labelNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here, so the inflater returns the ConstraintLayout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block with id set to the failing view's id. Returning
    // from inside the block means the throw below runs only on failure.
    missingId: {
      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Each Guideline is looked up like any other child, so a layout without one of these ids
      // fails in bind.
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

      id = R.id.guidelinev1;
      Guideline guidelinev1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev1 == null) {
        break missingId;
      }

      id = R.id.guidelinev2;
      Guideline guidelinev2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinev2 == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.label_internet_msg;
      MaterialTextView labelInternetMsg = ViewBindings.findChildViewById(rootView, id);
      if (labelInternetMsg == null) {
        break missingId;
      }

      id = R.id.label_no_internet;
      MaterialTextView labelNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (labelNoInternet == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type. The argument order mirrors the constructor.
      return new DialogNoInternetBinding((ConstraintLayout) rootView, btnTryAgain, guidelineV1,
          guidelineV2, guidelineVig, guidelineVimg, guidelineVv1, guidelineVv2, guidelineh1,
          guidelinev1, guidelinev2, ivGif, labelInternetMsg, labelNoInternet);
    }
    // Example: if guidelineVig is absent, btnTryAgain, guidelineV1 and guidelineV2 are found, id
    // holds R.id.guidelineVig, and the message reads "Missing required view with ID:
    // <package>:id/guidelineVig".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
