/*
 * Binds the event shimmer layout, exposing an avatar image and a title text under a
 * ConstraintLayout root. The inflate overloads build the tree and call bind, which resolves both
 * children in order. bind throws, naming the first missing id, if either child is absent.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class LayoutEventShimmerBinding implements ViewBinding {
  /**
   * Private root view. getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvWelcomeTitleTitle;

  private LayoutEventShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvWelcomeTitleTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvWelcomeTitleTitle = tvWelcomeTitleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params. addView below does
    // the attaching, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_event_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path; id then still holds the id that was not found,
    // with ivAvatar checked before tvWelcomeTitleTitle.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitleTitle;
      TextView tvWelcomeTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitleTitle == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutEventShimmerBinding((ConstraintLayout) rootView, ivAvatar,
          tvWelcomeTitleTitle);
    }
    // Runs only after a break, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
