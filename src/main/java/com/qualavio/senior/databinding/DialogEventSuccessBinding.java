/*
 * Binds the three views of the event success dialog layout, a gif image and two text views under a
 * RelativeLayout root. Both inflate methods route through bind, which checks the ids in order and
 * throws a NullPointerException naming the first missing view.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class DialogEventSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final MaterialTextView tvCongratulations;

  @NonNull
  public final MaterialTextView tvMsg;

  private DialogEventSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGif,
      @NonNull MaterialTextView tvCongratulations, @NonNull MaterialTextView tvMsg) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvCongratulations = tvCongratulations;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then added to the parent, so bind always gets the
    // layout root; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_event_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break exits this block to the throw, with id still set to the lookup that came back
    // null.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // Shares its ids with DialogEventFailedBinding, but each lookup is confined to the given
      // rootView, so the right dialog's views are bound.
      id = R.id.tv_congratulations;
      MaterialTextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all three views exist; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DialogEventSuccessBinding((RelativeLayout) rootView, ivGif, tvCongratulations,
          tvMsg);
    }
    // The numeric id is resolved to its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
