/*
 * Binds the dialog_reject_invite layout, rooted in a MaterialCardView, to a MaterialButton, two
 * MaterialTextViews and four Guideline views. Creation always passes through bind. bind checks the
 * seven children in field order and throws on the first missing one, so a returned instance has no
 * null fields.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class DialogRejectInviteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnNo is a MaterialButton, while btnYes is a MaterialTextView. Declared types must match the
   * layout's widgets, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialTextView btnYes;

  /**
   * bind requires all four guidelines to be present in the layout, even though they are only held
   * here.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final MaterialTextView label1;

  /**
   * The four Guideline parameters are interchangeable to the compiler, so the call in bind must
   * pass them in the same order as the fields.
   */
  private DialogRejectInviteBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialTextView btnYes,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull MaterialTextView label1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false, so the returned view is the layout's card root, not the parent. The
    // parent, if given, only lends layout params.
    View root = inflater.inflate(R.layout.dialog_reject_invite, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectInviteBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's id. The
    // throw below is reached only through such a break.
    missingId: {
      id = R.id.btn_no;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      id = R.id.label_1;
      MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // Reached only when every child was found; the cast requires a MaterialCardView root.
      return new DialogRejectInviteBinding((MaterialCardView) rootView, btnNo, btnYes, guidelineV1,
          guidelineV2, guidelineV3, guidelineV4, label1);
    }
    // Example: if guidelineV3 is absent, btn_no, btn_yes, guidelineV1 and guidelineV2 pass, id
    // holds R.id.guidelineV3, and the exception names "<package>:id/guidelineV3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
