/*
 * Wraps the dropdown year list item layout, whose root is itself a TextView with no bound
 * children, so bind makes no id lookups and only casts the root.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualavio.senior.R;

public final class ListItemDropdownYearBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemDropdownYearBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDropdownYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDropdownYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_dropdown_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDropdownYearBinding bind(@NonNull View rootView) {
    // Catches a null rootView despite the annotation, which the runtime does not enforce, and
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    return new ListItemDropdownYearBinding((TextView) rootView);
  }
}
