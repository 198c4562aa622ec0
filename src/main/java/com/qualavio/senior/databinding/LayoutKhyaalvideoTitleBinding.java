/*
 * Wraps R.layout.layout_khyaalvideo_title, whose LinearLayout root holds one AppCompatTextView
 * with id tvTitle1; both inflate overloads pass through bind, the only code that builds an
 * instance.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class LayoutKhyaalvideoTitleBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Text view found under the root by id tvTitle1; it is non-null in any instance because bind
 * checks it before construction.
 */
@NonNull
public final AppCompatTextView tvTitle1;

private LayoutKhyaalvideoTitleBinding(@NonNull LinearLayout rootView,
    @NonNull AppCompatTextView tvTitle1) {
  this.rootView = rootView;
  this.tvTitle1 = tvTitle1;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutKhyaalvideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * parent must be non-null when attachToParent is true. The inflater never attaches, so the
 * returned view is the layout root that bind casts to LinearLayout.
 */
@NonNull
public static LayoutKhyaalvideoTitleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.layout_khyaalvideo_title, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutKhyaalvideoTitleBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // There is only one lookup: if tvTitle1 is absent, the break skips construction and the code
  // below throws with that id's resource name.
  missingId: {
    id = R.id.tvTitle1;
    AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle1 == null) {
      break missingId;
    }

    return new LayoutKhyaalvideoTitleBinding((LinearLayout) rootView, tvTitle1);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
