/*
 * Gives typed access to the sixteen required children of R.layout.fragment_card_lock and to its
 * ConstraintLayout root. The two inflate overloads inflate that layout and hand the root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind checks each id in a fixed
 * sequence and constructs the binding only when none is missing; otherwise it throws with the
 * first absent id in the message. Fields are final and set once by the private constructor, and
 * none is null on a returned instance.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentCardLockBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the same object bind received, after
   * the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Typed as MaterialTextView rather than MaterialButton, so only TextView methods are available
   * on it; a click listener still works because any View accepts one.
   */
  @NonNull
  public final MaterialTextView buttonBlockMyCard;

  @NonNull
  public final MaterialButton buttonLockMyCard;

  /**
   * Twelve Guideline fields follow, and each must exist in the layout: bind throws if any one of
   * them is absent, even though guidelines only serve to position other views.
   */
  @NonNull
  public final Guideline guidelineHH1;

  @NonNull
  public final Guideline guidelineHH2;

  @NonNull
  public final Guideline guidelineHH3;

  @NonNull
  public final Guideline guidelineHH4;

  @NonNull
  public final Guideline guidelineHH5;

  @NonNull
  public final Guideline guidelineHH6;

  @NonNull
  public final Guideline guidelineHH7;

  @NonNull
  public final Guideline guidelineHH8;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final ShapeableImageView ivCard;

  /**
   * Private; bind, its only caller, has already null-checked all sixteen child arguments.
   */
  private FragmentCardLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialTextView buttonBlockMyCard,
      @NonNull MaterialButton buttonLockMyCard, @NonNull Guideline guidelineHH1,
      @NonNull Guideline guidelineHH2, @NonNull Guideline guidelineHH3,
      @NonNull Guideline guidelineHH4, @NonNull Guideline guidelineHH5,
      @NonNull Guideline guidelineHH6, @NonNull Guideline guidelineHH7,
      @NonNull Guideline guidelineHH8, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineVv3,
      @NonNull Guideline guidelineVv4, @NonNull ShapeableImageView ivCard) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonBlockMyCard = buttonBlockMyCard;
    this.buttonLockMyCard = buttonLockMyCard;
    this.guidelineHH1 = guidelineHH1;
    this.guidelineHH2 = guidelineHH2;
    this.guidelineHH3 = guidelineHH3;
    this.guidelineHH4 = guidelineHH4;
    this.guidelineHH5 = guidelineHH5;
    this.guidelineHH6 = guidelineHH6;
    this.guidelineHH7 = guidelineHH7;
    this.guidelineHH8 = guidelineHH8;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.ivCard = ivCard;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view equal to the layout root instead of
    // parent, while parent still lets the inflater derive layout params.
    View root = inflater.inflate(R.layout.fragment_card_lock, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a view is already inside parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static FragmentCardLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order follows the field order; if guidelineHH3 and iv_card were both absent, the
    // break at guidelineHH3 happens first and iv_card is never looked up.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_block_my_card;
      MaterialTextView buttonBlockMyCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlockMyCard == null) {
        break missingId;
      }

      id = R.id.button_lock_my_card;
      MaterialButton buttonLockMyCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonLockMyCard == null) {
        break missingId;
      }

      id = R.id.guidelineHH1;
      Guideline guidelineHH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH1 == null) {
        break missingId;
      }

      id = R.id.guidelineHH2;
      Guideline guidelineHH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH2 == null) {
        break missingId;
      }

      id = R.id.guidelineHH3;
      Guideline guidelineHH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH3 == null) {
        break missingId;
      }

      id = R.id.guidelineHH4;
      Guideline guidelineHH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH4 == null) {
        break missingId;
      }

      id = R.id.guidelineHH5;
      Guideline guidelineHH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH5 == null) {
        break missingId;
      }

      id = R.id.guidelineHH6;
      Guideline guidelineHH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH6 == null) {
        break missingId;
      }

      id = R.id.guidelineHH7;
      Guideline guidelineHH7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH7 == null) {
        break missingId;
      }

      id = R.id.guidelineHH8;
      Guideline guidelineHH8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH8 == null) {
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

      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentCardLockBinding((ConstraintLayout) rootView, appToolbar,
          buttonBlockMyCard, buttonLockMyCard, guidelineHH1, guidelineHH2, guidelineHH3,
          guidelineHH4, guidelineHH5, guidelineHH6, guidelineHH7, guidelineHH8, guidelineVv1,
          guidelineVv2, guidelineVv3, guidelineVv4, ivCard);
    }
    // The message carries the full resource name, e.g. "com.qualavio.senior:id/iv_card" when only
    // iv_card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any break lands here with id holding the failed lookup; NullPointerException is unchecked,
    // so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
