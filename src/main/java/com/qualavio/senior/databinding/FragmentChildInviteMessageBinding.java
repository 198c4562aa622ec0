/*
 * Binds the fragment_child_invite_message layout, whose root is a ScrollView, to typed fields for
 * its toolbar, button, cards, images, labels and guidelines. Both inflate overloads expand the
 * layout and hand its root to bind. bind finds each required child by id in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first id not found. No
 * state beyond these view references is kept, so every field refers to a view inside the one root
 * passed to bind.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * Instances exist only through bind, and all their fields are final, so a binding always describes
 * the view tree it was built from.
 */
public final class FragmentChildInviteMessageBinding implements ViewBinding {
  /**
   * The ScrollView is the root of the inflated layout itself, not a parent it was added to;
   * getRoot exposes it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * AppToolbar is the project's own view type; the layout element with this id must be an instance
   * of it, or bind fails with a cast error.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonActiveCard;

  /**
   * Both this field and cvLabelMessage are MaterialCardView, found by their own ids; swapping
   * their ids in the layout would silently swap the fields.
   */
  @NonNull
  public final MaterialCardView clImageAddImage;

  @NonNull
  public final MaterialCardView cvLabelMessage;

  /**
   * Eleven Guideline fields follow, and every one is required by bind, so removing a guideline
   * from the layout breaks binding even if no caller reads it.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  /**
   * guidelineh1 differs from guidelineH1 only by case; they are two separate ids, both looked up,
   * and both must exist.
   */
  @NonNull
  public final Guideline guidelineh1;

  /**
   * Plain ImageView, so any ImageView subclass in the layout is accepted for this id and
   * imageProPic.
   */
  @NonNull
  public final ImageView imageAddImage;

  @NonNull
  public final ImageView imageProPic;

  @NonNull
  public final MaterialTextView labelClickAPicture;

  @NonNull
  public final MaterialTextView labelInviteMessage;

  @NonNull
  public final MaterialTextView labelMessage;

  @NonNull
  public final MaterialTextView labelPhotoInfo;

  @NonNull
  public final MaterialTextView labelTakePhoto;

  @NonNull
  public final MaterialTextView labelUpload;

  /**
   * Private; bind is the only caller and passes views strictly in this parameter order, so adding
   * a view means updating the fields, this signature and that call together.
   */
  private FragmentChildInviteMessageBinding(@NonNull ScrollView rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonActiveCard,
      @NonNull MaterialCardView clImageAddImage, @NonNull MaterialCardView cvLabelMessage,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH6,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineh1,
      @NonNull ImageView imageAddImage, @NonNull ImageView imageProPic,
      @NonNull MaterialTextView labelClickAPicture, @NonNull MaterialTextView labelInviteMessage,
      @NonNull MaterialTextView labelMessage, @NonNull MaterialTextView labelPhotoInfo,
      @NonNull MaterialTextView labelTakePhoto, @NonNull MaterialTextView labelUpload) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonActiveCard = buttonActiveCard;
    this.clImageAddImage = clImageAddImage;
    this.cvLabelMessage = cvLabelMessage;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineh1 = guidelineh1;
    this.imageAddImage = imageAddImage;
    this.imageProPic = imageProPic;
    this.labelClickAPicture = labelClickAPicture;
    this.labelInviteMessage = labelInviteMessage;
    this.labelMessage = labelMessage;
    this.labelPhotoInfo = labelPhotoInfo;
    this.labelTakePhoto = labelTakePhoto;
    this.labelUpload = labelUpload;
  }

  /**
   * Covariant return of ScrollView lets callers scroll or add children without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildInviteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout params from the XML until the view is
    // later attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildInviteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent because attaching inside inflate would return
    // the parent, not this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_child_invite_message, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildInviteMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Code after this labeled block runs only when some lookup broke out of it, since a full pass
    // returns from inside.
    missingId: {
      // The lookup order sets which id is reported: if both label_message and label_upload were
      // missing, the error would name label_message, because lookups stop at the first failure.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_active_card;
      MaterialButton buttonActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonActiveCard == null) {
        break missingId;
      }

      id = R.id.cl_image_add_image;
      MaterialCardView clImageAddImage = ViewBindings.findChildViewById(rootView, id);
      if (clImageAddImage == null) {
        break missingId;
      }

      id = R.id.cv_label_message;
      MaterialCardView cvLabelMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvLabelMessage == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineH4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guidelineH5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guidelineH6;
      Guideline guidelineH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH6 == null) {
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

      // Looked up after guidelineVv2 even though it shares a name with guidelineH1 up to case; the
      // two ids resolve separately.
      id = R.id.guidelineh1;
      Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineh1 == null) {
        break missingId;
      }

      id = R.id.image_add_image;
      ImageView imageAddImage = ViewBindings.findChildViewById(rootView, id);
      if (imageAddImage == null) {
        break missingId;
      }

      id = R.id.image_pro_pic;
      ImageView imageProPic = ViewBindings.findChildViewById(rootView, id);
      if (imageProPic == null) {
        break missingId;
      }

      id = R.id.label_click_a_picture;
      MaterialTextView labelClickAPicture = ViewBindings.findChildViewById(rootView, id);
      if (labelClickAPicture == null) {
        break missingId;
      }

      id = R.id.label_invite_message;
      MaterialTextView labelInviteMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelInviteMessage == null) {
        break missingId;
      }

      id = R.id.label_message;
      MaterialTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_photo_info;
      MaterialTextView labelPhotoInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelPhotoInfo == null) {
        break missingId;
      }

      id = R.id.label_take_photo;
      MaterialTextView labelTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (labelTakePhoto == null) {
        break missingId;
      }

      id = R.id.label_upload;
      MaterialTextView labelUpload = ViewBindings.findChildViewById(rootView, id);
      if (labelUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a ScrollView, even if
      // every child was found.
      return new FragmentChildInviteMessageBinding((ScrollView) rootView, appToolbar,
          buttonActiveCard, clImageAddImage, cvLabelMessage, guidelineH1, guidelineH2, guidelineH3,
          guidelineH4, guidelineH5, guidelineH6, guidelineV1, guidelineV2, guidelineVv1,
          guidelineVv2, guidelineh1, imageAddImage, imageProPic, labelClickAPicture,
          labelInviteMessage, labelMessage, labelPhotoInfo, labelTakePhoto, labelUpload);
    }
    // getResourceName yields the package:type/entry form, so a missing label_upload is reported as
    // com.qualavio.senior:id/label_upload.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception surfaces at bind time for any mismatch between layout and
    // binding, before a caller can touch a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
