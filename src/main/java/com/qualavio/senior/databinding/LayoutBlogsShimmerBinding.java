/*
 * Wraps a card layout that holds a banner image, three text views, a button and four guidelines,
 * and gives each child as a final field that is resolved once. Both inflate methods end in bind,
 * and callers can also pass an already inflated view to bind directly. bind looks the children up
 * in a fixed order and either returns a binding with every field set or throws, so no public field
 * of a returned instance is null.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutBlogsShimmerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to a card,
   * so the layout root must be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonReadArtical;

  /**
   * The four guidelines are checked like the visible children, so taking any of them out of the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final ShapeableImageView imageBlogBanner;

  @NonNull
  public final MaterialTextView textDate;

  @NonNull
  public final MaterialTextView textInfo;

  @NonNull
  public final MaterialTextView textShare;

  /**
   * Private so that instances come only from bind, which has already found every argument.
   */
  private LayoutBlogsShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonReadArtical, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineVv3,
      @NonNull Guideline guidelineVv4, @NonNull ShapeableImageView imageBlogBanner,
      @NonNull MaterialTextView textDate, @NonNull MaterialTextView textInfo,
      @NonNull MaterialTextView textShare) {
    this.rootView = rootView;
    this.buttonReadArtical = buttonReadArtical;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.imageBlogBanner = imageBlogBanner;
    this.textDate = textDate;
    this.textInfo = textInfo;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlogsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlogsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false; attaching happens below through addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_blogs_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind gives the freshly inflated tree the same missing-view check as a view
    // supplied from outside.
    return bind(root);
  }

  @NonNull
  public static LayoutBlogsShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed;
    // for example, if guidelineVv2 is absent, the lookups from guidelineVv3 onward never run and
    // the message names guidelineVv2.
    missingId: {
      id = R.id.button_read_artical;
      MaterialButton buttonReadArtical = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadArtical == null) {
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

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.guidelineVv4;
      Guideline guidelineVv4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv4 == null) {
        break missingId;
      }

      id = R.id.image_blog_banner;
      ShapeableImageView imageBlogBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBlogBanner == null) {
        break missingId;
      }

      id = R.id.text_date;
      MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_share;
      MaterialTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a MaterialCardView.
      return new LayoutBlogsShimmerBinding((MaterialCardView) rootView, buttonReadArtical,
          guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, imageBlogBanner, textDate,
          textInfo, textShare);
    }
    // getResourceName turns the numeric id into its full resource name for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
