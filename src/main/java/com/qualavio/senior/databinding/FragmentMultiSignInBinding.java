/*
 * Builds a typed handle on the sign-in layout, whose root is a RelativeLayout, holding twenty-four
 * child views as public final fields. Callers get it from one of the two inflate overloads or from
 * bind on a view that is already inflated, and every inflate path ends in bind. bind resolves the
 * children one by one in declaration order. The private constructor runs only once all twenty-four
 * are non-null, so the fields never hold null. The first absent view stops the process with a
 * NullPointerException naming its resource.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentMultiSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnEmail;

  /**
   * Typed as a plain Button, unlike the other buttons, which are MaterialButton. bind must find a
   * view of a Button class under this id, or the assignment there fails.
   */
  @NonNull
  public final Button btnExit;

  @NonNull
  public final MaterialButton btnGmail;

  @NonNull
  public final MaterialButton btnWhatsapp;

  @NonNull
  public final MaterialButton btnWhatsappContinue;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordAgain;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final MaterialTextView labelPasswordAgain;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final RelativeLayout loginWhatsapp;

  @NonNull
  public final ScrollView sc;

  @NonNull
  public final MaterialTextView textCreateAccount;

  @NonNull
  public final MaterialTextView textTerms;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordAgain;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final MaterialTextView tvPasswordMatches;

  /**
   * Takes the root and the twenty-four children in the same order as the field declarations and
   * the lookups in bind. Many parameters share a type, such as five MaterialButtons and four
   * TextInputEditTexts, so a swapped argument in the call from bind would still compile and
   * silently bind the wrong view to a field.
   */
  private FragmentMultiSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnEmail, @NonNull Button btnExit, @NonNull MaterialButton btnGmail,
      @NonNull MaterialButton btnWhatsapp, @NonNull MaterialButton btnWhatsappContinue,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPasswordAgain, @NonNull TextInputEditText etPhone,
      @NonNull ImageView imageLogo, @NonNull ImageView ivCancel,
      @NonNull MaterialTextView labelPasswordAgain, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llOr, @NonNull MaterialButton login,
      @NonNull RelativeLayout loginWhatsapp, @NonNull ScrollView sc,
      @NonNull MaterialTextView textCreateAccount, @NonNull MaterialTextView textTerms,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordAgain, @NonNull TextInputLayout tilPhone,
      @NonNull MaterialTextView tvPasswordMatches) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnExit = btnExit;
    this.btnGmail = btnGmail;
    this.btnWhatsapp = btnWhatsapp;
    this.btnWhatsappContinue = btnWhatsappContinue;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.imageLogo = imageLogo;
    this.ivCancel = ivCancel;
    this.labelPasswordAgain = labelPasswordAgain;
    this.llEmail = llEmail;
    this.llOr = llOr;
    this.login = login;
    this.loginWhatsapp = loginWhatsapp;
    this.sc = sc;
    this.textCreateAccount = textCreateAccount;
    this.textTerms = textTerms;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tilPasswordAgain = tilPasswordAgain;
    this.tilPhone = tilPhone;
    this.tvPasswordMatches = tvPasswordMatches;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, already cast to RelativeLayout. After inflate,
    // that is the layout's top view, never the parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentMultiSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the second overload never reaches
    // addView on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent's layout params be generated
    // for the root, yet still returns the inflated root rather than parent. bind then searches the
    // right tree.
    View root = inflater.inflate(R.layout.fragment_multi_sign_in, parent, false);
    // If attachToParent is true, parent has to be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from any lookup lands just past this block, where id still holds the failing lookup.
    // Only a run through all twenty-four checks reaches the return.
    missingId: {
      // Lookup order decides which view gets reported when several are absent. If both btnEmail
      // and etPhone are missing, only btnEmail is named, because the break happens before etPhone
      // is ever searched for.
      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnExit;
      // findChildViewById is generic, so its result is cast to the local's declared type at this
      // assignment. A view with this id that is not a Button makes bind fail here with
      // ClassCastException, not with the missing-view exception.
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnGmail;
      MaterialButton btnGmail = ViewBindings.findChildViewById(rootView, id);
      if (btnGmail == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      MaterialButton btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnWhatsappContinue;
      MaterialButton btnWhatsappContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsappContinue == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordAgain;
      TextInputEditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.label_password_again;
      MaterialTextView labelPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswordAgain == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llOr;
      LinearLayout llOr = ViewBindings.findChildViewById(rootView, id);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginWhatsapp;
      // Every lookup, including this one for a RelativeLayout, starts from rootView rather than
      // from any container found earlier. Nesting in the layout therefore does not change how a
      // view is reached here.
      RelativeLayout loginWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (loginWhatsapp == null) {
        break missingId;
      }

      id = R.id.sc;
      ScrollView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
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

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilPasswordAgain;
      TextInputLayout tilPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tv_password_matches;
      MaterialTextView tvPasswordMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordMatches == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A root of another
      // class still passes all the lookups, then fails at this cast with ClassCastException.
      return new FragmentMultiSignInBinding((RelativeLayout) rootView, btnEmail, btnExit, btnGmail,
          btnWhatsapp, btnWhatsappContinue, etEmail, etPassword, etPasswordAgain, etPhone,
          imageLogo, ivCancel, labelPasswordAgain, llEmail, llOr, login, loginWhatsapp, sc,
          textCreateAccount, textTerms, tilEmail, tilPassword, tilPasswordAgain, tilPhone,
          tvPasswordMatches);
    }
    // Converts the int held in id into its resource name for the message. For a missing
    // tv_password_matches, the text ends with that view's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
