/*
 * Connects the fragment_select_age layout to typed fields: a toolbar, the btn_yes and btn_no
 * buttons, a card view, three guidelines, a logo image and three text views. The inflate methods
 * inflate that layout and pass its root to bind. bind finds the eleven required child views by ID
 * in a fixed order. It then builds the binding through the private constructor, or throws with the
 * resource name of the first one absent.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Only bind creates instances, and only after every lookup found a view, so each public field
 * refers to a view of the tree passed to bind.
 */
public final class FragmentSelectAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * Bound as MaterialCardView, so the view with ID container must be that class or a subclass; any
   * other type makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final Guideline guidelineh1;

  @NonNull
  public final Guideline guidelineh2;

  @NonNull
  public final Guideline guidelineh3;

  @NonNull
  public final ImageView imageLogo;

  /**
   * The three text fields are plain TextView, so the layout may use any TextView subclass for
   * them.
   */
  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView tvAgeMessage;

  @NonNull
  public final TextView tvAgeMessage1;

  private FragmentSelectAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
      @NonNull MaterialCardView container, @NonNull Guideline guidelineh1,
      @NonNull Guideline guidelineh2, @NonNull Guideline guidelineh3, @NonNull ImageView imageLogo,
      @NonNull TextView textDes, @NonNull TextView tvAgeMessage, @NonNull TextView tvAgeMessage1) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.container = container;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.guidelineh3 = guidelineh3;
    this.imageLogo = imageLogo;
    this.textDes = textDes;
    this.tvAgeMessage = tvAgeMessage;
    this.tvAgeMessage1 = tvAgeMessage1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens below through addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_select_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAgeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this block carries id, the ID just tried, to the throw below; the return is
    // reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Lookup order sets the reported ID: with both btn_no and tvAgeMessage1 missing, only btn_no
      // is named.
      id = R.id.btn_no;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.guidelineh2;
      Guideline guidelineh2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh2 == null) {
        break missingId;
      }

      id = R.id.guidelineh3;
      Guideline guidelineh3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh3 == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.tvAgeMessage;
      TextView tvAgeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMessage == null) {
        break missingId;
      }

      id = R.id.tvAgeMessage1;
      TextView tvAgeMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMessage1 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every child lookup has
      // passed.
      return new FragmentSelectAgeBinding((ConstraintLayout) rootView, appToolbar, btnNo, btnYes,
          container, guidelineh1, guidelineh2, guidelineh3, imageLogo, textDes, tvAgeMessage,
          tvAgeMessage1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive either a complete binding or this exception; the message ends with the full
    // resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
