/*
 * Wraps the layout_whatsapp_email_support layout in an object with typed references to three
 * dividers and four text views. Calling inflate builds the view tree and passes its root to bind.
 * bind resolves the seven children in a fixed order and constructs the binding only when each
 * lookup returns a view. A null result stops binding with a NullPointerException that carries the
 * resource name of the first id not found.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutWhatsappEmailSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three dividers are found by separate ids, so each must exist in the layout even though
   * they share a type.
   */
  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final MaterialTextView labelContactSupport;

  @NonNull
  public final MaterialTextView tvDismiss;

  @NonNull
  public final MaterialTextView tvMail;

  @NonNull
  public final MaterialTextView tvWhatsApp;

  private LayoutWhatsappEmailSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider1, @NonNull MaterialDivider divider2,
      @NonNull MaterialDivider divider3, @NonNull MaterialTextView labelContactSupport,
      @NonNull MaterialTextView tvDismiss, @NonNull MaterialTextView tvMail,
      @NonNull MaterialTextView tvWhatsApp) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.labelContactSupport = labelContactSupport;
    this.tvDismiss = tvDismiss;
    this.tvMail = tvMail;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhatsappEmailSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhatsappEmailSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params, and attachment
    // happens afterwards; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_whatsapp_email_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhatsappEmailSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so it keeps the failing value at a break; if divider_1
      // and tvMail are both absent, the block exits here and the message names only divider_1.
      id = R.id.divider_1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      MaterialDivider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.label_contact_support;
      MaterialTextView labelContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (labelContactSupport == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      MaterialTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvMail;
      MaterialTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      // The final lookup, so a missing tvWhatsApp is reported only after the dividers, the label,
      // tvDismiss and tvMail were all found.
      id = R.id.tvWhatsApp;
      MaterialTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutWhatsappEmailSupportBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, labelContactSupport, tvDismiss, tvMail, tvWhatsApp);
    }
    // getResourceName gives the package:type/entry form, so a missing tvMail yields a message
    // ending in id/tvMail rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
