/*
 * Holds the two views of the fragment_bottomsheet_wait_delivery layout, a cancel text view and a
 * delivery label, under a LinearLayout root. inflate produces the tree, and bind resolves both
 * IDs, throwing if either is absent.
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

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentBottomsheetWaitDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView btnCancel;

  @NonNull
  public final MaterialTextView labelDelivery;

  private FragmentBottomsheetWaitDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView btnCancel, @NonNull MaterialTextView labelDelivery) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.labelDelivery = labelDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetWaitDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetWaitDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root. addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_wait_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetWaitDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // btn_cancel is looked up first, so if both views are absent the exception names btn_cancel.
      id = R.id.btn_cancel;
      MaterialTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.label_delivery;
      MaterialTextView labelDelivery = ViewBindings.findChildViewById(rootView, id);
      if (labelDelivery == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes that is the layout's top element; otherwise
      // ClassCastException is thrown.
      return new FragmentBottomsheetWaitDeliveryBinding((LinearLayout) rootView, btnCancel,
          labelDelivery);
    }
    // getResourceName maps the failing id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
