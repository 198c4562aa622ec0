/*
 * Inflates or wraps the fragment_event_registered layout and gathers ten of its descendant views
 * into one immutable holder, so callers reach the toolbar, reminder button, images, guidelines and
 * text views through typed fields. Both inflate overloads end in bind. bind resolves every
 * required ID against the given root and either builds the holder or throws, naming the first ID
 * it could not find.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentEventRegisteredBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialButton buttonSetReminder;

  @NonNull
  public final Guideline guidelineH1;

  @NonNull
  public final Guideline guidelineVV1;

  @NonNull
  public final ImageView imageCheckedCircle;

  @NonNull
  public final ImageFilterView imageEventBanner;

  @NonNull
  public final MaterialTextView textJoinMessage;

  @NonNull
  public final MaterialTextView textReminderDescription;

  @NonNull
  public final MaterialTextView textSuccess;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, so every instance comes from bind, which has already proven each argument non-null
   * before calling here.
   */
  private FragmentEventRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialButton buttonSetReminder,
      @NonNull Guideline guidelineH1, @NonNull Guideline guidelineVV1,
      @NonNull ImageView imageCheckedCircle, @NonNull ImageFilterView imageEventBanner,
      @NonNull MaterialTextView textJoinMessage, @NonNull MaterialTextView textReminderDescription,
      @NonNull MaterialTextView textSuccess, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.buttonSetReminder = buttonSetReminder;
    this.guidelineH1 = guidelineH1;
    this.guidelineVV1 = guidelineVV1;
    this.imageCheckedCircle = imageCheckedCircle;
    this.imageEventBanner = imageEventBanner;
    this.textJoinMessage = textJoinMessage;
    this.textReminderDescription = textReminderDescription;
    this.textSuccess = textSuccess;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is left detached,
    // so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, while parent still shapes its layout params. Attaching is then done by hand, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRegisteredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id on
    // the first missing view in this fixed order. For example, if the toolbar is found but
    // button_set_reminder is not, the error names button_set_reminder and the later IDs are never
    // checked.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById searches the root's descendants. Its result is cast to the declared
      // local type, so a view with this ID but an incompatible class fails with ClassCastException
      // instead of the missing-ID error.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.button_set_reminder;
      MaterialButton buttonSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetReminder == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.guidelineVV1;
      Guideline guidelineVV1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVV1 == null) {
        break missingId;
      }

      id = R.id.image_checked_circle;
      ImageView imageCheckedCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckedCircle == null) {
        break missingId;
      }

      id = R.id.image_event_banner;
      ImageFilterView imageEventBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageEventBanner == null) {
        break missingId;
      }

      id = R.id.text_join_message;
      MaterialTextView textJoinMessage = ViewBindings.findChildViewById(rootView, id);
      if (textJoinMessage == null) {
        break missingId;
      }

      id = R.id.text_reminder_description;
      MaterialTextView textReminderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textReminderDescription == null) {
        break missingId;
      }

      id = R.id.text_success;
      MaterialTextView textSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textSuccess == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires a ConstraintLayout root; any
      // other root type throws ClassCastException here.
      return new FragmentEventRegisteredBinding((ConstraintLayout) rootView, appToolbar,
          buttonSetReminder, guidelineH1, guidelineVV1, imageCheckedCircle, imageEventBanner,
          textJoinMessage, textReminderDescription, textSuccess, textTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
