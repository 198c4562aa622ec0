/*
 * Binds the episode shimmer card layout, with a MaterialCardView root holding a watch button, four
 * vertical guidelines, a banner image and an info text. Both inflate overloads produce the view
 * tree and pass it to bind. bind looks up the seven children in a fixed sequence and throws on the
 * first one that is absent. As a result, a binding that is returned has every field set.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutEpisodesShimmerBinding implements ViewBinding {
  /**
   * Root of the layout, typed as MaterialCardView. getRoot returns it with that narrower type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonWatch;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  @NonNull
  public final Guideline guidelineVv3;

  @NonNull
  public final Guideline guidelineVv4;

  @NonNull
  public final ImageView imageShowBanner;

  @NonNull
  public final MaterialTextView textInfo;

  private LayoutEpisodesShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonWatch, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull Guideline guidelineVv3,
      @NonNull Guideline guidelineVv4, @NonNull ImageView imageShowBanner,
      @NonNull MaterialTextView textInfo) {
    this.rootView = rootView;
    this.buttonWatch = buttonWatch;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.guidelineVv3 = guidelineVv3;
    this.guidelineVv4 = guidelineVv4;
    this.imageShowBanner = imageShowBanner;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpisodesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpisodesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is deferred to the addView call below.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_episodes_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpisodesShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for every failed lookup. The return at its end runs
    // only when all seven views were found.
    missingId: {
      // id is set before each lookup so the error path knows which one failed. If button_watch is
      // missing, no later id is checked at all.
      id = R.id.button_watch;
      MaterialButton buttonWatch = ViewBindings.findChildViewById(rootView, id);
      if (buttonWatch == null) {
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

      id = R.id.image_show_banner;
      ImageView imageShowBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageShowBanner == null) {
        break missingId;
      }

      id = R.id.text_info;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout whose top element is some other view
      // type fails here with ClassCastException.
      return new LayoutEpisodesShimmerBinding((MaterialCardView) rootView, buttonWatch,
          guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, imageShowBanner, textInfo);
    }
    // Reached only through a break. The stored id is turned into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
