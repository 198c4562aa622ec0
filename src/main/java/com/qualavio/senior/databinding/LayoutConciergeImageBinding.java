/*
 * Holds the inflated layout_concierge_image tree: a LinearLayout root and one ImageView,
 * iv_club_banner. Inflation goes through the inflate overloads into bind, which finds the image
 * once and keeps it in a final field.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class LayoutConciergeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClubBanner;

  private LayoutConciergeImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClubBanner) {
    this.rootView = rootView;
    this.ivClubBanner = ivClubBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConciergeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConciergeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent without being attached; attaching happens only in the
    // addView branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_concierge_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConciergeImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_club_banner;
      // The search covers the children of rootView, so an ImageView that is the root itself would
      // not match this id.
      ImageView ivClubBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivClubBanner == null) {
        break missingId;
      }

      // Reached only once the image is found; the cast requires the root to be a LinearLayout.
      return new LayoutConciergeImageBinding((LinearLayout) rootView, ivClubBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
