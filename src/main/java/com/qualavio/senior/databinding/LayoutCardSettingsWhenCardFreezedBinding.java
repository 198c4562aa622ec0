/*
 * Wraps an inflated layout whose root is a ScrollView in an object holding direct, non-null
 * references to twenty-seven of its child views, plus the root. Callers either inflate the layout
 * resource through one of the two inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which looks up every child by id in a fixed order and hands the results to
 * the private constructor. A missing child stops binding with an exception naming the first absent
 * id, so a returned binding always has every field set.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Implementing ViewBinding makes getRoot the common way for generic code to reach the inflated
 * tree; each public field is a descendant of that root.
 */
public final class LayoutCardSettingsWhenCardFreezedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cardLockUnlock;

  /**
   * The twelve guideline fields are listed V10 to V18 before V7 to V9, and the constructor takes
   * them in that same order. Because they all share the type Guideline, swapping two arguments
   * would still compile but would assign the wrong views.
   */
  @NonNull
  public final Guideline guidelineV10;

  @NonNull
  public final Guideline guidelineV11;

  @NonNull
  public final Guideline guidelineV12;

  @NonNull
  public final Guideline guidelineV13;

  @NonNull
  public final Guideline guidelineV14;

  @NonNull
  public final Guideline guidelineV15;

  @NonNull
  public final Guideline guidelineV16;

  @NonNull
  public final Guideline guidelineV17;

  @NonNull
  public final Guideline guidelineV18;

  @NonNull
  public final Guideline guidelineV7;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final Guideline guidelineV9;

  /**
   * Unlike the text fields, this is a plain ImageView rather than a Material view.
   */
  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final MaterialTextView labelAboutUs;

  @NonNull
  public final MaterialTextView labelContactUs;

  @NonNull
  public final MaterialTextView labelDeliveryInProgress;

  @NonNull
  public final MaterialTextView labelGrievancePolicy;

  @NonNull
  public final MaterialTextView labelPrivacyPolicy;

  @NonNull
  public final MaterialTextView labelTNC;

  /**
   * Its id is R.id.label_Unblock_card, with a capital letter unlike the other ids, and bind must
   * use exactly that name.
   */
  @NonNull
  public final MaterialTextView labelUnblockCard;

  @NonNull
  public final ConstraintLayout layoutContactUs;

  @NonNull
  public final ConstraintLayout layoutGrievancePolicy;

  @NonNull
  public final ConstraintLayout layoutPrivacyPolicy;

  @NonNull
  public final ConstraintLayout layoutTNC;

  /**
   * Only dividers 4 and 6 are held here.
   */
  @NonNull
  public final MaterialDivider materialDivider4;

  @NonNull
  public final MaterialDivider materialDivider6;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. Parameters are
   * positional and must follow the field order used in bind's final call.
   */
  private LayoutCardSettingsWhenCardFreezedBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cardLockUnlock, @NonNull Guideline guidelineV10,
      @NonNull Guideline guidelineV11, @NonNull Guideline guidelineV12,
      @NonNull Guideline guidelineV13, @NonNull Guideline guidelineV14,
      @NonNull Guideline guidelineV15, @NonNull Guideline guidelineV16,
      @NonNull Guideline guidelineV17, @NonNull Guideline guidelineV18,
      @NonNull Guideline guidelineV7, @NonNull Guideline guidelineV8,
      @NonNull Guideline guidelineV9, @NonNull ImageView imgCard,
      @NonNull MaterialTextView labelAboutUs, @NonNull MaterialTextView labelContactUs,
      @NonNull MaterialTextView labelDeliveryInProgress,
      @NonNull MaterialTextView labelGrievancePolicy,
      @NonNull MaterialTextView labelPrivacyPolicy, @NonNull MaterialTextView labelTNC,
      @NonNull MaterialTextView labelUnblockCard, @NonNull ConstraintLayout layoutContactUs,
      @NonNull ConstraintLayout layoutGrievancePolicy,
      @NonNull ConstraintLayout layoutPrivacyPolicy, @NonNull ConstraintLayout layoutTNC,
      @NonNull MaterialDivider materialDivider4, @NonNull MaterialDivider materialDivider6) {
    // These are plain assignments with no checks; non-null values are guaranteed by bind, not by
    // this constructor.
    this.rootView = rootView;
    this.cardLockUnlock = cardLockUnlock;
    this.guidelineV10 = guidelineV10;
    this.guidelineV11 = guidelineV11;
    this.guidelineV12 = guidelineV12;
    this.guidelineV13 = guidelineV13;
    this.guidelineV14 = guidelineV14;
    this.guidelineV15 = guidelineV15;
    this.guidelineV16 = guidelineV16;
    this.guidelineV17 = guidelineV17;
    this.guidelineV18 = guidelineV18;
    this.guidelineV7 = guidelineV7;
    this.guidelineV8 = guidelineV8;
    this.guidelineV9 = guidelineV9;
    this.imgCard = imgCard;
    this.labelAboutUs = labelAboutUs;
    this.labelContactUs = labelContactUs;
    this.labelDeliveryInProgress = labelDeliveryInProgress;
    this.labelGrievancePolicy = labelGrievancePolicy;
    this.labelPrivacyPolicy = labelPrivacyPolicy;
    this.labelTNC = labelTNC;
    this.labelUnblockCard = labelUnblockCard;
    this.layoutContactUs = layoutContactUs;
    this.layoutGrievancePolicy = layoutGrievancePolicy;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutTNC = layoutTNC;
    this.materialDivider4 = materialDivider4;
    this.materialDivider6 = materialDivider6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type is narrowed from View to ScrollView, so callers can use scroll methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutCardSettingsWhenCardFreezedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // returned root has none until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSettingsWhenCardFreezedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than the
    // parent; bind must search that root. Attaching is then done by hand below, while the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_card_settings_when_card_freezed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so a missing child fails the same way as when a caller
    // binds an existing view.
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches below rootView by id,
   * in the order the fields are declared. The first null ends the search, and children after it
   * are never looked up.
   */
  @NonNull
  public static LayoutCardSettingsWhenCardFreezedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The normal exit from this block is the return at its end, so reaching the statement after
    // the block always means a break happened. For example, if label_about_us is absent, the
    // lookups from card_lock_unlock through img_card succeed, id is left holding
    // R.id.label_about_us, and the remaining ids are not searched.
    missingId: {
      // id is reassigned before every lookup so that it always names the view whose search may
      // fail next.
      id = R.id.card_lock_unlock;
      ConstraintLayout cardLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (cardLockUnlock == null) {
        break missingId;
      }

      id = R.id.guidelineV10;
      Guideline guidelineV10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV10 == null) {
        break missingId;
      }

      id = R.id.guidelineV11;
      Guideline guidelineV11 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV11 == null) {
        break missingId;
      }

      id = R.id.guidelineV12;
      Guideline guidelineV12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV12 == null) {
        break missingId;
      }

      id = R.id.guidelineV13;
      Guideline guidelineV13 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV13 == null) {
        break missingId;
      }

      id = R.id.guidelineV14;
      Guideline guidelineV14 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV14 == null) {
        break missingId;
      }

      id = R.id.guidelineV15;
      Guideline guidelineV15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV15 == null) {
        break missingId;
      }

      id = R.id.guidelineV16;
      Guideline guidelineV16 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV16 == null) {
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

      id = R.id.guidelineV7;
      Guideline guidelineV7 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV7 == null) {
        break missingId;
      }

      id = R.id.guidelineV8;
      Guideline guidelineV8 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV8 == null) {
        break missingId;
      }

      id = R.id.guidelineV9;
      Guideline guidelineV9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV9 == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.label_about_us;
      MaterialTextView labelAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (labelAboutUs == null) {
        break missingId;
      }

      id = R.id.label_contact_us;
      MaterialTextView labelContactUs = ViewBindings.findChildViewById(rootView, id);
      if (labelContactUs == null) {
        break missingId;
      }

      id = R.id.label_delivery_in_progress;
      MaterialTextView labelDeliveryInProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryInProgress == null) {
        break missingId;
      }

      id = R.id.label_grievance_policy;
      MaterialTextView labelGrievancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (labelGrievancePolicy == null) {
        break missingId;
      }

      id = R.id.label_privacy_policy;
      MaterialTextView labelPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (labelPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.label_t_n_c;
      MaterialTextView labelTNC = ViewBindings.findChildViewById(rootView, id);
      if (labelTNC == null) {
        break missingId;
      }

      id = R.id.label_Unblock_card;
      MaterialTextView labelUnblockCard = ViewBindings.findChildViewById(rootView, id);
      if (labelUnblockCard == null) {
        break missingId;
      }

      id = R.id.layout_contact_us;
      ConstraintLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layout_grievance_policy;
      ConstraintLayout layoutGrievancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrievancePolicy == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      ConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_t_n_c;
      ConstraintLayout layoutTNC = ViewBindings.findChildViewById(rootView, id);
      if (layoutTNC == null) {
        break missingId;
      }

      id = R.id.material_divider_4;
      MaterialDivider materialDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider4 == null) {
        break missingId;
      }

      id = R.id.material_divider_6;
      MaterialDivider materialDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider6 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; otherwise a ClassCastException is
      // thrown here, after all child lookups have already passed.
      return new LayoutCardSettingsWhenCardFreezedBinding((ScrollView) rootView, cardLockUnlock,
          guidelineV10, guidelineV11, guidelineV12, guidelineV13, guidelineV14, guidelineV15,
          guidelineV16, guidelineV17, guidelineV18, guidelineV7, guidelineV8, guidelineV9, imgCard,
          labelAboutUs, labelContactUs, labelDeliveryInProgress, labelGrievancePolicy,
          labelPrivacyPolicy, labelTNC, labelUnblockCard, layoutContactUs, layoutGrievancePolicy,
          layoutPrivacyPolicy, layoutTNC, materialDivider4, materialDivider6);
    }
    // getResourceName turns the numeric id into its readable resource name, such as a
    // package-qualified id entry, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle a
    // layout without one of these children must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
