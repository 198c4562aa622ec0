/*
 * Holds typed references to the views of the confirm-delivery-address layout. These are an address
 * card, a toolbar, a button, five text views, a ComposeView, an image and eight Guideline helpers.
 * The inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * looks up all eighteen child ids in order and returns the filled holder only when every one is
 * present. The first absent id stops the search and raises an exception naming it, so a view
 * removed from the layout must also be removed here.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentConfirmDeliveryAddressBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that type without checking it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView addressLayout;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btnDeliverHere;

  /**
   * Typed as a MaterialTextView rather than a MaterialButton, so only text-view APIs are available
   * on it.
   */
  @NonNull
  public final MaterialTextView btnEditAddress;

  /**
   * Nothing in this class sets its content; the caller supplies whatever it shows.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * This and the seven Guideline fields below are invisible positioning helpers. They are bound
   * like any other view, so each must exist in the layout or bind fails.
   */
  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineHh2;

  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final MaterialTextView labelConfirm;

  @NonNull
  public final MaterialTextView labelHome;

  @NonNull
  public final MaterialTextView labelOr;

  @NonNull
  public final MaterialTextView tvAddress;

  /**
   * Private; only bind calls it, after every argument has been found.
   */
  private FragmentConfirmDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addressLayout, @NonNull AppToolbar appToolbar,
      @NonNull MaterialButton btnDeliverHere, @NonNull MaterialTextView btnEditAddress,
      @NonNull ComposeView composeView, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineHh2, @NonNull Guideline guidelineV,
      @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull ImageView ivSelect,
      @NonNull MaterialTextView labelConfirm, @NonNull MaterialTextView labelHome,
      @NonNull MaterialTextView labelOr, @NonNull MaterialTextView tvAddress) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.appToolbar = appToolbar;
    this.btnDeliverHere = btnDeliverHere;
    this.btnEditAddress = btnEditAddress;
    this.composeView = composeView;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineHh2 = guidelineHh2;
    this.guidelineV = guidelineV;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.ivSelect = ivSelect;
    this.labelConfirm = labelConfirm;
    this.labelHome = labelHome;
    this.labelOr = labelOr;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root's layout params
    // for that parent without adding it. Attaching happens only in the explicit step below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDeliveryAddressBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping the
    // return. For example, if guidelineHh2 is absent, id holds R.id.guidelineHh2 and the lookups
    // from guidelineV onward never run.
    missingId: {
      id = R.id.address_layout;
      MaterialCardView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_deliver_here;
      MaterialButton btnDeliverHere = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliverHere == null) {
        break missingId;
      }

      id = R.id.btn_edit_address;
      MaterialTextView btnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Eight Guideline lookups follow in field order, so the first missing one is the one
      // reported.
      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
        break missingId;
      }

      id = R.id.guidelineHh2;
      Guideline guidelineHh2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHh2 == null) {
        break missingId;
      }

      id = R.id.guidelineV;
      Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.guidelineV1;
      Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV1 == null) {
        break missingId;
      }

      id = R.id.guidelineV2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv2;
      Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv2 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.label_confirm;
      MaterialTextView labelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirm == null) {
        break missingId;
      }

      id = R.id.label_home;
      MaterialTextView labelHome = ViewBindings.findChildViewById(rootView, id);
      if (labelHome == null) {
        break missingId;
      }

      id = R.id.label_or;
      MaterialTextView labelOr = ViewBindings.findChildViewById(rootView, id);
      if (labelOr == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups found their view; the root cast happens here and
      // was not checked earlier.
      return new FragmentConfirmDeliveryAddressBinding((ConstraintLayout) rootView, addressLayout,
          appToolbar, btnDeliverHere, btnEditAddress, composeView, guidelineH1, guidelineH2,
          guidelineHh2, guidelineV, guidelineV1, guidelineV2, guidelineVv1, guidelineVv2, ivSelect,
          labelConfirm, labelHome, labelOr, tvAddress);
    }
    // Converts the numeric id to its resource name of the form package:id/entry, so the message
    // reads, for example, id/tv_address rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends in this throw, so no partly built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
