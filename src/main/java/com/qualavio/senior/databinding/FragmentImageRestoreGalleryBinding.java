/*
 * Binds the views of the fragment_image_restore_gallery layout to typed fields, so callers reach
 * them without repeated lookups. An instance comes from inflate, which builds the view tree and
 * hands its root to bind, or from bind called directly on a root inflated elsewhere. bind looks up
 * twelve child ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. When every view is found, they all go to the private
 * constructor, and the final fields keep pointing at those same views for the life of the
 * instance.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentImageRestoreGalleryBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to ConstraintLayout, so a root of any other
   * type makes bind fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final LinearLayout btnLoadMore;

  @NonNull
  public final MaterialTextView btnRestoreMoreImage;

  @NonNull
  public final ConstraintLayout clEmptyScreen;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final ShapeableImageView imageGalleryIcon;

  @NonNull
  public final ShapeableImageView imageRestoreIntro;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final MaterialTextView tvAddToYourGalleryByRestoringMoreImages;

  @NonNull
  public final MaterialTextView tvMyGallery;

  @NonNull
  public final MaterialTextView tvYourGalleryIsEmpty;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind having found every view.
   */
  private FragmentImageRestoreGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout btnLoadMore,
      @NonNull MaterialTextView btnRestoreMoreImage, @NonNull ConstraintLayout clEmptyScreen,
      @NonNull Guideline guidelineVV1, @NonNull Guideline guidelineVV2,
      @NonNull ShapeableImageView imageGalleryIcon, @NonNull ShapeableImageView imageRestoreIntro,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView rvGallery,
      @NonNull MaterialTextView tvAddToYourGalleryByRestoringMoreImages,
      @NonNull MaterialTextView tvMyGallery, @NonNull MaterialTextView tvYourGalleryIsEmpty) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnLoadMore = btnLoadMore;
    this.btnRestoreMoreImage = btnRestoreMoreImage;
    this.clEmptyScreen = clEmptyScreen;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.imageGalleryIcon = imageGalleryIcon;
    this.imageRestoreIntro = imageRestoreIntro;
    this.parentLayout = parentLayout;
    this.rvGallery = rvGallery;
    this.tvAddToYourGalleryByRestoringMoreImages = tvAddToYourGalleryByRestoringMoreImages;
    this.tvMyGallery = tvMyGallery;
    this.tvYourGalleryIsEmpty = tvYourGalleryIsEmpty;
  }

  /**
   * Returns the exact object that parentLayout also holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the root stays
   * detached.
   */
  @NonNull
  public static FragmentImageRestoreGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentImageRestoreGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while leaving the root detached. Any attaching happens below as a separate step.
    View root = inflater.inflate(R.layout.fragment_image_restore_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * If several views are missing, only the first one in the order below is reported.
   */
  @NonNull
  public static FragmentImageRestoreGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // The result type is inferred from the variable. A view with this id but of a different
      // class therefore fails with ClassCastException at this assignment instead of yielding null.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btnLoadMore;
      LinearLayout btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.btn_restore_more_image;
      MaterialTextView btnRestoreMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreMoreImage == null) {
        break missingId;
      }

      id = R.id.cl_empty_screen;
      ConstraintLayout clEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyScreen == null) {
        break missingId;
      }

      id = R.id.guidelineVV1;
      Guideline guidelineVV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV1 == null) {
        break missingId;
      }

      id = R.id.guidelineVV2;
      Guideline guidelineVV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV2 == null) {
        break missingId;
      }

      id = R.id.image_gallery_icon;
      ShapeableImageView imageGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryIcon == null) {
        break missingId;
      }

      id = R.id.image_restore_intro;
      ShapeableImageView imageRestoreIntro = ViewBindings.findChildViewById(rootView, id);
      if (imageRestoreIntro == null) {
        break missingId;
      }

      // Not looked up by id: this is the root itself, cast the same way as the constructor's first
      // argument.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tv_add_to_your_gallery_by_restoring_more_images;
      MaterialTextView tvAddToYourGalleryByRestoringMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToYourGalleryByRestoringMoreImages == null) {
        break missingId;
      }

      id = R.id.tv_my_gallery;
      MaterialTextView tvMyGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGallery == null) {
        break missingId;
      }

      id = R.id.tv_your_gallery_is_empty;
      MaterialTextView tvYourGalleryIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvYourGalleryIsEmpty == null) {
        break missingId;
      }

      return new FragmentImageRestoreGalleryBinding((ConstraintLayout) rootView, appToolbar,
          btnLoadMore, btnRestoreMoreImage, clEmptyScreen, guidelineVV1, guidelineVV2,
          imageGalleryIcon, imageRestoreIntro, parentLayout, rvGallery,
          tvAddToYourGalleryByRestoringMoreImages, tvMyGallery, tvYourGalleryIsEmpty);
    }
    // This point is reached only through a break, so id still holds the id that failed.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
