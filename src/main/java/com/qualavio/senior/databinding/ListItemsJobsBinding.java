/*
 * Binds the jobs list-item card, rooted at a MaterialCardView, to typed references for one button
 * and two text views. inflate loads R.layout.list_items_jobs and passes the root to bind. bind
 * finds the three views in order and wraps them, or throws naming the first one it could not find.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qualavio.senior.R;

public final class ListItemsJobsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final TextView tvJobHeading;

  @NonNull
  public final TextView tvJobSubHeading;

  /**
   * Only bind calls this, with all three views already found.
   */
  private ListItemsJobsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnView,
      @NonNull TextView tvJobHeading, @NonNull TextView tvJobSubHeading) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.tvJobHeading = tvJobHeading;
    this.tvJobSubHeading = tvJobSubHeading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card, not the parent, is returned. A true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_items_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsJobsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_view;
      // A view with this id that is not a MaterialButton throws a ClassCastException at this
      // assignment.
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.tv_job_heading;
      TextView tvJobHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvJobHeading == null) {
        break missingId;
      }

      id = R.id.tv_job_sub_heading;
      TextView tvJobSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSubHeading == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new ListItemsJobsBinding((MaterialCardView) rootView, btnView, tvJobHeading,
          tvJobSubHeading);
    }
    // If both heading views are missing, only tv_job_heading is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
