/*
 * Binds the confirmation layout R.layout.layout_dob_address_confirmation, which has a LinearLayout
 * root. It finds a confirm button, four label text views and two value text views (tv_address and
 * tv_date_of_birth) by id. The inflate overloads both end in bind, and bind is the only caller of
 * the private constructor. So an instance exists only when all seven children are present, and
 * each public field refers to a view from that inflated tree.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutDobAddressConfirmationBinding implements ViewBinding {
  /**
   * Root returned by getRoot; filled by casting the view given to bind, which must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialTextView labelAddress;

  @NonNull
  public final MaterialTextView labelDob;

  @NonNull
  public final MaterialTextView labelInfoCorrect;

  @NonNull
  public final MaterialTextView labelInfoReEnter;

  /**
   * tvAddress and tvDateOfBirth are separate from labelAddress and labelDob; all four are
   * MaterialTextView, so the ids decide which field gets which view.
   */
  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvDateOfBirth;

  /**
   * Seven child parameters in the same order as the fields; six share the MaterialTextView type,
   * so the argument order at the call in bind is what keeps them apart.
   */
  private LayoutDobAddressConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull MaterialTextView labelAddress,
      @NonNull MaterialTextView labelDob, @NonNull MaterialTextView labelInfoCorrect,
      @NonNull MaterialTextView labelInfoReEnter, @NonNull MaterialTextView tvAddress,
      @NonNull MaterialTextView tvDateOfBirth) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.labelAddress = labelAddress;
    this.labelDob = labelDob;
    this.labelInfoCorrect = labelInfoCorrect;
    this.labelInfoReEnter = labelInfoReEnter;
    this.tvAddress = tvAddress;
    this.tvDateOfBirth = tvDateOfBirth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDobAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor passes a parent, so the root has no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDobAddressConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; attachment is
    // handled by the branch below.
    View root = inflater.inflate(R.layout.layout_dob_address_confirmation, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDobAddressConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Order of checks is button_confirm first and tv_date_of_birth last. If only tv_address and
    // tv_date_of_birth are missing, the message names tv_address.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.label_address;
      MaterialTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_dob;
      MaterialTextView labelDob = ViewBindings.findChildViewById(rootView, id);
      if (labelDob == null) {
        break missingId;
      }

      id = R.id.label_info_correct;
      MaterialTextView labelInfoCorrect = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoCorrect == null) {
        break missingId;
      }

      id = R.id.label_info_re_enter;
      MaterialTextView labelInfoReEnter = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoReEnter == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      MaterialTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout, which happens when bind
      // receives the root of some other layout.
      return new LayoutDobAddressConfirmationBinding((LinearLayout) rootView, buttonConfirm,
          labelAddress, labelDob, labelInfoCorrect, labelInfoReEnter, tvAddress, tvDateOfBirth);
    }
    // Converts the id left by the failed lookup into its resource name so the exception message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
