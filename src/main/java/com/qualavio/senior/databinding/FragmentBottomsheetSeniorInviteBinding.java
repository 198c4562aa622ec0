/*
 * Binds the views of the fragment_bottomsheet_senior_invite layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds sixteen child views by ID and passes them, with the root, to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. It throws
 * rather than build an instance if any lookup comes back null, so every field is set once and is
 * non-null.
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

public final class FragmentBottomsheetSeniorInviteBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout whose top element is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The resource ID btn_cancel is typed ShapeableImageView here but MaterialTextView in the
   * transaction-limit and wait-delivery bindings. The field type must match the view class the
   * layout declares for that ID.
   */
  @NonNull
  public final ShapeableImageView btnCancel;

  @NonNull
  public final MaterialButton buttonActiveCard;

  /**
   * Guidelines are invisible constraint anchors, but they are bound like any other view, so each
   * one must be present or bind fails.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final Guideline guidelineVv5;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView labelChildName;

  @NonNull
  public final MaterialTextView labelMessage;

  @NonNull
  public final MaterialTextView labelReject;

  @NonNull
  public final MaterialTextView labelRelation;

  @NonNull
  public final MaterialTextView labelTerms;

  @NonNull
  public final MaterialTextView labelTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBottomsheetSeniorInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCancel, @NonNull MaterialButton buttonActiveCard,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull Guideline guidelineVv3, @NonNull Guideline guidelineVv4,
      @NonNull Guideline guidelineVv5, @NonNull ShapeableImageView image,
      @NonNull MaterialTextView labelChildName, @NonNull MaterialTextView labelMessage,
      @NonNull MaterialTextView labelReject, @NonNull MaterialTextView labelRelation,
      @NonNull MaterialTextView labelTerms, @NonNull MaterialTextView labelTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.buttonActiveCard = buttonActiveCard;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.guidelineVv5 = guidelineVv5;
    this.image = image;
    this.labelChildName = labelChildName;
    this.labelMessage = labelMessage;
    this.labelReject = labelReject;
    this.labelRelation = labelRelation;
    this.labelTerms = labelTerms;
    this.labelTitle = labelTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to resolve
   * against, and the root is not attached. Same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentBottomsheetSeniorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetSeniorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes resolve against it, with attach set
    // to false. Attaching is done by hand afterwards, so bind always receives the inflated root
    // rather than the parent, which the attaching form of LayoutInflater.inflate would return.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_senior_invite, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetSeniorInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it names exactly the lookup that failed.
      // Lookups run in a fixed order: if btn_cancel and label_terms are both absent, only
      // btn_cancel is reported.
      id = R.id.btn_cancel;
      // findChildViewById is generic, so this assignment casts the found view. A view with this ID
      // but another class throws ClassCastException instead of breaking out.
      ShapeableImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.button_active_card;
      MaterialButton buttonActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonActiveCard == null) {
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

      id = R.id.guidelineVv5;
      Guideline guidelineVv5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv5 == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_child_name;
      MaterialTextView labelChildName = ViewBindings.findChildViewById(rootView, id);
      if (labelChildName == null) {
        break missingId;
      }

      id = R.id.label_message;
      MaterialTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_reject;
      MaterialTextView labelReject = ViewBindings.findChildViewById(rootView, id);
      if (labelReject == null) {
        break missingId;
      }

      id = R.id.label_relation;
      MaterialTextView labelRelation = ViewBindings.findChildViewById(rootView, id);
      if (labelRelation == null) {
        break missingId;
      }

      id = R.id.label_terms;
      MaterialTextView labelTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelTerms == null) {
        break missingId;
      }

      id = R.id.label_title;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast assumes the root element is a
      // ConstraintLayout.
      return new FragmentBottomsheetSeniorInviteBinding((ConstraintLayout) rootView, btnCancel,
          buttonActiveCard, guidelineH1, guidelineH2, guidelineVv1, guidelineVv2, guidelineVv3,
          guidelineVv4, guidelineVv5, image, labelChildName, labelMessage, labelReject, labelRelation,
          labelTerms, labelTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so an absent
    // label_terms is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
