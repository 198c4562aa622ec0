/*
 * Binds the activity_event_game layout, whose root is a ConstraintLayout, to typed public fields,
 * one per required child id. Either inflate overload builds the view tree and passes it to bind,
 * which looks each id up in a fixed order and wraps the layout_back and session_box subtrees in
 * their own binding classes. The private constructor runs only after every lookup has returned a
 * view; the first absent id stops the search and is reported by name in a NullPointerException.
 * Every field is final and assigned once in the constructor.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.features.coins.ui.CoinsComponent;

public final class ActivityEventGameBinding implements ViewBinding {
  /**
   * The layout's root, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under the id of the same name in camel case, e.g.
   * R.id.button_register_now for buttonRegisterNow, and is never reassigned.
   */
  @NonNull
  public final MaterialButton buttonRegisterNow;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as the project's CoinsComponent; the lookup in bind is generic, so a view of another
   * class under coinsLayout fails with ClassCastException at the assignment to this type.
   */
  @NonNull
  public final CoinsComponent coinsLayout;

  @NonNull
  public final ConstraintLayout cvKccEvent;

  @NonNull
  public final MaterialDivider divider;

  /**
   * The Guideline fields are ConstraintLayout helpers that other children can be constrained
   * against; holding them allows their position to be changed at runtime, e.g. through
   * setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineH2;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final Guideline guidelineVV2;

  @NonNull
  public final ShapeableImageView imageEventBanner;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivSeatsIcon;

  @NonNull
  public final MaterialTextView kccLiveIn;

  @NonNull
  public final MaterialTextView kccTitle;

  /**
   * Not a View but a nested binding over the view found at layout_back; the views inside that
   * subtree are reached through this object.
   */
  @NonNull
  public final LayoutBackbuttonBinding layoutBack;

  /**
   * llSMS and llWhatsApp are LinearLayoutCompat containers, not text views; the text views tvSMS
   * and tvWhatsApp are separate fields.
   */
  @NonNull
  public final LinearLayoutCompat llSMS;

  @NonNull
  public final LinearLayoutCompat llWhatsApp;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView; bind only
   * finds them.
   */
  @NonNull
  public final RecyclerView recyclerViewPrizes;

  @NonNull
  public final RecyclerView rvAttendees;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * Also a nested binding, built from the view under session_box.
   */
  @NonNull
  public final LayoutSessionBoxBinding sessionBox;

  @NonNull
  public final MaterialTextView textAboutSession;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textDescriptionLabel;

  @NonNull
  public final MaterialTextView textSpots;

  @NonNull
  public final MaterialTextView textSpotsTotal;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textYouAreRegistered;

  @NonNull
  public final MaterialTextView tvCardMemberEvent;

  @NonNull
  public final MaterialTextView tvCoinsLabel;

  @NonNull
  public final MaterialTextView tvCoinsValue;

  @NonNull
  public final MaterialTextView tvPeopleAttending;

  @NonNull
  public final MaterialTextView tvSMS;

  @NonNull
  public final MaterialTextView tvShareEvents;

  @NonNull
  public final MaterialTextView tvWhatsApp;

  /**
   * Only bind calls this private constructor, after every lookup succeeded; parameters follow the
   * field order, so adding a view means adding it to the fields, this parameter list, the
   * assignments and the argument list in bind, all in matching positions.
   */
  private ActivityEventGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRegisterNow, @NonNull ConstraintLayout clBottom,
      @NonNull CoinsComponent coinsLayout, @NonNull ConstraintLayout cvKccEvent,
      @NonNull MaterialDivider divider, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull Guideline guidelineH1, @NonNull Guideline guidelineH2,
      @NonNull Guideline guidelineVV1, @NonNull Guideline guidelineVV2,
      @NonNull ShapeableImageView imageEventBanner, @NonNull ImageView ivCoinIcon,
      @NonNull ImageView ivSeatsIcon, @NonNull MaterialTextView kccLiveIn,
      @NonNull MaterialTextView kccTitle, @NonNull LayoutBackbuttonBinding layoutBack,
      @NonNull LinearLayoutCompat llSMS, @NonNull LinearLayoutCompat llWhatsApp,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewPrizes,
      @NonNull RecyclerView rvAttendees, @NonNull ScrollView scrollView3,
      @NonNull LayoutSessionBoxBinding sessionBox, @NonNull MaterialTextView textAboutSession,
      @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textDescriptionLabel,
      @NonNull MaterialTextView textSpots, @NonNull MaterialTextView textSpotsTotal,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textYouAreRegistered,
      @NonNull MaterialTextView tvCardMemberEvent, @NonNull MaterialTextView tvCoinsLabel,
      @NonNull MaterialTextView tvCoinsValue, @NonNull MaterialTextView tvPeopleAttending,
      @NonNull MaterialTextView tvSMS, @NonNull MaterialTextView tvShareEvents,
      @NonNull MaterialTextView tvWhatsApp) {
    // All fields are final, so Java requires each one to be assigned exactly once here; a dropped
    // assignment stops compilation.
    this.rootView = rootView;
    this.buttonRegisterNow = buttonRegisterNow;
    this.clBottom = clBottom;
    this.coinsLayout = coinsLayout;
    this.cvKccEvent = cvKccEvent;
    this.divider = divider;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.imageEventBanner = imageEventBanner;
    this.ivCoinIcon = ivCoinIcon;
    this.ivSeatsIcon = ivSeatsIcon;
    this.kccLiveIn = kccLiveIn;
    this.kccTitle = kccTitle;
    this.layoutBack = layoutBack;
    this.llSMS = llSMS;
    this.llWhatsApp = llWhatsApp;
    this.progressBar = progressBar;
    this.recyclerViewPrizes = recyclerViewPrizes;
    this.rvAttendees = rvAttendees;
    this.scrollView3 = scrollView3;
    this.sessionBox = sessionBox;
    this.textAboutSession = textAboutSession;
    this.textDescription = textDescription;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textSpots = textSpots;
    this.textSpotsTotal = textSpotsTotal;
    this.textTitle = textTitle;
    this.textYouAreRegistered = textYouAreRegistered;
    this.tvCardMemberEvent = tvCardMemberEvent;
    this.tvCoinsLabel = tvCoinsLabel;
    this.tvCoinsValue = tvCoinsValue;
    this.tvPeopleAttending = tvPeopleAttending;
    this.tvSMS = tvSMS;
    this.tvShareEvents = tvShareEvents;
    this.tvWhatsApp = tvWhatsApp;
  }

  /**
   * Returns the ConstraintLayout that bind received; the covariant return type lets callers use it
   * as a ConstraintLayout without casting, while ViewBinding itself declares View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root-level layout_ attributes get no container to build layout
   * params from and the root stays detached until the caller adds it, e.g. via setContentView.
   */
  @NonNull
  public static ActivityEventGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but false, so parent only supplies layout params for the root;
    // attaching is done by addView below, which appends the root after parent's existing children.
    View root = inflater.inflate(R.layout.activity_event_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id looked up below; lookups run in field
   * order and the cast to ConstraintLayout happens only in the final constructor call.
   */
  @NonNull
  public static ActivityEventGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so when a lookup returns null, id still names that
    // view; e.g. if guideline7 is absent, lookups from guideline8 onward never run and the message
    // names guideline7.
    missingId: {
      id = R.id.button_register_now;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id; the result is typed by the variable it is assigned to.
      MaterialButton buttonRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterNow == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.coinsLayout;
      CoinsComponent coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.cv_kcc_event;
      ConstraintLayout cvKccEvent = ViewBindings.findChildViewById(rootView, id);
      if (cvKccEvent == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // Guidelines are checked like any other view, so a layout that drops one of them makes bind
      // throw even if no other code reads that field.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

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

      id = R.id.image_event_banner;
      ShapeableImageView imageEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageEventBanner == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_seats_icon;
      ImageView ivSeatsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatsIcon == null) {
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

      id = R.id.layout_back;
      // layout_back is fetched as a plain View and its subtree handed to
      // LayoutBackbuttonBinding.bind; anything that call throws is not caught here and leaves this
      // method without the missing-id message below.
      View layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }
      // The local View is not stored; only the wrapping binding reaches the constructor.
      LayoutBackbuttonBinding binding_layoutBack = LayoutBackbuttonBinding.bind(layoutBack);

      id = R.id.llSMS;
      LinearLayoutCompat llSMS = ViewBindings.findChildViewById(rootView, id);
      if (llSMS == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayoutCompat llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrizes;
      RecyclerView recyclerViewPrizes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrizes == null) {
        break missingId;
      }

      id = R.id.rvAttendees;
      RecyclerView rvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendees == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.session_box;
      View sessionBox = ViewBindings.findChildViewById(rootView, id);
      if (sessionBox == null) {
        break missingId;
      }
      // Same nested pattern as layout_back: the session_box subtree is wrapped by
      // LayoutSessionBoxBinding.bind and only that binding is kept.
      LayoutSessionBoxBinding binding_sessionBox = LayoutSessionBoxBinding.bind(sessionBox);

      id = R.id.text_about_session;
      MaterialTextView textAboutSession = ViewBindings.findChildViewById(rootView, id);
      if (textAboutSession == null) {
        break missingId;
      }

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_description_label;
      MaterialTextView textDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.text_spots;
      MaterialTextView textSpots = ViewBindings.findChildViewById(rootView, id);
      if (textSpots == null) {
        break missingId;
      }

      id = R.id.text_spots_total;
      MaterialTextView textSpotsTotal = ViewBindings.findChildViewById(rootView, id);
      if (textSpotsTotal == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_you_are_registered;
      MaterialTextView textYouAreRegistered = ViewBindings.findChildViewById(rootView, id);
      if (textYouAreRegistered == null) {
        break missingId;
      }

      id = R.id.tv_card_member_event;
      MaterialTextView tvCardMemberEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMemberEvent == null) {
        break missingId;
      }

      id = R.id.tv_coins_label;
      MaterialTextView tvCoinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsLabel == null) {
        break missingId;
      }

      id = R.id.tv_coins_value;
      MaterialTextView tvCoinsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsValue == null) {
        break missingId;
      }

      id = R.id.tv_people_attending;
      MaterialTextView tvPeopleAttending = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleAttending == null) {
        break missingId;
      }

      id = R.id.tvSMS;
      MaterialTextView tvSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSMS == null) {
        break missingId;
      }

      id = R.id.tvShareEvents;
      MaterialTextView tvShareEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvShareEvents == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      MaterialTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the method returns here; the
      // ConstraintLayout cast runs last, so a root of another class fails with ClassCastException
      // only after all ids were found.
      return new ActivityEventGameBinding((ConstraintLayout) rootView, buttonRegisterNow, clBottom,
          coinsLayout, cvKccEvent, divider, guideline3, guideline4, guideline6, guideline7,
          guideline8, guideline9, guidelineH1, guidelineH2, guidelineVV1, guidelineVV2,
          imageEventBanner, ivCoinIcon, ivSeatsIcon, kccLiveIn, kccTitle, binding_layoutBack,
          llSMS, llWhatsApp, progressBar, recyclerViewPrizes, rvAttendees, scrollView3,
          binding_sessionBox, textAboutSession, textDescription, textDescriptionLabel, textSpots,
          textSpotsTotal, textTitle, textYouAreRegistered, tvCardMemberEvent, tvCoinsLabel,
          tvCoinsValue, tvPeopleAttending, tvSMS, tvShareEvents, tvWhatsApp);
    }
    // getResourceName converts the numeric id of the first missing view into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers can tell it apart from other
    // NullPointerExceptions only by the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
