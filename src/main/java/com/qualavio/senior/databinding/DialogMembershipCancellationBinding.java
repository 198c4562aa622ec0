/*
 * Binds the six child views of the dialog_membership_cancellation layout, whose root is a
 * MaterialCardView, to public final fields. Both inflate overloads end in bind. bind either
 * returns an instance with every field set or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class DialogMembershipCancellationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnNo is a MaterialButton, while btnYes is a MaterialTextView. Both accept click listeners as
   * Views, but widget-specific calls differ between them.
   */
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialTextView btnYes;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView label3;

  /**
   * Bound like the labels: bind sets the field but writes no text into it.
   */
  @NonNull
  public final MaterialTextView tvBillingDate;

  /**
   * label1, label2, label3, tvBillingDate and btnYes all share a type, so a swapped argument in
   * the call from bind would compile silently; the order must stay aligned with the fields.
   */
  private DialogMembershipCancellationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialTextView btnYes,
      @NonNull MaterialTextView label1, @NonNull MaterialTextView label2,
      @NonNull MaterialTextView label3, @NonNull MaterialTextView tvBillingDate) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.tvBillingDate = tvBillingDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params; attaching happens below, so getRoot always
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.dialog_membership_cancellation, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipCancellationBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's id.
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

      id = R.id.tv_billing_date;
      MaterialTextView tvBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast requires a MaterialCardView root.
      return new DialogMembershipCancellationBinding((MaterialCardView) rootView, btnNo, btnYes,
          label1, label2, label3, tvBillingDate);
    }
    // Example: for a missing tv_billing_date, the message becomes "Missing required view with ID:
    // <package>:id/tv_billing_date", thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
