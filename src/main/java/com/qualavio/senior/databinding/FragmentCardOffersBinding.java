/*
 * Gives typed access to the ConstraintLayout root of R.layout.fragment_card_offers and to its four
 * required children: a MaterialDivider, a Guideline, a ProgressBar and a WebView. Both inflate
 * overloads go through bind, which looks the four ids up in order and throws naming the first one
 * that is missing. Only a complete set reaches the private constructor.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.qualavio.senior.R;

public final class FragmentCardOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Guideline guidelineHH1;

  @NonNull
  public final ProgressBar processbar;

  @NonNull
  public final WebView webview;

  private FragmentCardOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull Guideline guidelineHH1,
      @NonNull ProgressBar processbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineHH1 = guidelineHH1;
    this.processbar = processbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; the
    // attach happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With divider present and processbar missing, the block exits at processbar, and webview is
    // never looked up.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelineHH1;
      Guideline guidelineHH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHH1 == null) {
        break missingId;
      }

      id = R.id.processbar;
      ProgressBar processbar = ViewBindings.findChildViewById(rootView, id);
      if (processbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentCardOffersBinding((ConstraintLayout) rootView, divider, guidelineHH1,
          processbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id is the lookup that failed; for a missing webview the message
    // ends with the full resource name of R.id.webview.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
