/*
 * Gives typed access to the views of the fragment_coins_home layout, so callers use fields instead
 * of repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up each
 * required child by resource id in a fixed order and stops at the first one it cannot find. When
 * every view is present, the private constructor stores them in final fields and getRoot returns
 * the outer LinearLayout. When any view is absent, bind throws a NullPointerException naming that
 * view's resource, so a partly filled binding is never returned.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentCoinsHomeBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and reached only through getRoot. It is typed
   * LinearLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and non-null for the life of the binding, because
   * bind builds no instance while any lookup is missing.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialCardView buttonAddMoneyNow;

  @NonNull
  public final MaterialTextView buttonAddMoneyNowText;

  /**
   * Of all the fields, only this one is a MaterialButton; the other clickable-looking entries are
   * cards or text views, so click handling on them goes through the card or text view.
   */
  @NonNull
  public final MaterialButton buttonViewAllQualavioCoinsRewards;

  @NonNull
  public final MaterialTextView buttonViewEventsText;

  @NonNull
  public final MaterialCardView buttonViewStore;

  @NonNull
  public final MaterialCardView clViewEvents;

  @NonNull
  public final MaterialCardView cv1;

  @NonNull
  public final MaterialCardView cv3;

  @NonNull
  public final MaterialCardView cvAddMoney;

  /**
   * bind looks this up as R.id.divder1, spelled exactly so. Renaming it in the layout means
   * changing the lookup in bind and this field together.
   */
  @NonNull
  public final MaterialDivider divder1;

  /**
   * This is the first of nineteen Guideline fields. bind requires each one to be present even
   * though most callers only read the visible views, so deleting a guideline from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineH4;

  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineMc1V1;

  @NonNull
  public final Guideline guidelineMc1V2;

  @NonNull
  public final Guideline guidelineMc1V3;

  @NonNull
  public final Guideline guidelineMc1V4;

  @NonNull
  public final Guideline guidelineMc3V1;

  @NonNull
  public final Guideline guidelineMc3V2;

  @NonNull
  public final Guideline guidelineMc3V3;

  @NonNull
  public final Guideline guidelineMc3V4;

  /**
   * guidelineVV1 and guidelineVV2 differ from guidelineVv1 and guidelineVv2 only in letter case.
   * They map to distinct ids, R.id.guidelineVV1 versus R.id.guidelineVv1, so they are separate
   * views.
   */
  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final Guideline guidelineVv5;

  @NonNull
  public final Guideline guidelineVv6;

  @NonNull
  public final ImageView ivAddMoney;

  @NonNull
  public final ImageView ivCoinsGif;

  @NonNull
  public final ImageView ivMyCoinsValue;

  @NonNull
  public final ImageView ivViewStore;

  @NonNull
  public final MaterialTextView labelDesAddMoneyNow;

  @NonNull
  public final MaterialTextView labelDesViewStore;

  @NonNull
  public final MaterialTextView labelGetTheseRewardsWithQualavioCoins;

  @NonNull
  public final MaterialTextView labelHowToEarnCoinsWithQualavioCard;

  @NonNull
  public final MaterialTextView labelMyCoins;

  /**
   * Bound to R.id.recycler_view. The reward list binding uses R.id.recyclerView instead, so the
   * two layouts cannot share one id constant.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final MaterialTextView tvMyCoinsValue;

  /**
   * Declared as plain View, so any view class carrying R.id.view1 satisfies the lookup and no
   * ClassCastException can occur for this field.
   */
  @NonNull
  public final View view1;

  /**
   * Private so that only bind creates instances. Every binding therefore holds views already
   * checked as non-null.
   */
  private FragmentCoinsHomeBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull MaterialCardView buttonAddMoneyNow, @NonNull MaterialTextView buttonAddMoneyNowText,
      @NonNull MaterialButton buttonViewAllQualavioCoinsRewards,
      @NonNull MaterialTextView buttonViewEventsText, @NonNull MaterialCardView buttonViewStore,
      @NonNull MaterialCardView clViewEvents, @NonNull MaterialCardView cv1,
      @NonNull MaterialCardView cv3, @NonNull MaterialCardView cvAddMoney,
      @NonNull MaterialDivider divder1, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineH4, @NonNull Guideline guidelineH5,
      @NonNull Guideline guidelineMc1V1, @NonNull Guideline guidelineMc1V2,
      @NonNull Guideline guidelineMc1V3, @NonNull Guideline guidelineMc1V4,
      @NonNull Guideline guidelineMc3V1, @NonNull Guideline guidelineMc3V2,
      @NonNull Guideline guidelineMc3V3, @NonNull Guideline guidelineMc3V4,
      @NonNull Guideline guidelineVV1, @NonNull Guideline guidelineVV2,
      @NonNull Guideline guidelineVv1, @NonNull Guideline guidelineVv2,
      @NonNull Guideline guidelineVv3, @NonNull Guideline guidelineVv4,
      @NonNull Guideline guidelineVv5, @NonNull Guideline guidelineVv6,
      @NonNull ImageView ivAddMoney, @NonNull ImageView ivCoinsGif,
      @NonNull ImageView ivMyCoinsValue, @NonNull ImageView ivViewStore,
      @NonNull MaterialTextView labelDesAddMoneyNow, @NonNull MaterialTextView labelDesViewStore,
      @NonNull MaterialTextView labelGetTheseRewardsWithQualavioCoins,
      @NonNull MaterialTextView labelHowToEarnCoinsWithQualavioCard,
      @NonNull MaterialTextView labelMyCoins, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollview, @NonNull MaterialTextView tvMyCoinsValue,
      @NonNull View view1) {
    // Each parameter is stored unchanged. The argument order in the call at the end of bind must
    // match this parameter list, because many adjacent parameters share a type: a swap compiles
    // but binds the wrong view.
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonAddMoneyNow = buttonAddMoneyNow;
    this.buttonAddMoneyNowText = buttonAddMoneyNowText;
    this.buttonViewAllQualavioCoinsRewards = buttonViewAllQualavioCoinsRewards;
    this.buttonViewEventsText = buttonViewEventsText;
    this.buttonViewStore = buttonViewStore;
    this.clViewEvents = clViewEvents;
    this.cv1 = cv1;
    this.cv3 = cv3;
    this.cvAddMoney = cvAddMoney;
    this.divder1 = divder1;
    this.guidelineH2 = guidelineH2;
    this.guidelineH4 = guidelineH4;
    this.guidelineH5 = guidelineH5;
    this.guidelineMc1V1 = guidelineMc1V1;
    this.guidelineMc1V2 = guidelineMc1V2;
    this.guidelineMc1V3 = guidelineMc1V3;
    this.guidelineMc1V4 = guidelineMc1V4;
    this.guidelineMc3V1 = guidelineMc3V1;
    this.guidelineMc3V2 = guidelineMc3V2;
    this.guidelineMc3V3 = guidelineMc3V3;
    this.guidelineMc3V4 = guidelineMc3V4;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.guidelineVv5 = guidelineVv5;
    this.guidelineVv6 = guidelineVv6;
    this.ivAddMoney = ivAddMoney;
    this.ivCoinsGif = ivCoinsGif;
    this.ivMyCoinsValue = ivMyCoinsValue;
    this.ivViewStore = ivViewStore;
    this.labelDesAddMoneyNow = labelDesAddMoneyNow;
    this.labelDesViewStore = labelDesViewStore;
    this.labelGetTheseRewardsWithQualavioCoins = labelGetTheseRewardsWithQualavioCoins;
    this.labelHowToEarnCoinsWithQualavioCard = labelHowToEarnCoinsWithQualavioCard;
    this.labelMyCoins = labelMyCoins;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.tvMyCoinsValue = tvMyCoinsValue;
    this.view1 = view1;
  }

  /**
   * Returns the same LinearLayout bind received, not a copy. This is the view to place on screen
   * when the layout was inflated through this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root-level layout_ attributes have no parent to build
   * layout params from and are ignored by LayoutInflater.
   */
  @NonNull
  public static FragmentCoinsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentCoinsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent. Any supplied parent still lends its layout params, and the actual
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.fragment_coins_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all the listed ids. It can therefore
   * bind a view inflated elsewhere, such as one passed to a fragment.
   */
  @NonNull
  public static FragmentCoinsHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw with id still holding the id that failed. Example: if cv1 and cv3 are both absent,
    // R.id.cv1 is checked first, the break happens there, and the message names cv1 while cv3 is
    // never checked.
    missingId: {
      id = R.id.app_toolbar;
      // The result is assigned to the declared type. A view with this id but of another class
      // therefore throws ClassCastException here, instead of taking the missing-view path.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_add_money_now;
      MaterialCardView buttonAddMoneyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoneyNow == null) {
        break missingId;
      }

      id = R.id.button_add_money_now_text;
      MaterialTextView buttonAddMoneyNowText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoneyNowText == null) {
        break missingId;
      }

      id = R.id.button_view_all_qualavio_coins_rewards;
      MaterialButton buttonViewAllQualavioCoinsRewards = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewAllQualavioCoinsRewards == null) {
        break missingId;
      }

      id = R.id.button_view_events_text;
      MaterialTextView buttonViewEventsText = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewEventsText == null) {
        break missingId;
      }

      id = R.id.button_view_store;
      MaterialCardView buttonViewStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewStore == null) {
        break missingId;
      }

      id = R.id.cl_view_events;
      MaterialCardView clViewEvents = ViewBindings.findChildViewById(rootView, id);
      if (clViewEvents == null) {
        break missingId;
      }

      id = R.id.cv1;
      MaterialCardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.cv3;
      MaterialCardView cv3 = ViewBindings.findChildViewById(rootView, id);
      if (cv3 == null) {
        break missingId;
      }

      id = R.id.cv_add_money;
      MaterialCardView cvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMoney == null) {
        break missingId;
      }

      id = R.id.divder1;
      MaterialDivider divder1 = ViewBindings.findChildViewById(rootView, id);
      if (divder1 == null) {
        break missingId;
      }

      // The guideline lookups follow the same rule as the visible views: a missing guideline ends
      // bind with the exception, just as a missing text view would.
      id = R.id.guidelineH2;
      Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH2 == null) {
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

      id = R.id.guideline_mc1_v1;
      Guideline guidelineMc1V1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMc1V1 == null) {
        break missingId;
      }

      id = R.id.guideline_mc1_v2;
      Guideline guidelineMc1V2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMc1V2 == null) {
        break missingId;
      }

      id = R.id.guideline_mc1_v3;
      Guideline guidelineMc1V3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMc1V3 == null) {
        break missingId;
      }

      id = R.id.guideline_mc1_v4;
      Guideline guidelineMc1V4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMc1V4 == null) {
        break missingId;
      }

      id = R.id.guideline_mc3_v1;
      Guideline guidelineMc3V1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMc3V1 == null) {
        break missingId;
      }

      id = R.id.guideline_mc3_v2;
      Guideline guidelineMc3V2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMc3V2 == null) {
        break missingId;
      }

      id = R.id.guideline_mc3_v3;
      Guideline guidelineMc3V3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMc3V3 == null) {
        break missingId;
      }

      id = R.id.guideline_mc3_v4;
      Guideline guidelineMc3V4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMc3V4 == null) {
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

      id = R.id.guidelineVv3;
      Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv3 == null) {
        break missingId;
      }

      id = R.id.guidelineVv4;
      Guideline guidelineVv4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv4 == null) {
        break missingId;
      }

      id = R.id.guidelineVv5;
      Guideline guidelineVv5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv5 == null) {
        break missingId;
      }

      id = R.id.guidelineVv6;
      Guideline guidelineVv6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv6 == null) {
        break missingId;
      }

      id = R.id.iv_add_money;
      ImageView ivAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoney == null) {
        break missingId;
      }

      id = R.id.iv_coins_gif;
      ImageView ivCoinsGif = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsGif == null) {
        break missingId;
      }

      id = R.id.iv_my_coins_value;
      ImageView ivMyCoinsValue = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoinsValue == null) {
        break missingId;
      }

      id = R.id.iv_view_store;
      ImageView ivViewStore = ViewBindings.findChildViewById(rootView, id);
      if (ivViewStore == null) {
        break missingId;
      }

      id = R.id.label_des_add_money_now;
      MaterialTextView labelDesAddMoneyNow = ViewBindings.findChildViewById(rootView, id);
      if (labelDesAddMoneyNow == null) {
        break missingId;
      }

      id = R.id.label_des_view_store;
      MaterialTextView labelDesViewStore = ViewBindings.findChildViewById(rootView, id);
      if (labelDesViewStore == null) {
        break missingId;
      }

      id = R.id.label_get_these_rewards_with_qualavio_coins;
      MaterialTextView labelGetTheseRewardsWithQualavioCoins = ViewBindings.findChildViewById(rootView, id);
      if (labelGetTheseRewardsWithQualavioCoins == null) {
        break missingId;
      }

      id = R.id.label_how_to_earn_coins_with_qualavio_card;
      MaterialTextView labelHowToEarnCoinsWithQualavioCard = ViewBindings.findChildViewById(rootView, id);
      if (labelHowToEarnCoinsWithQualavioCard == null) {
        break missingId;
      }

      id = R.id.label_my_coins;
      MaterialTextView labelMyCoins = ViewBindings.findChildViewById(rootView, id);
      if (labelMyCoins == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_my_coins_value;
      MaterialTextView tvMyCoinsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoinsValue == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means every earlier id was found. Adding a new
      // required view means adding a lookup here, a field, a constructor parameter and an argument
      // in the call below.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast happens only after every child was found. A root that is not a LinearLayout
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new FragmentCoinsHomeBinding((LinearLayout) rootView, appToolbar, buttonAddMoneyNow,
          buttonAddMoneyNowText, buttonViewAllQualavioCoinsRewards, buttonViewEventsText,
          buttonViewStore, clViewEvents, cv1, cv3, cvAddMoney, divder1, guidelineH2, guidelineH4,
          guidelineH5, guidelineMc1V1, guidelineMc1V2, guidelineMc1V3, guidelineMc1V4,
          guidelineMc3V1, guidelineMc3V2, guidelineMc3V3, guidelineMc3V4, guidelineVV1,
          guidelineVV2, guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, guidelineVv5,
          guidelineVv6, ivAddMoney, ivCoinsGif, ivMyCoinsValue, ivViewStore, labelDesAddMoneyNow,
          labelDesViewStore, labelGetTheseRewardsWithQualavioCoins, labelHowToEarnCoinsWithQualavioCard,
          labelMyCoins, recyclerView, scrollview, tvMyCoinsValue, view1);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
