/*
 * Wraps the item_layout_funzone_banner layout and exposes its root and a single ShapeableImageView
 * found under it. Instances come only from bind, called directly or through either inflate
 * overload, so both fields are filled once construction returns.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualavio.senior.R;

public final class ItemLayoutFunzoneBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivEntertainmentBanner;

  private ItemLayoutFunzoneBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivEntertainmentBanner) {
    this.rootView = rootView;
    this.ivEntertainmentBanner = ivEntertainmentBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutFunzoneBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutFunzoneBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so the root still gets layout params of
    // the parent's type, while adding it to the parent stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.item_layout_funzone_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutFunzoneBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_entertainment_banner;
      ShapeableImageView ivEntertainmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEntertainmentBanner == null) {
        // Leaving the labeled block with id still set is how the code after it knows which view to
        // name.
        break missingId;
      }

      return new ItemLayoutFunzoneBannerBinding((ConstraintLayout) rootView, ivEntertainmentBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, so a layout lacking the banner view reports
    // com.qualavio.senior:id/iv_entertainment_banner.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
