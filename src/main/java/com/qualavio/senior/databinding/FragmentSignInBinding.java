/*
 * Binds the sign-in layout, giving typed access to its input, button, image, guideline and text
 * views. The inflate overloads inflate R.layout.fragment_sign_in and hand the root to bind, which
 * looks up all twelve children in a fixed order and builds the binding only when every one is
 * found. On the first missing id, bind throws a NullPointerException carrying that view's resource
 * name, so a returned binding never has a null field.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * inputFieldPhone and inputPhone are separate lookups; bind checks the edit text before the
   * TextInputLayout, so if both are missing the edit text's id is reported.
   */
  @NonNull
  public final TextInputEditText inputFieldPhone;

  @NonNull
  public final MaterialTextView inputLabelPhone;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final MaterialTextView textCreateAccount;

  @NonNull
  public final MaterialTextView textTerms;

  /**
   * Only bind calls this, after all twelve lookups succeed. Several parameters share the ImageView
   * or MaterialTextView type, so the order must match the call in bind exactly or views would land
   * in the wrong fields.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView container, @NonNull Guideline guidelineh1,
      @NonNull Guideline guidelineh2, @NonNull Guideline guidelineh3,
      @NonNull ImageView imageLogo, @NonNull TextInputEditText inputFieldPhone,
      @NonNull MaterialTextView inputLabelPhone, @NonNull TextInputLayout inputPhone,
      @NonNull ImageView ivCancel, @NonNull MaterialButton login,
      @NonNull MaterialTextView textCreateAccount, @NonNull MaterialTextView textTerms) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineh1 = guidelineh1;
    this.guidelineh2 = guidelineh2;
    this.guidelineh3 = guidelineh3;
    this.imageLogo = imageLogo;
    this.inputFieldPhone = inputFieldPhone;
    this.inputLabelPhone = inputLabelPhone;
    this.inputPhone = inputPhone;
    this.ivCancel = ivCancel;
    this.login = login;
    this.textCreateAccount = textCreateAccount;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned for bind; parent only
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it pointing at the missing view; for
    // example, a layout without text_terms passes eleven checks and then reports text_terms.
    missingId: {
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

      id = R.id.input_field_phone;
      TextInputEditText inputFieldPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldPhone == null) {
        break missingId;
      }

      id = R.id.input_label_phone;
      MaterialTextView inputLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelPhone == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.text_create_account;
      MaterialTextView textCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (textCreateAccount == null) {
        break missingId;
      }

      id = R.id.text_terms;
      MaterialTextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentSignInBinding((ConstraintLayout) rootView, container, guidelineh1,
          guidelineh2, guidelineh3, imageLogo, inputFieldPhone, inputLabelPhone, inputPhone,
          ivCancel, login, textCreateAccount, textTerms);
    }
    // getResourceName yields a name such as package:id/login, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
