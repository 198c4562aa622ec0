/*
 * Binds the concierge sub-category card, rooted at a MaterialCardView, to typed references for an
 * icon, a RadioGroup and one MaterialRadioButton. inflate loads
 * R.layout.list_items_sub_category_concierge and hands the root to bind. bind resolves the three
 * ids in order, then builds the holder or throws naming the first one that was absent.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.qualavio.senior.R;

public final class ListItemsSubCategoryConciergeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RadioGroup radioButtonService;

  @NonNull
  public final MaterialRadioButton rdbServiceName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ListItemsSubCategoryConciergeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageIcon, @NonNull RadioGroup radioButtonService,
      @NonNull MaterialRadioButton rdbServiceName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.radioButtonService = radioButtonService;
    this.rdbServiceName = rdbServiceName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsSubCategoryConciergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsSubCategoryConciergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attachToRoot is false. Attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_items_sub_category_concierge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsSubCategoryConciergeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.radio_button_service;
      // The RadioGroup and the radio button are looked up separately by id. This binding itself
      // does not check whether the button sits inside that group.
      RadioGroup radioButtonService = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonService == null) {
        break missingId;
      }

      id = R.id.rdb_service_name;
      // A view under rdb_service_name that is not a MaterialRadioButton throws a
      // ClassCastException at this assignment.
      MaterialRadioButton rdbServiceName = ViewBindings.findChildViewById(rootView, id);
      if (rdbServiceName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new ListItemsSubCategoryConciergeBinding((MaterialCardView) rootView, imageIcon,
          radioButtonService, rdbServiceName);
    }
    // id holds whichever of the three lookups failed first. If the group and the button are both
    // missing, radio_button_service is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
