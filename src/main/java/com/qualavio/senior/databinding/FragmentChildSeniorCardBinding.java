/*
 * Wraps one inflated screen layout whose root is a pull-to-refresh container, and keeps typed
 * references to its buttons, cards, labels, image, divider and layout guidelines. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing view tree to bind.
 * Either way, bind resolves every required view by id in a fixed order and then builds the
 * immutable holder. If any id is not found, bind fails at once and builds no holder. After that,
 * callers read the public final fields and getRoot with no further lookups.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Immutable holder whose instances come only from bind, because the constructor is private. Every
 * field is set once, and the constructor does no null checks of its own, so the guarantee that all
 * references are non-null rests entirely on bind.
 */
public final class FragmentChildSeniorCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same object again as
   * swipeRefreshLayout, so both fields refer to a single view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton buttonAddMoney;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clSettingUpperTab;

  @NonNull
  public final MaterialCardView clViewCard;

  @NonNull
  public final MaterialCardView cvBalance;

  @NonNull
  public final MaterialCardView cvUpgradeWithFullKyc;

  @NonNull
  public final MaterialDivider divider;

  /**
   * The guideline fields from here down are bound like any other view. They must exist in the
   * layout even if no caller reads them, or bind throws.
   */
  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH6;

  @NonNull
  public final Guideline guidelineH7;

  @NonNull
  public final Guideline guidelineH8;

  @NonNull
  public final Guideline guidelineHH1;

  @NonNull
  public final Guideline guidelineHH2;

  @NonNull
  public final Guideline guidelineHc1;

  @NonNull
  public final Guideline guidelineV17;

  @NonNull
  public final Guideline guidelineV18;

  @NonNull
  public final Guideline guidelineV3;

  @NonNull
  public final Guideline guidelineV4;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final Guideline guidelineVV3;

  @NonNull
  public final Guideline guidelineVV4;

  @NonNull
  public final Guideline guidelineVc1;

  /**
   * Bound from the id guidelineVc_11, not guidelineVc11. Likewise guidelineVc21, guidelineVc4 and
   * the three guidelinehc fields come from ids with an underscore. Renaming a field therefore does
   * not rename its id.
   */
  @NonNull
  public final Guideline guidelineVc11;

  @NonNull
  public final Guideline guidelineVc2;

  @NonNull
  public final Guideline guidelineVc21;

  @NonNull
  public final Guideline guidelineVc4;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelinehc11;

  @NonNull
  public final Guideline guidelinehc21;

  @NonNull
  public final Guideline guidelinehc31;

  @NonNull
  public final ShapeableImageView ivCard;

  @NonNull
  public final MaterialTextView labelBalance;

  @NonNull
  public final MaterialTextView labelCardIsLocked;

  @NonNull
  public final MaterialTextView labelQuickActions;

  @NonNull
  public final MaterialTextView labelViewPassbook;

  @NonNull
  public final MaterialTextView labelViewPassbookDetails;

  @NonNull
  public final ConstraintLayout layoutViewPassbook;

  @NonNull
  public final MaterialTextView nameRelative;

  /**
   * Not a child of the root but the root itself. bind casts rootView to fill this field rather
   * than looking up an id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCardDeliveryInProgress;

  @NonNull
  public final MaterialTextView tvCardDeliveryInProgressDetails;

  /**
   * Stores the arguments in declaration order. Its argument list must match the call at the end of
   * bind position by position, because most neighbouring parameters share a type. Swapping two
   * guidelines or two text views, for example, would still compile but bind the wrong views.
   */
  private FragmentChildSeniorCardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton buttonAddMoney, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clSettingUpperTab, @NonNull MaterialCardView clViewCard,
      @NonNull MaterialCardView cvBalance, @NonNull MaterialCardView cvUpgradeWithFullKyc,
      @NonNull MaterialDivider divider, @NonNull Guideline guidelineH3,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH6,
      @NonNull Guideline guidelineH7, @NonNull Guideline guidelineH8,
      @NonNull Guideline guidelineHH1, @NonNull Guideline guidelineHH2,
      @NonNull Guideline guidelineHc1, @NonNull Guideline guidelineV17,
      @NonNull Guideline guidelineV18, @NonNull Guideline guidelineV3,
      @NonNull Guideline guidelineV4, @NonNull Guideline guidelineVV1,
      @NonNull Guideline guidelineVV2, @NonNull Guideline guidelineVV3,
      @NonNull Guideline guidelineVV4, @NonNull Guideline guidelineVc1,
      @NonNull Guideline guidelineVc11, @NonNull Guideline guidelineVc2,
      @NonNull Guideline guidelineVc21, @NonNull Guideline guidelineVc4,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull Guideline guidelinehc11, @NonNull Guideline guidelinehc21,
      @NonNull Guideline guidelinehc31, @NonNull ShapeableImageView ivCard,
      @NonNull MaterialTextView labelBalance, @NonNull MaterialTextView labelCardIsLocked,
      @NonNull MaterialTextView labelQuickActions, @NonNull MaterialTextView labelViewPassbook,
      @NonNull MaterialTextView labelViewPassbookDetails,
      @NonNull ConstraintLayout layoutViewPassbook, @NonNull MaterialTextView nameRelative,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvCardDeliveryInProgress,
      @NonNull MaterialTextView tvCardDeliveryInProgressDetails) {
    // Plain field assignments with no validation. All non-null checking happened earlier in bind.
    this.rootView = rootView;
    this.buttonAddMoney = buttonAddMoney;
    this.clCard = clCard;
    this.clSettingUpperTab = clSettingUpperTab;
    this.clViewCard = clViewCard;
    this.cvBalance = cvBalance;
    this.cvUpgradeWithFullKyc = cvUpgradeWithFullKyc;
    this.divider = divider;
    this.guidelineH3 = guidelineH3;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineH6 = guidelineH6;
    this.guidelineH7 = guidelineH7;
    this.guidelineH8 = guidelineH8;
    this.guidelineHH1 = guidelineHH1;
    this.guidelineHH2 = guidelineHH2;
    this.guidelineHc1 = guidelineHc1;
    this.guidelineV17 = guidelineV17;
    this.guidelineV18 = guidelineV18;
    this.guidelineV3 = guidelineV3;
    this.guidelineV4 = guidelineV4;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.guidelineVV3 = guidelineVV3;
    this.guidelineVV4 = guidelineVV4;
    this.guidelineVc1 = guidelineVc1;
    this.guidelineVc11 = guidelineVc11;
    this.guidelineVc2 = guidelineVc2;
    this.guidelineVc21 = guidelineVc21;
    this.guidelineVc4 = guidelineVc4;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelinehc11 = guidelinehc11;
    this.guidelinehc21 = guidelinehc21;
    this.guidelinehc31 = guidelinehc31;
    this.ivCard = ivCard;
    this.labelBalance = labelBalance;
    this.labelCardIsLocked = labelCardIsLocked;
    this.labelQuickActions = labelQuickActions;
    this.labelViewPassbook = labelViewPassbook;
    this.labelViewPassbookDetails = labelViewPassbookDetails;
    this.layoutViewPassbook = layoutViewPassbook;
    this.nameRelative = nameRelative;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAmount = tvAmount;
    this.tvCardDeliveryInProgress = tvCardDeliveryInProgress;
    this.tvCardDeliveryInProgressDetails = tvCardDeliveryInProgressDetails;
  }

  /**
   * Returns the stored root with no lookup. It is the same instance as swipeRefreshLayout, so
   * callers may use either one.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and false. With no parent, the inflater cannot
   * resolve the root's layout parameters from a container. The caller must attach the returned
   * root itself, for example as a fragment's content view.
   */
  @NonNull
  public static FragmentChildSeniorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is then dereferenced directly.
   * When false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentChildSeniorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. This way the
    // returned view is the layout root and not the parent. The parent still supplies layout
    // parameters to the root when present, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_child_senior_card, parent, false);
    // Attaches only after inflation succeeds but before bind runs. If bind then throws for a
    // missing id, the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolves and checks every child, so inflate fails just as bind would if the inflated layout
    // lacks a required id.
    return bind(root);
  }

  /**
   * Accepts any view, either freshly inflated or obtained elsewhere. The view must be a
   * SwipeRefreshLayout and must contain every listed id. Lookups run in the order written, so the
   * first missing id in that order is the one reported. For example, if both cl_card and tv_amount
   * were absent, the error would name cl_card.
   */
  @NonNull
  public static FragmentChildSeniorCardBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break, it is exactly the id that came back
    // null, and the error message is built from it.
    int id;
    // Labelled block used as a single exit for every failed lookup. Each break skips the remaining
    // lookups and the constructor call, and jumps straight to the error code after the block. The
    // successful path leaves only through the return inside the block.
    missingId: {
      // The id is assigned before the lookup so that a null result can be reported by name.
      // findChildViewById returns null when nothing under rootView has this id. A view that has
      // the id but a different class fails instead with a ClassCastException at the typed
      // assignment, not with the missing-id error.
      id = R.id.button_add_money;
      MaterialButton buttonAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoney == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.cl_setting_upper_tab;
      ConstraintLayout clSettingUpperTab = ViewBindings.findChildViewById(rootView, id);
      if (clSettingUpperTab == null) {
        break missingId;
      }

      id = R.id.cl_view_card;
      MaterialCardView clViewCard = ViewBindings.findChildViewById(rootView, id);
      if (clViewCard == null) {
        break missingId;
      }

      id = R.id.cv_balance;
      MaterialCardView cvBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvBalance == null) {
        break missingId;
      }

      id = R.id.cv_upgrade_with_full_kyc;
      MaterialCardView cvUpgradeWithFullKyc = ViewBindings.findChildViewById(rootView, id);
      if (cvUpgradeWithFullKyc == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Guideline lookups follow the same pattern: a missing guideline aborts binding just like a
      // missing button or label.
      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineH4;
      Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH4 == null) {
        break missingId;
      }

      id = R.id.guidelineH5;
      Guideline guidelineH5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.guidelineH6;
      Guideline guidelineH6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH6 == null) {
        break missingId;
      }

      id = R.id.guidelineH7;
      Guideline guidelineH7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH7 == null) {
        break missingId;
      }

      id = R.id.guidelineH8;
      Guideline guidelineH8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH8 == null) {
        break missingId;
      }

      id = R.id.guidelineHH1;
      Guideline guidelineHH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH1 == null) {
        break missingId;
      }

      id = R.id.guidelineHH2;
      Guideline guidelineHH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH2 == null) {
        break missingId;
      }

      id = R.id.guidelineHc1;
      Guideline guidelineHc1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHc1 == null) {
        break missingId;
      }

      id = R.id.guidelineV17;
      Guideline guidelineV17 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV17 == null) {
        break missingId;
      }

      id = R.id.guidelineV18;
      Guideline guidelineV18 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV18 == null) {
        break missingId;
      }

      id = R.id.guidelineV3;
      Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV3 == null) {
        break missingId;
      }

      id = R.id.guidelineV4;
      Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV4 == null) {
        break missingId;
      }

      id = R.id.guidelineVV1;
      Guideline guidelineVV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV1 == null) {
        break missingId;
      }

      id = R.id.guidelineVV2;
      Guideline guidelineVV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV2 == null) {
        break missingId;
      }

      id = R.id.guidelineVV3;
      Guideline guidelineVV3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV3 == null) {
        break missingId;
      }

      id = R.id.guidelineVV4;
      Guideline guidelineVV4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV4 == null) {
        break missingId;
      }

      id = R.id.guidelineVc1;
      Guideline guidelineVc1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc1 == null) {
        break missingId;
      }

      // The id spelling differs from the local name here and in several lookups below. Keep the
      // R.id reference in step with the layout, not with the field name.
      id = R.id.guidelineVc_11;
      Guideline guidelineVc11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc11 == null) {
        break missingId;
      }

      id = R.id.guidelineVc2;
      Guideline guidelineVc2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc2 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_21;
      Guideline guidelineVc21 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc21 == null) {
        break missingId;
      }

      id = R.id.guidelineVc_4;
      Guideline guidelineVc4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVc4 == null) {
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

      id = R.id.guidelinehc_11;
      Guideline guidelinehc11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc11 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_21;
      Guideline guidelinehc21 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc21 == null) {
        break missingId;
      }

      id = R.id.guidelinehc_31;
      Guideline guidelinehc31 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehc31 == null) {
        break missingId;
      }

      // Lookups resume for content views. Any of them absent still stops at the first miss, and no
      // partial holder is ever returned.
      id = R.id.iv_card;
      ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.label_balance;
      MaterialTextView labelBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_card_is_locked;
      MaterialTextView labelCardIsLocked = ViewBindings.findChildViewById(rootView, id);
      if (labelCardIsLocked == null) {
        break missingId;
      }

      id = R.id.label_quick_actions;
      MaterialTextView labelQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (labelQuickActions == null) {
        break missingId;
      }

      id = R.id.label_view_passbook;
      MaterialTextView labelViewPassbook = ViewBindings.findChildViewById(rootView, id);
      if (labelViewPassbook == null) {
        break missingId;
      }

      id = R.id.label_view_passbook_details;
      MaterialTextView labelViewPassbookDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelViewPassbookDetails == null) {
        break missingId;
      }

      id = R.id.layout_view_passbook;
      ConstraintLayout layoutViewPassbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPassbook == null) {
        break missingId;
      }

      id = R.id.name_relative;
      MaterialTextView nameRelative = ViewBindings.findChildViewById(rootView, id);
      if (nameRelative == null) {
        break missingId;
      }

      // Unchecked cast of the root, with no id involved and so no missing-id path. If rootView is
      // some other type, this throws a ClassCastException instead of the NullPointerException
      // below. Because it sits after the name_relative lookup, it runs only when every earlier
      // lookup has succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The three lookups after the cast complete the required set. Only when all of them succeed
      // does control reach the constructor call.
      id = R.id.tv_amount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_delivery_in_progress;
      MaterialTextView tvCardDeliveryInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDeliveryInProgress == null) {
        break missingId;
      }

      id = R.id.tv_card_delivery_in_progress_details;
      MaterialTextView tvCardDeliveryInProgressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDeliveryInProgressDetails == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView is cast again here and passed as
      // the root, and the swipeRefreshLayout local, which is the same object, fills the matching
      // field. Argument order must mirror the constructor exactly.
      return new FragmentChildSeniorCardBinding((SwipeRefreshLayout) rootView, buttonAddMoney,
          clCard, clSettingUpperTab, clViewCard, cvBalance, cvUpgradeWithFullKyc, divider,
          guidelineH3, guidelineH4, guidelineH5, guidelineH6, guidelineH7, guidelineH8,
          guidelineHH1, guidelineHH2, guidelineHc1, guidelineV17, guidelineV18, guidelineV3,
          guidelineV4, guidelineVV1, guidelineVV2, guidelineVV3, guidelineVV4, guidelineVc1,
          guidelineVc11, guidelineVc2, guidelineVc21, guidelineVc4, guidelineVv1, guidelineVv2,
          guidelinehc11, guidelinehc21, guidelinehc31, ivCard, labelBalance, labelCardIsLocked,
          labelQuickActions, labelViewPassbook, labelViewPassbookDetails, layoutViewPassbook,
          nameRelative, swipeRefreshLayout, tvAmount, tvCardDeliveryInProgress,
          tvCardDeliveryInProgressDetails);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName turns the
    // numeric id into its full resource name so the message is readable. It relies on the id being
    // known to the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException carrying the resource name. Callers of bind
    // and inflate see this rather than a null return, and no holder is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
