/*
 * Binds the details-card layout to typed fields. The layout holds an identity-document choice made
 * of four RadioButtons and a ConstraintRadioGroup, plus a text input, an OTP button, labels and
 * guidelines. Both inflate overloads end in bind, which resolves twenty-two ids under the root in
 * a fixed order. The first missing id aborts the lookups with a NullPointerException naming it, so
 * no partially filled binding is ever returned. All fields are final and set once in the private
 * constructor.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

import in.daemondhruv.customviewgroup.ConstraintRadioGroup;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the same root.
 */
public final class FragmentEnterYourDetailsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonSendOtpToLinkedPhoneNo;

  @NonNull
  public final TextInputEditText etPanNumber;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guidelineH10;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineH7;

  @NonNull
  public final Guideline guidelineH8;

  @NonNull
  public final Guideline guidelineH9;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView label3;

  @NonNull
  public final RadioButton radioButtonDrivingLicense;

  @NonNull
  public final RadioButton radioButtonPanCard;

  @NonNull
  public final RadioButton radioButtonPassport;

  @NonNull
  public final RadioButton radioButtonVoterId;

  @NonNull
  public final ConstraintRadioGroup radioGroup1;

  @NonNull
  public final TextInputLayout tilPanNumber;

  /**
   * The constructor copies the twenty-three arguments, the root plus twenty-two views, into final
   * fields without validation. Its parameter order must match the argument order in bind, or
   * same-typed views such as the Guidelines or RadioButtons would be silently swapped.
   */
  private FragmentEnterYourDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSendOtpToLinkedPhoneNo, @NonNull TextInputEditText etPanNumber,
      @NonNull Guideline guideline11, @NonNull Guideline guidelineH10,
      @NonNull Guideline guidelineH3, @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5,
      @NonNull Guideline guidelineH6, @NonNull Guideline guidelineH7, @NonNull Guideline guidelineH8,
      @NonNull Guideline guidelineH9, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull MaterialTextView label1,
      @NonNull MaterialTextView label2, @NonNull MaterialTextView label3,
      @NonNull RadioButton radioButtonDrivingLicense, @NonNull RadioButton radioButtonPanCard,
      @NonNull RadioButton radioButtonPassport, @NonNull RadioButton radioButtonVoterId,
      @NonNull ConstraintRadioGroup radioGroup1, @NonNull TextInputLayout tilPanNumber) {
    this.rootView = rootView;
    this.buttonSendOtpToLinkedPhoneNo = buttonSendOtpToLinkedPhoneNo;
    this.etPanNumber = etPanNumber;
    this.guideline11 = guideline11;
    this.guidelineH10 = guidelineH10;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineH7 = guidelineH7;
    this.guidelineH8 = guidelineH8;
    this.guidelineH9 = guidelineH9;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.radioButtonDrivingLicense = radioButtonDrivingLicense;
    this.radioButtonPanCard = radioButtonPanCard;
    this.radioButtonPassport = radioButtonPassport;
    this.radioButtonVoterId = radioButtonVoterId;
    this.radioGroup1 = radioGroup1;
    this.tilPanNumber = tilPanNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterYourDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterYourDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false regardless of attachToParent. The parent contributes only layout
    // params, so the returned root is always the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_enter_your_details_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent calls addView on null. Attachment therefore
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterYourDetailsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks out of this block to the error report. Only a full pass over all
    // twenty-two ids reaches the return statement.
    missingId: {
      // id is always reassigned before its lookup, so the value at a break identifies the failing
      // view.
      id = R.id.button_send_otp_to_linked_phone_no;
      MaterialButton buttonSendOtpToLinkedPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendOtpToLinkedPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_pan_number;
      TextInputEditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      // The Guideline fields differ only by id. Each variable must be paired with its own R.id
      // constant, because a mix-up compiles without error and binds the wrong guideline.
      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guidelineH10;
      Guideline guidelineH10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH10 == null) {
        break missingId;
      }

      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineH4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guidelineH5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guidelineH6;
      Guideline guidelineH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH6 == null) {
        break missingId;
      }

      id = R.id.guidelineH7;
      Guideline guidelineH7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH7 == null) {
        break missingId;
      }

      id = R.id.guidelineH8;
      Guideline guidelineH8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH8 == null) {
        break missingId;
      }

      id = R.id.guidelineH9;
      Guideline guidelineH9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH9 == null) {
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

      id = R.id.label_1;
      MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      MaterialTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // The four RadioButtons and the group are looked up independently by id. bind does not check
      // how they relate to each other in the tree.
      id = R.id.radio_button_driving_license;
      RadioButton radioButtonDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDrivingLicense == null) {
        break missingId;
      }

      id = R.id.radio_button_pan_card;
      RadioButton radioButtonPanCard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPanCard == null) {
        break missingId;
      }

      id = R.id.radio_button_passport;
      RadioButton radioButtonPassport = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPassport == null) {
        break missingId;
      }

      id = R.id.radio_button_voter_id;
      RadioButton radioButtonVoterId = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVoterId == null) {
        break missingId;
      }

      // The group is typed as ConstraintRadioGroup. A view with this id but of another type causes
      // a ClassCastException at this point rather than the missing-view error.
      id = R.id.radioGroup1;
      ConstraintRadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.til_pan_number;
      TextInputLayout tilPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPanNumber == null) {
        break missingId;
      }

      // The code reaches this point only after every lookup succeeds. Casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new FragmentEnterYourDetailsCardBinding((ConstraintLayout) rootView,
          buttonSendOtpToLinkedPhoneNo, etPanNumber, guideline11, guidelineH10, guidelineH3,
          guidelineH4, guidelineH5, guidelineH6, guidelineH7, guidelineH8, guidelineH9, guidelineVv1,
          guidelineVv2, label1, label2, label3, radioButtonDrivingLicense, radioButtonPanCard,
          radioButtonPassport, radioButtonVoterId, radioGroup1, tilPanNumber);
    }
    // For example, if all views before label_2 exist but label_2 does not, id holds R.id.label_2,
    // and the message ends in "…:id/label_2". The views after it in the order are never checked in
    // that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
