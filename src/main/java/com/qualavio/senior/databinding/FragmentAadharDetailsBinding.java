/*
 * Binds fragment_aadhar_details. inflate builds the tree and passes the root to bind, which looks
 * up the toolbar, four text views and the continue button by id in a fixed order. Only when all
 * six are found does it build the binding. The first one missing ends the search and is named in
 * the thrown exception.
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
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/** Binding for fragment_aadhar_details (the Aadhaar data the e-KYC returned). */
public final class FragmentAadharDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvDob;

  @NonNull
  public final MaterialTextView tvUid;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialButton buttonContinue;

  /**
   * Every argument is one of the views bind already found, so the public fields are never null
   * after construction.
   */
  private FragmentAadharDetailsBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar, @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvDob, @NonNull MaterialTextView tvUid, @NonNull MaterialTextView tvAddress, @NonNull MaterialButton buttonContinue) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.tvName = tvName;
    this.tvDob = tvDob;
    this.tvUid = tvUid;
    this.tvAddress = tvAddress;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadharDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAadharDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aadhar_details, parent, false);
    // The view is inflated with attachToParent false and added here, so a null parent with true
    // throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadharDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block; reaching the return means all six views exist.
    // If tv_dob and tv_uid are both absent, only tv_dob is reported, since checks stop at the
    // first gap.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      MaterialTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      MaterialTextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentAadharDetailsBinding((LinearLayout) rootView, appToolbar, tvName, tvDob, tvUid, tvAddress, buttonContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
