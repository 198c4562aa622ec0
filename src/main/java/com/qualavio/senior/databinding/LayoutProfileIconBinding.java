/*
 * Wraps R.layout.layout_profile_icon: a LinearLayout root with one ShapeableImageView,
 * profile_image. inflate produces the root, and bind checks for that child before building the
 * binding.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.qualavio.senior.R;

public final class LayoutProfileIconBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Found by id profile_image under the root; it is never null in a built instance.
 */
@NonNull
public final ShapeableImageView profileImage;

private LayoutProfileIconBinding(@NonNull LinearLayout rootView,
    @NonNull ShapeableImageView profileImage) {
  this.rootView = rootView;
  this.profileImage = profileImage;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutProfileIconBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * attachToParent true needs a non-null parent. Inflating unattached keeps the returned view as the
 * layout root, which bind casts to LinearLayout.
 */
@NonNull
public static LayoutProfileIconBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_profile_icon, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutProfileIconBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // If profile_image is absent, the break skips the constructor and the NullPointerException below
  // names it. A root that is not a LinearLayout fails at the cast instead.
  missingId: {
    id = R.id.profile_image;
    ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
    if (profileImage == null) {
      break missingId;
    }

    return new LayoutProfileIconBinding((LinearLayout) rootView, profileImage);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
