/*
 * Binds dialog_web_view_uth_url to typed final fields: a RelativeLayout root holding an
 * AppToolbar, a progress bar and a web view. The inflate overloads defer to bind, which requires
 * all three views. If one is absent, bind fails with a NullPointerException naming the missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class DialogWebViewUthUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds the toolbar by id and checks its type; it sets no title or navigation on it.
   */
  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private DialogWebViewUthUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebViewUthUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebViewUthUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the RelativeLayout root that bind casts;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_web_view_uth_url, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebViewUthUrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same order as the fields: app_toolbar, then progress_bar, then web_view. The first absent
    // one is the one reported.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogWebViewUthUrlBinding((RelativeLayout) rootView, appToolbar, progressBar,
          webView);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
