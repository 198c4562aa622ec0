/*
 * Binds the fragment_other_service layout into public final fields. The layout is a
 * ConstraintLayout screen with a toolbar, a call button, a text input inside a card, guidelines
 * and several text labels. Both inflate overloads funnel into bind, which is also the entry point
 * for a root inflated elsewhere. bind looks up each required view in a fixed order and stops at
 * the first one that is absent, throwing with that view's resource name. On success every field is
 * non-null and stays fixed for the life of the binding.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentOtherServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialCardView editTextLayout;

  @NonNull
  public final TextInputEditText etText;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final TextInputLayout inputText;

  @NonNull
  public final MaterialTextView minimumTextCount;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final MaterialTextView tvNeedAssistance;

  @NonNull
  public final MaterialTextView tvNeedAssistanceDesc;

  private FragmentOtherServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btnCall,
      @NonNull MaterialCardView editTextLayout, @NonNull TextInputEditText etText,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull TextInputLayout inputText, @NonNull MaterialTextView minimumTextCount,
      @NonNull ConstraintLayout parentLayout, @NonNull MaterialTextView tvNeedAssistance,
      @NonNull MaterialTextView tvNeedAssistanceDesc) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnCall = btnCall;
    this.editTextLayout = editTextLayout;
    this.etText = etText;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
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
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. The false flag keeps the
    // returned view as the layout's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_other_service, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, since attachToParent true dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherServiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run in field order and the first null wins. If btn_call and et_text were both
      // absent, id would still hold R.id.btn_call at the break, so only that name appears in the
      // message.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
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

      // No lookup happens here: the root itself is the parentLayout. The cast throws
      // ClassCastException if a root of another type is passed in.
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

      return new FragmentOtherServiceBinding((ConstraintLayout) rootView, appToolbar, btnCall,
          editTextLayout, etText, guidelineVv1, guidelineVv2, inputText, minimumTextCount,
          parentLayout, tvNeedAssistance, tvNeedAssistanceDesc);
    }
    // Reached only through a break, with id naming the view that was not found. getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
