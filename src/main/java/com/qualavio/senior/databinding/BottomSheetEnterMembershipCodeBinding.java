/*
 * Binds the membership code entry sheet. It holds the apply and cancel controls, a card, the code
 * input field and three labels. inflate creates the views, and bind collects all seven by id under
 * a LinearLayout root. The holder exists only when every lookup succeeds. Callers work with these
 * views through the public fields, which stay fixed once bind returns.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * The class is final and its constructor is private, so a holder can only come from the static
 * factories below.
 */
public final class BottomSheetEnterMembershipCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final MaterialCardView cvEmail;

  @NonNull
  public final EditText etMembershipCode;

  @NonNull
  public final MaterialTextView labelCorrect;

  @NonNull
  public final MaterialTextView labelEnterYourMembershipCode;

  @NonNull
  public final MaterialTextView labelName;

  private BottomSheetEnterMembershipCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ImageView btnCancel,
      @NonNull MaterialCardView cvEmail, @NonNull EditText etMembershipCode,
      @NonNull MaterialTextView labelCorrect, @NonNull MaterialTextView labelEnterYourMembershipCode,
      @NonNull MaterialTextView labelName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.cvEmail = cvEmail;
    this.etMembershipCode = etMembershipCode;
    this.labelCorrect = labelCorrect;
    this.labelEnterYourMembershipCode = labelEnterYourMembershipCode;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's own layout attributes are ignored and nothing is attached.
   */
  @NonNull
  public static BottomSheetEnterMembershipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflating, so the flag controls it. Passing attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static BottomSheetEnterMembershipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_enter_membership_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnterMembershipCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Seven lookups run in field order, and the first null stops the search. A layout missing both
    // cv_email and label_name reports only cv_email.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // The generic lookup is cast to the declared type. A btn_cancel view that is not an
      // ImageView fails here with ClassCastException rather than the missing view error.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cv_email;
      MaterialCardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.et_membership_code;
      EditText etMembershipCode = ViewBindings.findChildViewById(rootView, id);
      if (etMembershipCode == null) {
        break missingId;
      }

      id = R.id.label_correct;
      MaterialTextView labelCorrect = ViewBindings.findChildViewById(rootView, id);
      if (labelCorrect == null) {
        break missingId;
      }

      id = R.id.label_enter_your_membership_code;
      MaterialTextView labelEnterYourMembershipCode = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterYourMembershipCode == null) {
        break missingId;
      }

      id = R.id.label_name;
      MaterialTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast needs a LinearLayout root.
      return new BottomSheetEnterMembershipCodeBinding((LinearLayout) rootView, btnApply, btnCancel,
          cvEmail, etMembershipCode, labelCorrect, labelEnterYourMembershipCode, labelName);
    }
    // Example: a missing et_membership_code gives a message ending in id/et_membership_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
