/*
 * Binds the three views of the event failure dialog layout, a gif image and two text views under a
 * RelativeLayout root. Both inflate methods route through bind, which requires all three ids and
 * throws a NullPointerException naming the first one absent.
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

public final class DialogEventFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final MaterialTextView tvCongratulations;

  @NonNull
  public final MaterialTextView tvMsg;

  private DialogEventFailedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGif,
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
  public static DialogEventFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching hands bind the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_event_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A labeled block; a break skips the return and leaves id holding the view that was not found.
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // The same ids appear in DialogEventSuccessBinding, and since the search stays inside
      // rootView the two bindings never mix their views.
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

      // The cast needs rootView to be a RelativeLayout; another root type throws
      // ClassCastException after the three lookups succeed.
      return new DialogEventFailedBinding((RelativeLayout) rootView, ivGif, tvCongratulations,
          tvMsg);
    }
    // Turns the failing id into its full resource name so the message names the view; a missing
    // tv_msg gives a name ending in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
