/*
 * Binds the list_item_attendee layout. inflate builds the view tree and passes its root to bind.
 * bind finds the one ImageView child by ID and wraps it, together with the ConstraintLayout root,
 * in a holder whose fields never change after construction.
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

public final class ListItemAttendeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  private ListItemAttendeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's own
    // layout attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent to build layout params; the
    // attach happens on the next line, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttendeeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even though ivAvatar was found.
      return new ListItemAttendeeBinding((ConstraintLayout) rootView, ivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
