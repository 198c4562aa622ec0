/*
 * Binds the views of the fragment_membership_cancellation layout to typed final fields, through
 * either inflate overload or a direct bind call. bind checks each required child in turn and
 * throws with the resource name of the first one absent. Unlike the other fields, parentLayout is
 * not searched for: it is the root itself, so parentLayout, the private root and getRoot all refer
 * to one object. Both inflate overloads finish by calling bind, so the same checks apply whichever
 * entry point is used.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentMembershipCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnCancelMembership;

  @NonNull
  public final MaterialCardView editTextLayout;

  @NonNull
  public final TextInputEditText etText;

  @NonNull
  public final TextInputLayout inputText;

  @NonNull
  public final MaterialTextView minimumTextCount;

  /**
   * Same object as rootView; it has no id check of its own.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialTextView tvNeedAssistance;

  @NonNull
  public final MaterialTextView tvNeedAssistanceDesc;

  /**
   * Private; only bind creates instances, after all lookups have passed.
   */
  private FragmentMembershipCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnCancelMembership,
      @NonNull MaterialCardView editTextLayout, @NonNull TextInputEditText etText,
      @NonNull TextInputLayout inputText, @NonNull MaterialTextView minimumTextCount,
      @NonNull ConstraintLayout parentLayout, @NonNull MaterialTextView tvNeedAssistance,
      @NonNull MaterialTextView tvNeedAssistanceDesc) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnCancelMembership = btnCancelMembership;
    this.editTextLayout = editTextLayout;
    this.etText = etText;
    this.inputText = inputText;
    this.minimumTextCount = minimumTextCount;
    this.parentLayout = parentLayout;
    this.tvNeedAssistance = tvNeedAssistance;
    this.tvNeedAssistanceDesc = tvNeedAssistanceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; with attachToParent true the root is added through
   * addView, so parent must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMembershipCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipCancellationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed check breaks out of this block with id left on the failing lookup; only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_cancel_membership;
      MaterialButton btnCancelMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMembership == null) {
        break missingId;
      }

      id = R.id.edit_text_layout;
      MaterialCardView editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.et_text;
      TextInputEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputLayout inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.minimum_text_count;
      MaterialTextView minimumTextCount = ViewBindings.findChildViewById(rootView, id);
      if (minimumTextCount == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point, before the remaining lookups.
      // For example, a root of another type that also lacks tv_need_assistance fails with the cast
      // error, not the missing-view message.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_need_assistance;
      MaterialTextView tvNeedAssistance = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAssistance == null) {
        break missingId;
      }

      id = R.id.tv_need_assistance_desc;
      MaterialTextView tvNeedAssistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAssistanceDesc == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object.
      return new FragmentMembershipCancellationBinding((ConstraintLayout) rootView, appToolbar,
          btnCancelMembership, editTextLayout, etText, inputText, minimumTextCount, parentLayout,
          tvNeedAssistance, tvNeedAssistanceDesc);
    }
    // id still holds the lookup that failed, for example R.id.et_text when only that view is
    // missing, since the later assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
