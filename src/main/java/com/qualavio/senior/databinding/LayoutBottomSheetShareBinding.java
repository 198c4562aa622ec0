/*
 * Wraps a share sheet layout with a close image, a divider, two row containers and six text views,
 * and gives each child as a final field that is resolved once. Both inflate methods end in bind,
 * which can also be handed a view that is already inflated. bind checks the ten children in a
 * fixed order and either returns a binding with every field set or throws, naming the first id it
 * could not find.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutBottomSheetShareBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so the layout root must
   * be of that class or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup, as long as it exists.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivClose;

  /**
   * The two rows are bound separately from the tvSMS and tvWhatsApp texts; a missing row or a
   * missing text each makes bind throw.
   */
  @NonNull
  public final LinearLayoutCompat llSMS;

  @NonNull
  public final LinearLayoutCompat llWhatsApp;

  @NonNull
  public final MaterialTextView tvCopyLink;

  @NonNull
  public final MaterialTextView tvLink;

  @NonNull
  public final MaterialTextView tvSMS;

  @NonNull
  public final MaterialTextView tvShare;

  @NonNull
  public final MaterialTextView tvShareEvents;

  @NonNull
  public final MaterialTextView tvWhatsApp;

  /**
   * Private so that the only way in is bind, after each child has been found.
   */
  private LayoutBottomSheetShareBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ShapeableImageView ivClose, @NonNull LinearLayoutCompat llSMS,
      @NonNull LinearLayoutCompat llWhatsApp, @NonNull MaterialTextView tvCopyLink,
      @NonNull MaterialTextView tvLink, @NonNull MaterialTextView tvSMS,
      @NonNull MaterialTextView tvShare, @NonNull MaterialTextView tvShareEvents,
      @NonNull MaterialTextView tvWhatsApp) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.llSMS = llSMS;
    this.llWhatsApp = llWhatsApp;
    this.tvCopyLink = tvCopyLink;
    this.tvLink = tvLink;
    this.tvSMS = tvSMS;
    this.tvShare = tvShare;
    this.tvShareEvents = tvShareEvents;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only uses parent for layout params; the manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the new tree through the same checks that bind applies to outside views.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is written before each lookup, so a break carries the id of the failing view out of the
    // block; for example, if llWhatsApp is absent, id holds R.id.llWhatsApp and the six text
    // lookups after it are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSMS;
      LinearLayoutCompat llSMS = ViewBindings.findChildViewById(rootView, id);
      if (llSMS == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayoutCompat llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      MaterialTextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvLink;
      MaterialTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvSMS;
      MaterialTextView tvSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSMS == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MaterialTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShareEvents;
      MaterialTextView tvShareEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvShareEvents == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      MaterialTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // Reached only after all ten children are found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBottomSheetShareBinding((ConstraintLayout) rootView, divider, ivClose, llSMS,
          llWhatsApp, tvCopyLink, tvLink, tvSMS, tvShare, tvShareEvents, tvWhatsApp);
    }
    // The message uses the full resource name rather than the raw integer, and getResourceName
    // throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
