/*
 * Wraps R.layout.layout_prize, a ConstraintLayout root that holds an ImageView with id
 * image_prize; both inflate paths end in bind, which checks that this view exists before building
 * the binding.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class LayoutPrizeBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView imagePrize;

private LayoutPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imagePrize) {
  this.rootView = rootView;
  this.imagePrize = imagePrize;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutPrizeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * parent must be non-null when attachToParent is true; otherwise the root stays detached and the
 * caller must add it to a hierarchy.
 */
@NonNull
public static LayoutPrizeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_prize, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutPrizeBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // There is a single lookup: a null result breaks to the throw below, whose message carries the
  // resource name of image_prize.
  missingId: {
    id = R.id.image_prize;
    ImageView imagePrize = ViewBindings.findChildViewById(rootView, id);
    if (imagePrize == null) {
      break missingId;
    }

    return new LayoutPrizeBinding((ConstraintLayout) rootView, imagePrize);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
