/*
 * Inflates or wraps the coin reward list item layout, whose root is a ConstraintLayout, and
 * exposes thirty required descendant views as typed final fields. Among them are two
 * MaterialCardView containers and a nested ConstraintLayout. Both inflate overloads create the
 * tree and delegate to bind, which finds each child by id in a fixed order and passes all of them
 * to the private constructor. Every listed id must be present in the tree being bound. The first
 * absent one stops binding with a NullPointerException, so no instance ever has a null field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class ListItemCoinRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btRegisterNow;

  @NonNull
  public final MaterialButton btViewDetails;

  @NonNull
  public final MaterialButton btViewTicket;

  /**
   * Typed as a MaterialTextView, not a MaterialButton, so only TextView and View APIs such as
   * setOnClickListener apply to it.
   */
  @NonNull
  public final MaterialTextView btnShare;

  @NonNull
  public final ImageView coinImage;

  /**
   * coinRewardEvent and coinRewardProduct are separate cards found by their own ids. Both must
   * exist in the layout for bind to succeed, and both are bound together for every item.
   */
  @NonNull
  public final MaterialCardView coinRewardEvent;

  @NonNull
  public final MaterialCardView coinRewardProduct;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, found by its own id rather than
   * being the root.
   */
  @NonNull
  public final ConstraintLayout cvKccEvent;

  @NonNull
  public final ImageView imageAvailable;

  @NonNull
  public final ImageView imageAvailableEvent;

  @NonNull
  public final ImageView imageCoin;

  @NonNull
  public final ShapeableImageView imageEventBanner;

  @NonNull
  public final ShapeableImageView imageEventBannerBg;

  /**
   * Typed ShapeableImageView here, whereas the coin product item binds the same id as a plain
   * ImageView; each binding follows its own layout.
   */
  @NonNull
  public final ShapeableImageView ivCoinProductImage;

  @NonNull
  public final MaterialTextView kccLiveIn;

  @NonNull
  public final MaterialTextView kccTitle;

  @NonNull
  public final MaterialTextView textDate;

  @NonNull
  public final MaterialTextView textTiming;

  @NonNull
  public final MaterialTextView tvCoinProductTitle;

  @NonNull
  public final MaterialTextView tvRegistered;

  @NonNull
  public final MaterialTextView tvRegistrationCloseTime;

  @NonNull
  public final MaterialTextView tvSeatsAvailable;

  /**
   * Paired fields are bound from distinct ids, so setting one member of a pair never changes the
   * other. The pairs are tvSeatsAvailable and tvSeatsAvailableEvent, tvSeatsTotal and
   * tvSeatsTotalEvent, and imageAvailable and imageAvailableEvent.
   */
  @NonNull
  public final MaterialTextView tvSeatsAvailableEvent;

  @NonNull
  public final MaterialTextView tvSeatsTotal;

  @NonNull
  public final MaterialTextView tvSeatsTotalEvent;

  @NonNull
  public final MaterialTextView tvTextCoin;

  @NonNull
  public final MaterialTextView tvTextFreeWith;

  @NonNull
  public final MaterialTextView tvTextTitle;

  @NonNull
  public final MaterialTextView tvTimerProduct;

  /**
   * viewEventBannerBg and imageEventBannerBg come from two distinct ids, view_event_banner_bg and
   * image_event_banner_bg, so they are separate views of the same ShapeableImageView type.
   */
  @NonNull
  public final ShapeableImageView viewEventBannerBg;

  /**
   * Private. The argument order must match the call in bind exactly, because many parameters share
   * a type: swapping two MaterialTextView arguments would compile but bind the wrong views.
   */
  private ListItemCoinRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btRegisterNow, @NonNull MaterialButton btViewDetails,
      @NonNull MaterialButton btViewTicket, @NonNull MaterialTextView btnShare,
      @NonNull ImageView coinImage, @NonNull MaterialCardView coinRewardEvent,
      @NonNull MaterialCardView coinRewardProduct, @NonNull ConstraintLayout cvKccEvent,
      @NonNull ImageView imageAvailable, @NonNull ImageView imageAvailableEvent,
      @NonNull ImageView imageCoin, @NonNull ShapeableImageView imageEventBanner,
      @NonNull ShapeableImageView imageEventBannerBg,
      @NonNull ShapeableImageView ivCoinProductImage, @NonNull MaterialTextView kccLiveIn,
      @NonNull MaterialTextView kccTitle, @NonNull MaterialTextView textDate,
      @NonNull MaterialTextView textTiming, @NonNull MaterialTextView tvCoinProductTitle,
      @NonNull MaterialTextView tvRegistered, @NonNull MaterialTextView tvRegistrationCloseTime,
      @NonNull MaterialTextView tvSeatsAvailable, @NonNull MaterialTextView tvSeatsAvailableEvent,
      @NonNull MaterialTextView tvSeatsTotal, @NonNull MaterialTextView tvSeatsTotalEvent,
      @NonNull MaterialTextView tvTextCoin, @NonNull MaterialTextView tvTextFreeWith,
      @NonNull MaterialTextView tvTextTitle, @NonNull MaterialTextView tvTimerProduct,
      @NonNull ShapeableImageView viewEventBannerBg) {
    this.rootView = rootView;
    this.btRegisterNow = btRegisterNow;
    this.btViewDetails = btViewDetails;
    this.btViewTicket = btViewTicket;
    this.btnShare = btnShare;
    this.coinImage = coinImage;
    this.coinRewardEvent = coinRewardEvent;
    this.coinRewardProduct = coinRewardProduct;
    this.cvKccEvent = cvKccEvent;
    this.imageAvailable = imageAvailable;
    this.imageAvailableEvent = imageAvailableEvent;
    this.imageCoin = imageCoin;
    this.imageEventBanner = imageEventBanner;
    this.imageEventBannerBg = imageEventBannerBg;
    this.ivCoinProductImage = ivCoinProductImage;
    this.kccLiveIn = kccLiveIn;
    this.kccTitle = kccTitle;
    this.textDate = textDate;
    this.textTiming = textTiming;
    this.tvCoinProductTitle = tvCoinProductTitle;
    this.tvRegistered = tvRegistered;
    this.tvRegistrationCloseTime = tvRegistrationCloseTime;
    this.tvSeatsAvailable = tvSeatsAvailable;
    this.tvSeatsAvailableEvent = tvSeatsAvailableEvent;
    this.tvSeatsTotal = tvSeatsTotal;
    this.tvSeatsTotalEvent = tvSeatsTotalEvent;
    this.tvTextCoin = tvTextCoin;
    this.tvTextFreeWith = tvTextFreeWith;
    this.tvTextTitle = tvTextTitle;
    this.tvTimerProduct = tvTimerProduct;
    this.viewEventBannerBg = viewEventBannerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout given to the constructor, the same object on each call,
    // typed narrower than View.
    return rootView;
  }

  @NonNull
  public static ListItemCoinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCoinRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the inflated
    // ConstraintLayout itself rather than the parent, and bind can cast it. The parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_coin_reward, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCoinRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Runs thirty lookups in field order, and id is overwritten before each one so the break path
    // reports the lookup that failed. Suppose btRegisterNow through coin_reward_product are all
    // present and cv_kcc_event is absent. The break then happens at the eighth lookup with id
    // holding R.id.cv_kcc_event, and the remaining twenty-two lookups are skipped.
    missingId: {
      id = R.id.btRegisterNow;
      MaterialButton btRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (btRegisterNow == null) {
        break missingId;
      }

      id = R.id.btViewDetails;
      MaterialButton btViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btViewDetails == null) {
        break missingId;
      }

      id = R.id.btViewTicket;
      MaterialButton btViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (btViewTicket == null) {
        break missingId;
      }

      id = R.id.btn_share;
      // The declared type drives an implicit cast of the generic result. A btn_share view that is
      // not a MaterialTextView fails with ClassCastException at this assignment instead of giving
      // null.
      MaterialTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.coin_image;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.coin_reward_event;
      MaterialCardView coinRewardEvent = ViewBindings.findChildViewById(rootView, id);
      if (coinRewardEvent == null) {
        break missingId;
      }

      id = R.id.coin_reward_product;
      MaterialCardView coinRewardProduct = ViewBindings.findChildViewById(rootView, id);
      if (coinRewardProduct == null) {
        break missingId;
      }

      id = R.id.cv_kcc_event;
      ConstraintLayout cvKccEvent = ViewBindings.findChildViewById(rootView, id);
      if (cvKccEvent == null) {
        break missingId;
      }

      id = R.id.image_available;
      ImageView imageAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imageAvailable == null) {
        break missingId;
      }

      id = R.id.image_available_event;
      ImageView imageAvailableEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageAvailableEvent == null) {
        break missingId;
      }

      id = R.id.image_coin;
      ImageView imageCoin = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin == null) {
        break missingId;
      }

      id = R.id.image_event_banner;
      ShapeableImageView imageEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageEventBanner == null) {
        break missingId;
      }

      id = R.id.image_event_banner_bg;
      ShapeableImageView imageEventBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imageEventBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_coin_product_image;
      ShapeableImageView ivCoinProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinProductImage == null) {
        break missingId;
      }

      id = R.id.kcc_live_in;
      MaterialTextView kccLiveIn = ViewBindings.findChildViewById(rootView, id);
      if (kccLiveIn == null) {
        break missingId;
      }

      id = R.id.kcc_title;
      MaterialTextView kccTitle = ViewBindings.findChildViewById(rootView, id);
      if (kccTitle == null) {
        break missingId;
      }

      id = R.id.text_date;
      MaterialTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_timing;
      MaterialTextView textTiming = ViewBindings.findChildViewById(rootView, id);
      if (textTiming == null) {
        break missingId;
      }

      id = R.id.tv_coin_product_title;
      MaterialTextView tvCoinProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinProductTitle == null) {
        break missingId;
      }

      id = R.id.tvRegistered;
      MaterialTextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tvRegistrationCloseTime;
      MaterialTextView tvRegistrationCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_seats_available;
      MaterialTextView tvSeatsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_seats_available_event;
      MaterialTextView tvSeatsAvailableEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatsAvailableEvent == null) {
        break missingId;
      }

      id = R.id.tv_seats_total;
      MaterialTextView tvSeatsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatsTotal == null) {
        break missingId;
      }

      id = R.id.tv_seats_total_event;
      MaterialTextView tvSeatsTotalEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatsTotalEvent == null) {
        break missingId;
      }

      id = R.id.tv_text_coin;
      MaterialTextView tvTextCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCoin == null) {
        break missingId;
      }

      id = R.id.tv_text_free_with;
      MaterialTextView tvTextFreeWith = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFreeWith == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      MaterialTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_product;
      MaterialTextView tvTimerProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerProduct == null) {
        break missingId;
      }

      id = R.id.view_event_banner_bg;
      ShapeableImageView viewEventBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEventBannerBg == null) {
        break missingId;
      }

      // All thirty views are non-null here. The cast to ConstraintLayout throws ClassCastException
      // if the tree's root is another view type, even when every child id was found.
      return new ListItemCoinRewardBinding((ConstraintLayout) rootView, btRegisterNow,
          btViewDetails, btViewTicket, btnShare, coinImage, coinRewardEvent, coinRewardProduct,
          cvKccEvent, imageAvailable, imageAvailableEvent, imageCoin, imageEventBanner,
          imageEventBannerBg, ivCoinProductImage, kccLiveIn, kccTitle, textDate, textTiming,
          tvCoinProductTitle, tvRegistered, tvRegistrationCloseTime, tvSeatsAvailable,
          tvSeatsAvailableEvent, tvSeatsTotal, tvSeatsTotalEvent, tvTextCoin, tvTextFreeWith,
          tvTextTitle, tvTimerProduct, viewEventBannerBg);
    }
    // getResourceName returns the package:type/entry form. For example, a missing tv_timer_product
    // gives "Missing required view with ID: com.qualavio.senior:id/tv_timer_product".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of inflate as well. A layout missing any of the thirty ids
    // therefore fails at inflation, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
