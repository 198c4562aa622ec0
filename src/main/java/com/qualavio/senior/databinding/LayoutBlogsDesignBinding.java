/*
 * Binds the blog card layout, whose root is a MaterialCardView holding a read button, four
 * guidelines, a banner image and three text views. inflate builds the tree from
 * R.layout.layout_blogs_design and passes the root to bind. bind resolves all nine children by id
 * in a fixed order before calling the private constructor. An instance therefore exists only with
 * every child present; otherwise bind throws a NullPointerException naming the first missing id,
 * and no partial binding is returned.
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

public final class LayoutBlogsDesignBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot(); the nine public fields reference views found beneath
   * it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonReadArtical;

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
   * Private so that construction goes through bind, which has already rejected every null lookup.
   */
  private LayoutBlogsDesignBinding(@NonNull MaterialCardView rootView,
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
  public static LayoutBlogsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned card has no parent-derived
    // LayoutParams and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlogsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply LayoutParams while keeping root as the card, not
    // the parent that an attaching inflate would return. Attaching follows, and a true flag with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_blogs_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlogsDesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failed one behind. With
      // button_read_artical and guidelineVv1 found but guidelineVv2 missing, id ends as
      // R.id.guidelineVv2 and the six later ids go unchecked.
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

      // Throws ClassCastException if the layout's top view is not a MaterialCardView.
      return new LayoutBlogsDesignBinding((MaterialCardView) rootView, buttonReadArtical,
          guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, imageBlogBanner, textDate,
          textInfo, textShare);
    }
    // Only reachable by a break, so id is one of the nine ids assigned above; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
