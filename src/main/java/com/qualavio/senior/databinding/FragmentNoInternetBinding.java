/*
 * Gives typed access to the no-internet layout, a ConstraintLayout root with thirteen children
 * held as public final fields: a button, nine guidelines, an image view and two text views. Every
 * instance comes from bind, which looks up all thirteen children in a fixed sequence. It
 * constructs the binding only when none is null, and otherwise throws a NullPointerException
 * carrying the first missing view's resource name. The inflate overloads differ only in whether a
 * parent supplies layout params and receives the view.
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

public final class FragmentNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryAgain;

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

  /**
   * Differs from guidelineV1 only in letter case. Resource ids are case-sensitive, so these are
   * two separate views with two separate lookups in bind, and both must exist in the layout. The
   * same holds for guidelinev2 and guidelineV2.
   */
  @NonNull
  public final Guideline guidelinev1;

  @NonNull
  public final Guideline guidelinev2;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final MaterialTextView labelInternetMsg;

  @NonNull
  public final MaterialTextView labelNoInternet;

  /**
   * Nine Guideline parameters sit side by side, so the argument order in the call from bind must
   * match this list exactly. A swap would compile and quietly bind one guideline to another's
   * field.
   */
  private FragmentNoInternetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving layout params unset until the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout's own root, which bind
    // needs, while still letting parent shape its layout params. With true, the returned view
    // would be parent.
    View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id left on the view just searched for. The lines after the
    // block then build the exception from that id, and only full success reaches the constructor
    // call.
    missingId: {
      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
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

      // Suppose guidelinev1 is missing while the eight views before it exist. The break runs with
      // id equal to R.id.guidelinev1, so the message names that lowercase entry, not guidelineV1.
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

      // The cast to ConstraintLayout comes after all lookups. A root of another class therefore
      // fails with ClassCastException, not with the missing-view exception.
      return new FragmentNoInternetBinding((ConstraintLayout) rootView, btnTryAgain, guidelineV1,
          guidelineV2, guidelineVig, guidelineVimg, guidelineVv1, guidelineVv2, guidelineh1,
          guidelinev1, guidelinev2, ivGif, labelInternetMsg, labelNoInternet);
    }
    // getResourceName maps the stored int back to its resource name, so the thrown message
    // identifies which required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
