/*
 * Binds fragment_aadhar_number. inflate builds the tree and hands the root to bind, which checks
 * for the toolbar, the number field and the continue button in that order. It builds the binding
 * only when all three are present; otherwise it throws with the first absent id.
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
import com.qualavio.senior.ui.common.toolbar.AppToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qualavio.senior.R;

/** Binding for fragment_aadhar_number (the Aadhaar-number entry of the Aadhaar KYC path). */
public final class FragmentAadharNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final TextInputEditText etAadharNumber;

  @NonNull
  public final MaterialButton buttonContinue;

  private FragmentAadharNumberBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar, @NonNull TextInputEditText etAadharNumber, @NonNull MaterialButton buttonContinue) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.etAadharNumber = etAadharNumber;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadharNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_aadhar_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadharNumberBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the code after the block knows which id failed.
    int id;
    // A break here skips the return; with both the field and the button missing, the message names
    // only et_aadhar_number.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.et_aadhar_number;
      TextInputEditText etAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNumber == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentAadharNumberBinding((LinearLayout) rootView, appToolbar, etAadharNumber, buttonContinue);
    }
    // The message shows the resolved name, for example package:id/button_continue, rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
