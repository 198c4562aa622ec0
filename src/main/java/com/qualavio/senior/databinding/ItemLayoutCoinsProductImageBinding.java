/*
 * Gives callers the root of the item_layout_coins_product_image layout and its one ImageView as
 * typed final fields, so no code elsewhere needs its own findViewById. Both inflate overloads end
 * in bind, so every instance has passed the same lookup, and a layout that lacks the view fails
 * there rather than later.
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

public final class ItemLayoutCoinsProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageview;

  private ItemLayoutCoinsProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageview) {
    this.rootView = rootView;
    this.itemImageview = itemImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutCoinsProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no ViewGroup to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutCoinsProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_coins_product_image, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so with attachToParent true the parent
      // must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutCoinsProductImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_imageview;
      ImageView itemImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemImageview == null) {
        break missingId;
      }

      return new ItemLayoutCoinsProductImageBinding((ConstraintLayout) rootView, itemImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
