/*
 * Binds the dialog_image_save_layout resource to typed fields, so callers reach its nine child
 * views without looking them up again. Both inflate overloads build the view tree and then call
 * bind. Callers can also pass an already inflated root straight to bind. bind looks up each child
 * in turn and either returns an instance with every field filled or throws, so a returned binding
 * never holds a null view. The layout's root view must be a MaterialCardView.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Holds the root and one reference per bound child. All fields are final and set once by the
 * private constructor, so an instance does not change after bind returns.
 */
public final class DialogImageSaveLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnNo is typed MaterialTextView, while btnYes is a MaterialButton. Each field type must match
   * the widget class the layout declares for that id, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final LinearLayoutCompat clImageRestoreGallery;

  @NonNull
  public final ConstraintLayout clWantToRestoreMore;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivImageTickRestoreGallery1;

  @NonNull
  public final TextView labelWantMoreRestore;

  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final TextView tvImageSavedRestoreGallery;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogImageSaveLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView btnNo, @NonNull MaterialButton btnYes,
      @NonNull LinearLayoutCompat clImageRestoreGallery,
      @NonNull ConstraintLayout clWantToRestoreMore, @NonNull Guideline guidelineCenter,
      @NonNull ImageView ivImageTickRestoreGallery1, @NonNull TextView labelWantMoreRestore,
      @NonNull LinearLayout rl1, @NonNull TextView tvImageSavedRestoreGallery) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clImageRestoreGallery = clImageRestoreGallery;
    this.clWantToRestoreMore = clWantToRestoreMore;
    this.guidelineCenter = guidelineCenter;
    this.ivImageTickRestoreGallery1 = ivImageTickRestoreGallery1;
    this.labelWantMoreRestore = labelWantMoreRestore;
    this.rl1 = rl1;
    this.tvImageSavedRestoreGallery = tvImageSavedRestoreGallery;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_image_save_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSaveLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, with id still holding the
    // missing view's id. The success path returns from inside the block, so the throw runs only
    // when a view is missing.
    missingId: {
      id = R.id.btn_no;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type at assignment.
      MaterialTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cl_image_restore_gallery;
      LinearLayoutCompat clImageRestoreGallery = ViewBindings.findChildViewById(rootView, id);
      if (clImageRestoreGallery == null) {
        break missingId;
      }

      id = R.id.cl_want_to_restore_more;
      ConstraintLayout clWantToRestoreMore = ViewBindings.findChildViewById(rootView, id);
      if (clWantToRestoreMore == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_image_tick_restore_gallery1;
      ImageView ivImageTickRestoreGallery1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTickRestoreGallery1 == null) {
        break missingId;
      }

      id = R.id.label_want_more_restore;
      TextView labelWantMoreRestore = ViewBindings.findChildViewById(rootView, id);
      if (labelWantMoreRestore == null) {
        break missingId;
      }

      id = R.id.rl_1;
      LinearLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_image_saved_restore_gallery;
      TextView tvImageSavedRestoreGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSavedRestoreGallery == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a MaterialCardView.
      return new DialogImageSaveLayoutBinding((MaterialCardView) rootView, btnNo, btnYes,
          clImageRestoreGallery, clWantToRestoreMore, guidelineCenter, ivImageTickRestoreGallery1,
          labelWantMoreRestore, rl1, tvImageSavedRestoreGallery);
    }
    // Example: if rl_1 is absent, the first seven lookups pass, id holds R.id.rl_1, and the
    // message reads "Missing required view with ID: <package>:id/rl_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
