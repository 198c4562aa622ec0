/*
 * Binds the layout_shimmer_home_grid view tree: a MaterialCardView root with a plain ImageView and
 * a TextView. The private constructor is reachable only after bind has found each child, so both
 * fields are always set on any instance returned by inflate or bind.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.qualavio.senior.R;

public final class LayoutShimmerHomeGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as ImageView, so the lookup also accepts any ImageView subclass under this ID.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  private LayoutShimmerHomeGridBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView image, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_home_grid, parent, false);
    // The root was inflated with attachment off. It joins parent only here, and parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerHomeGridBinding bind(@NonNull View rootView) {
    int id;
    // The image lookup runs first. If it fails, tvName is never searched, and the error names
    // image even when tvName is also missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutShimmerHomeGridBinding((MaterialCardView) rootView, image, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
