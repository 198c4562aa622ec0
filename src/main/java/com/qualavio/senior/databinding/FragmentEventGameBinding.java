/*
 * Collects the views of the event game screen layout, rooted at a ConstraintLayout, into one
 * object of final public fields for screen code to read. inflate builds the tree from
 * R.layout.fragment_event_game and passes its root to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind looks up forty-one ids one after another beneath the root and
 * wraps the session_box container in a LayoutSessionBoxBinding. It calls the private constructor
 * only when every lookup succeeded; otherwise it throws, naming the first id it could not find.
 * Instances share no state, and each bind call produces a new set of references.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentEventGameBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts its argument to ConstraintLayout, so passing
   * any other kind of view fails with ClassCastException, but only after all lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton btViewTicket;

  @NonNull
  public final MaterialButton buttonRegisterNow;

  /**
   * This and cvKccEvent are ConstraintLayouts nested inside the root and distinct from rootView;
   * getRoot returns only the root.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout cvKccEvent;

  /**
   * Ten guideline references are kept even though bind treats them like any other view. bind still
   * requires each id, so removing one from the layout makes bind throw unless this class changes
   * with it.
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

  @NonNull
  public final LinearLayoutCompat llSMS;

  @NonNull
  public final LinearLayoutCompat llWhatsApp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPrizes;

  @NonNull
  public final RecyclerView rvAttendees;

  /**
   * A ScrollView nested under the ConstraintLayout root, found by id like the other children
   * rather than being the root itself.
   */
  @NonNull
  public final ScrollView scrollView3;

  /**
   * Holds the LayoutSessionBoxBinding built from the view found under session_box, not that raw
   * view.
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
   * Private; bind is the only caller and passes arguments in field declaration order. Adding a
   * view therefore means editing the field list, this parameter list, these assignments and the
   * call in bind together.
   */
  private FragmentEventGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton btViewTicket,
      @NonNull MaterialButton buttonRegisterNow, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout cvKccEvent, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineVV1,
      @NonNull Guideline guidelineVV2, @NonNull ShapeableImageView imageEventBanner,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivSeatsIcon,
      @NonNull MaterialTextView kccLiveIn, @NonNull MaterialTextView kccTitle,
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
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btViewTicket = btViewTicket;
    this.buttonRegisterNow = buttonRegisterNow;
    this.clBottom = clBottom;
    this.cvKccEvent = cvKccEvent;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root, with no parent and no attachment, so the root's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only lets the inflater build matching
    // LayoutParams, and attaching is done below when asked for.
    View root = inflater.inflate(R.layout.fragment_event_game, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the same lookups and checks apply in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentEventGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the view that was missing.
    int id;
    // Every null lookup leaves this labeled block, skips the return and reaches the exception
    // below.
    missingId: {
      // Lookups follow the alphabetical, case-sensitive order of the field names, so tvSMS comes
      // before tvShareEvents. This order decides which id the error names when several are
      // missing: with both guideline3 and tvWhatsApp absent, only guideline3 is reported.
      id = R.id.app_toolbar;
      // findChildViewById has a generic return type, so its result is cast to the declared widget
      // type at assignment. A view of another class carrying this id fails with ClassCastException
      // rather than returning null.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Resource ids are used as they appear in the layout, some camelCase like btViewTicket and
      // some snake_case like button_register_now, while each field name is the camelCase form.
      id = R.id.btViewTicket;
      MaterialButton btViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (btViewTicket == null) {
        break missingId;
      }

      id = R.id.button_register_now;
      MaterialButton buttonRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterNow == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cv_kcc_event;
      ConstraintLayout cvKccEvent = ViewBindings.findChildViewById(rootView, id);
      if (cvKccEvent == null) {
        break missingId;
      }

      id = R.id.guideline3;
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
      // The included container is fetched as a plain View because it is wrapped in its own binding
      // rather than stored directly.
      View sessionBox = ViewBindings.findChildViewById(rootView, id);
      if (sessionBox == null) {
        break missingId;
      }
      // The nested binding is built only after the container has been confirmed present, so it
      // never receives null.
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

      // The cast to ConstraintLayout happens only here, after all forty-one lookups succeeded.
      // Arguments must stay in the constructor's parameter order, because several neighbours share
      // a type, such as the ten Guidelines and the many MaterialTextViews, and the compiler would
      // not catch two swapped ones.
      return new FragmentEventGameBinding((ConstraintLayout) rootView, appToolbar, btViewTicket,
          buttonRegisterNow, clBottom, cvKccEvent, guideline3, guideline4, guideline6, guideline7,
          guideline8, guideline9, guidelineH1, guidelineH2, guidelineVV1, guidelineVV2,
          imageEventBanner, ivCoinIcon, ivSeatsIcon, kccLiveIn, kccTitle, llSMS, llWhatsApp,
          progressBar, recyclerViewPrizes, rvAttendees, scrollView3, binding_sessionBox,
          textAboutSession, textDescription, textDescriptionLabel, textSpots, textSpotsTotal,
          textTitle, textYouAreRegistered, tvCardMemberEvent, tvCoinsLabel, tvCoinsValue,
          tvPeopleAttending, tvSMS, tvShareEvents, tvWhatsApp);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // layout without tvWhatsApp produces a message ending in :id/tvWhatsApp. A
    // NullPointerException is thrown, so callers never receive a binding with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
