/*
 * Binds the edit-profile layout, R.layout.fragment_edit_profile, to typed fields so callers reach
 * each of its views without doing their own lookups. The inflate overloads build the view tree and
 * pass its root to bind, and bind can also be called directly on a tree that is already inflated.
 * bind looks up 29 required child views by ID and, only if every one is found, passes them with
 * the root to the private constructor. The result holds no other state: each field is final and
 * never changes after construction.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.ProfileToolbar;

/**
 * An instance can only exist once every required view has been found, so none of the public fields
 * is ever null, and they can be read without null checks.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout; any other root type makes bind throw ClassCastException before any binding
   * is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID app_toolbar must be a ProfileToolbar; findChildViewById returns it under a
   * generic type, so a different class fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final ProfileToolbar appToolbar;

  @NonNull
  public final ShapeableImageView btnProfileEdit;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Only the reference to the ComposeView is held; nothing in this class sets its content.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * The container and editProfileParent fields are nested ConstraintLayouts found by their own
   * IDs, and both are separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView cvAddress;

  @NonNull
  public final MaterialCardView cvDob;

  @NonNull
  public final MaterialCardView cvEmail;

  @NonNull
  public final MaterialCardView cvProfileEdit;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final MaterialDivider divider3;

  @NonNull
  public final ConstraintLayout editProfileParent;

  @NonNull
  public final EditText etEmail;

  /**
   * Guidelines are layout helpers that draw nothing, but bind still requires them: removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivDob;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialTextView labelAddress;

  @NonNull
  public final MaterialTextView labelAddressDes;

  @NonNull
  public final MaterialTextView labelDob;

  @NonNull
  public final MaterialTextView labelEmail;

  @NonNull
  public final MaterialTextView labelEmailDes;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvDob;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes views
   * only after all of its null checks have passed.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileToolbar appToolbar, @NonNull ShapeableImageView btnProfileEdit,
      @NonNull MaterialButton btnSave, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView cvAddress,
      @NonNull MaterialCardView cvDob, @NonNull MaterialCardView cvEmail,
      @NonNull MaterialCardView cvProfileEdit, @NonNull MaterialDivider divider1,
      @NonNull MaterialDivider divider2, @NonNull MaterialDivider divider3,
      @NonNull ConstraintLayout editProfileParent, @NonNull EditText etEmail,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull ImageView ivAddress,
      @NonNull ImageView ivDob, @NonNull ImageView ivEmail,
      @NonNull ShapeableImageView ivProfile, @NonNull MaterialTextView labelAddress,
      @NonNull MaterialTextView labelAddressDes, @NonNull MaterialTextView labelDob,
      @NonNull MaterialTextView labelEmail, @NonNull MaterialTextView labelEmailDes,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvDob,
      @NonNull MaterialTextView tvMobile, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnProfileEdit = btnProfileEdit;
    this.btnSave = btnSave;
    this.composeView = composeView;
    this.container = container;
    this.cvAddress = cvAddress;
    this.cvDob = cvDob;
    this.cvEmail = cvEmail;
    this.cvProfileEdit = cvProfileEdit;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editProfileParent = editProfileParent;
    this.etEmail = etEmail;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.ivAddress = ivAddress;
    this.ivDob = ivDob;
    this.ivEmail = ivEmail;
    this.ivProfile = ivProfile;
    this.labelAddress = labelAddress;
    this.labelAddressDes = labelAddressDes;
    this.labelDob = labelDob;
    this.labelEmail = labelEmail;
    this.labelEmailDes = labelEmailDes;
    this.tvAddress = tvAddress;
    this.tvDob = tvDob;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  /**
   * Returns the same view that inflate created or that the caller passed to bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's XML layout parameters are not resolved against any container, and
   * nothing is attached, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it; a null
   * parent with attachToParent set to false is allowed.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but
    // attachToRoot is false so the tree is attached here only when asked.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // The root is added to the parent before bind runs, so if bind then throws, the view remains
    // in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in field order, so the first absent one names the exception: if both btn_save
   * and tv_name are missing, the message reports btn_save, because it is checked third and tv_name
   * last.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each break leaves this labelled block and skips the return at its end, so control falls
    // through to building the exception.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own ID can never satisfy one of these lookups.
      ProfileToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_profile_edit;
      ShapeableImageView btnProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileEdit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_address;
      MaterialCardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cv_dob;
      MaterialCardView cvDob = ViewBindings.findChildViewById(rootView, id);
      if (cvDob == null) {
        break missingId;
      }

      id = R.id.cv_email;
      MaterialCardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cv_profile_edit;
      MaterialCardView cvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileEdit == null) {
        break missingId;
      }

      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      MaterialDivider divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.editProfileParent;
      ConstraintLayout editProfileParent = ViewBindings.findChildViewById(rootView, id);
      if (editProfileParent == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_dob;
      ImageView ivDob = ViewBindings.findChildViewById(rootView, id);
      if (ivDob == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.label_address;
      MaterialTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_address_des;
      MaterialTextView labelAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressDes == null) {
        break missingId;
      }

      id = R.id.label_dob;
      MaterialTextView labelDob = ViewBindings.findChildViewById(rootView, id);
      if (labelDob == null) {
        break missingId;
      }

      id = R.id.label_email;
      MaterialTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_email_des;
      MaterialTextView labelEmailDes = ViewBindings.findChildViewById(rootView, id);
      if (labelEmailDes == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      MaterialTextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      MaterialTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, appToolbar, btnProfileEdit,
          btnSave, composeView, container, cvAddress, cvDob, cvEmail, cvProfileEdit, divider1,
          divider2, divider3, editProfileParent, etEmail, guidelineV1, guidelineV2, ivAddress,
          ivDob, ivEmail, ivProfile, labelAddress, labelAddressDes, labelDob, labelEmail,
          labelEmailDes, tvAddress, tvDob, tvMobile, tvName);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // names the view as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
