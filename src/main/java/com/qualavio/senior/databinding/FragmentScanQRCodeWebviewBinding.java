/*
 * Connects the fragment_scan_q_r_code_webview layout to typed fields for its toolbar, two
 * guidelines and WebView. Both inflate methods inflate the layout and hand the root to bind. bind
 * finds the four required child views by ID in order and either builds the binding or throws with
 * the resource name of the view it lacks.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentScanQRCodeWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final Guideline guidelineH3;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final WebView webView;

  private FragmentScanQRCodeWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull Guideline guidelineH3, @NonNull Guideline guidelineVv1,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.guidelineH3 = guidelineH3;
    this.guidelineVv1 = guidelineVv1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQRCodeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQRCodeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root; attaching, when asked for, is
    // done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_q_r_code_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQRCodeWebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Exiting this block by break leaves id at the failed lookup and skips the return.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.guidelineH3;
      Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH3 == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The view with ID web_view must be a WebView or a subclass; otherwise the assignment throws
      // ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is checked only after all four lookups
      // succeed.
      return new FragmentScanQRCodeWebviewBinding((ConstraintLayout) rootView, appToolbar,
          guidelineH3, guidelineVv1, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without guidelineH3 but with the other three views yields a message
    // naming guidelineH3 in its full resource form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
