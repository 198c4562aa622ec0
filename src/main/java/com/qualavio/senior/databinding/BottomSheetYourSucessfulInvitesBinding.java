/*
 * Binds the invites bottom-sheet layout, which has a LinearLayout root holding a divider, a close
 * image, a title and a RecyclerView. Both inflate overloads end in bind. Bind looks up every child
 * by id and throws before any instance exists if one is absent, so each public field is non-null
 * on a returned binding.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class BottomSheetYourSucessfulInvitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView labelTitle;

  @NonNull
  public final RecyclerView rvInvites;

  private BottomSheetYourSucessfulInvitesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider divider1, @NonNull ImageView ivClose,
      @NonNull MaterialTextView labelTitle, @NonNull RecyclerView rvInvites) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.ivClose = ivClose;
    this.labelTitle = labelTitle;
    this.rvInvites = rvInvites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetYourSucessfulInvitesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetYourSucessfulInvitesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that this returns the root itself and not the
    // parent, while a non-null parent still supplies layout parameters. Attaching is done by hand
    // below, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_your_sucessful_invites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetYourSucessfulInvitesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a failed lookup breaks out with id naming
    // exactly that view. The lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_title;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.rv_invites;
      RecyclerView rvInvites = ViewBindings.findChildViewById(rootView, id);
      if (rvInvites == null) {
        break missingId;
      }

      return new BottomSheetYourSucessfulInvitesBinding((LinearLayout) rootView, divider1, ivClose,
          labelTitle, rvInvites);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
