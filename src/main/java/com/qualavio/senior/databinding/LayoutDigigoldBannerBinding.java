/*
 * Binds the banner layout R.layout.layout_digigold_banner: inflates it or accepts a view inflated
 * from it. It then finds two ImageView children by id and stores them with the FrameLayout root.
 * The inflate overloads both delegate to bind, which throws if either image view is absent, so the
 * fields are never null.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class LayoutDigigoldBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGif;

  private LayoutDigigoldBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGif) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGif = ivGif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDigigoldBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigigoldBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root; with attachToParent true the
    // parent is added to only here and must not be null.
    View root = inflater.inflate(R.layout.layout_digigold_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigigoldBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // ivBg is checked before ivGif, so if both are absent the message names ivBg.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // Casting requires the given root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new LayoutDigigoldBannerBinding((FrameLayout) rootView, ivBg, ivGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
