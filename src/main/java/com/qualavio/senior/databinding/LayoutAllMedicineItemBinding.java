/*
 * Binds the medicine list item layout, a ConstraintLayout root with one image and two text views.
 * inflate creates the tree from R.layout.layout_all_medicine_item and hands it to bind. bind finds
 * the three children by id and throws a NullPointerException naming the first one missing, so a
 * returned binding never holds a null field.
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

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutAllMedicineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMedicine;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textName;

  private LayoutAllMedicineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMedicine, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textName) {
    this.rootView = rootView;
    this.imageMedicine = imageMedicine;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllMedicineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllMedicineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_all_medicine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllMedicineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order image_medicine, text_description, text_name; a break stops at the
      // first absent id, leaving it in id.
      id = R.id.image_medicine;
      ImageView imageMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imageMedicine == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new LayoutAllMedicineItemBinding((ConstraintLayout) rootView, imageMedicine,
          textDescription, textName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
