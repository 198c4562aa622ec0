/*
 * Inflates or wraps the fragment_event_session layout and collects forty of its descendants into
 * one immutable holder. That holder covers the toolbar, the register and contest controls,
 * guidelines, icons, a progress bar, the attendee list, the scroll container, many text views and
 * a nested binding for the session box. Both inflate overloads end in bind. bind looks up each
 * required ID in a fixed order, wraps the session_box view in its own binding along the way, and
 * either builds the holder or throws for the first ID it cannot find. After construction nothing
 * is reassigned; the holder simply hands out the views it was given.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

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

public final class FragmentEventSessionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final LinearLayout buttonContest;

  @NonNull
  public final MaterialButton buttonRegisterNow;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout cvKccEvent;

  /**
   * The ten Guideline fields are exposed alongside the content views, and bind requires every one
   * of them to be present even though guidelines only serve as positioning anchors.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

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
  public final ImageView ivWhatsappIcon;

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
  public final RecyclerView rvAttendees;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Unlike every other field, this holds a nested binding built from the session_box view rather
   * than the view itself, so that layout's children are reached through it.
   */
  @NonNull
  public final LayoutSessionBoxBinding sessionBox;

  @NonNull
  public final MaterialTextView textAboutDescription;

  @NonNull
  public final MaterialTextView textAboutSession;

  @NonNull
  public final MaterialTextView textSpots;

  @NonNull
  public final MaterialTextView textSpotsTotal;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textYouAreRegistered;

  @NonNull
  public final MaterialTextView tvCoinsLabel;

  @NonNull
  public final MaterialTextView tvCoinsValue;

  @NonNull
  public final MaterialTextView tvPeopleAttending;

  @NonNull
  public final MaterialTextView tvSMS;

  /**
   * Declared as a plain TextView, unlike the MaterialTextView fields around it, so callers get
   * only TextView methods through it.
   */
  @NonNull
  public final TextView tvSendEntries;

  @NonNull
  public final MaterialTextView tvShareEvents;

  @NonNull
  public final MaterialTextView tvWhatsApp;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling
   * here; the argument order must match the field list exactly.
   */
  private FragmentEventSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout buttonContest,
      @NonNull MaterialButton buttonRegisterNow, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout cvKccEvent, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8, @NonNull Guideline guidelineH1,
      @NonNull Guideline guidelineH2, @NonNull Guideline guidelineVV1,
      @NonNull Guideline guidelineVV2, @NonNull ShapeableImageView imageEventBanner,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivSeatsIcon,
      @NonNull ImageView ivWhatsappIcon, @NonNull MaterialTextView kccLiveIn,
      @NonNull MaterialTextView kccTitle, @NonNull LinearLayoutCompat llSMS,
      @NonNull LinearLayoutCompat llWhatsApp, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAttendees, @NonNull ScrollView scrollView2,
      @NonNull LayoutSessionBoxBinding sessionBox,
      @NonNull MaterialTextView textAboutDescription,
      @NonNull MaterialTextView textAboutSession, @NonNull MaterialTextView textSpots,
      @NonNull MaterialTextView textSpotsTotal, @NonNull MaterialTextView textTitle,
      @NonNull MaterialTextView textYouAreRegistered, @NonNull MaterialTextView tvCoinsLabel,
      @NonNull MaterialTextView tvCoinsValue, @NonNull MaterialTextView tvPeopleAttending,
      @NonNull MaterialTextView tvSMS, @NonNull TextView tvSendEntries,
      @NonNull MaterialTextView tvShareEvents, @NonNull MaterialTextView tvWhatsApp) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonContest = buttonContest;
    this.buttonRegisterNow = buttonRegisterNow;
    this.clBottom = clBottom;
    this.cvKccEvent = cvKccEvent;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guidelineH1 = guidelineH1;
    this.guidelineH2 = guidelineH2;
    this.guidelineVV1 = guidelineVV1;
    this.guidelineVV2 = guidelineVV2;
    this.imageEventBanner = imageEventBanner;
    this.ivCoinIcon = ivCoinIcon;
    this.ivSeatsIcon = ivSeatsIcon;
    this.ivWhatsappIcon = ivWhatsappIcon;
    this.kccLiveIn = kccLiveIn;
    this.kccTitle = kccTitle;
    this.llSMS = llSMS;
    this.llWhatsApp = llWhatsApp;
    this.progressBar = progressBar;
    this.rvAttendees = rvAttendees;
    this.scrollView2 = scrollView2;
    this.sessionBox = sessionBox;
    this.textAboutDescription = textAboutDescription;
    this.textAboutSession = textAboutSession;
    this.textSpots = textSpots;
    this.textSpotsTotal = textSpotsTotal;
    this.textTitle = textTitle;
    this.textYouAreRegistered = textYouAreRegistered;
    this.tvCoinsLabel = tvCoinsLabel;
    this.tvCoinsValue = tvCoinsValue;
    this.tvPeopleAttending = tvPeopleAttending;
    this.tvSMS = tvSMS;
    this.tvSendEntries = tvSendEntries;
    this.tvShareEvents = tvShareEvents;
    this.tvWhatsApp = tvWhatsApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-derived layout
    // params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, not parent; parent
    // still supplies layout params. The manual addView below requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout lacking any required ID fails at once. When
    // attachToParent was true, the root is already in parent at this point even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static FragmentEventSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id on the first missing
    // view. For example, if everything up to clBottom exists but cv_kcc_event does not, the error
    // names cv_kcc_event and none of the later IDs are checked.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById searches only the root's descendants, and its result is cast to the
      // declared local type. A view carrying this ID but of an incompatible class therefore fails
      // with ClassCastException, not with the missing-ID error.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_contest;
      LinearLayout buttonContest = ViewBindings.findChildViewById(rootView, id);
      if (buttonContest == null) {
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

      // The six numbered guidelines are checked in the same fixed order as the fields; the first
      // absent one ends the search and becomes the reported ID.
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

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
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

      // The banner must be a ShapeableImageView in this layout; a plain ImageView with this ID
      // would fail the cast rather than the null check.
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

      id = R.id.iv_whatsapp_icon;
      ImageView ivWhatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappIcon == null) {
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

      id = R.id.rvAttendees;
      RecyclerView rvAttendees = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendees == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // session_box is fetched as a plain View because it is handed to the nested binding instead
      // of being stored directly.
      id = R.id.session_box;
      View sessionBox = ViewBindings.findChildViewById(rootView, id);
      if (sessionBox == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow. If it throws, that exception
      // propagates out of this method uncaught, and the IDs after session_box are never checked.
      LayoutSessionBoxBinding binding_sessionBox = LayoutSessionBoxBinding.bind(sessionBox);

      id = R.id.text_about_description;
      MaterialTextView textAboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (textAboutDescription == null) {
        break missingId;
      }

      id = R.id.text_about_session;
      MaterialTextView textAboutSession = ViewBindings.findChildViewById(rootView, id);
      if (textAboutSession == null) {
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

      // tv_send_entries is read as a TextView, so a MaterialTextView in the layout also satisfies
      // this lookup, since it is a TextView subclass.
      id = R.id.tv_send_entries;
      TextView tvSendEntries = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEntries == null) {
        break missingId;
      }

      id = R.id.tvShareEvents;
      MaterialTextView tvShareEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvShareEvents == null) {
        break missingId;
      }

      // This is the final lookup; once it passes, every reference handed to the constructor is
      // non-null.
      id = R.id.tvWhatsApp;
      MaterialTextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups have succeeded. binding_sessionBox is passed here, not the raw session_box view.
      return new FragmentEventSessionBinding((ConstraintLayout) rootView, appToolbar, buttonContest,
          buttonRegisterNow, clBottom, cvKccEvent, guideline3, guideline4, guideline5, guideline6,
          guideline7, guideline8, guidelineH1, guidelineH2, guidelineVV1, guidelineVV2,
          imageEventBanner, ivCoinIcon, ivSeatsIcon, ivWhatsappIcon, kccLiveIn, kccTitle, llSMS,
          llWhatsApp, progressBar, rvAttendees, scrollView2, binding_sessionBox, textAboutDescription,
          textAboutSession, textSpots, textSpotsTotal, textTitle, textYouAreRegistered,
          tvCoinsLabel, tvCoinsValue, tvPeopleAttending, tvSMS, tvSendEntries, tvShareEvents,
          tvWhatsApp);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
