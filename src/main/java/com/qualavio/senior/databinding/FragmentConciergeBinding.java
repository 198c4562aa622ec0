/*
 * Holds typed references to the views of the concierge fragment layout, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by id in a fixed order, then
 * either builds the holder or throws naming the first id it could not find. Every field is set
 * once in the private constructor and never changes afterwards. Callers get the top of the tree
 * through getRoot to install it as the fragment's content.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentConciergeBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root to ConstraintLayout without checking, so a
   * layout whose root is another type fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final AppToolbar appToolbarAi;

  @NonNull
  public final LinearLayout assistance;

  @NonNull
  public final ConstraintLayout assistanceAi;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a view but the nested binding that bind builds over the img_layout child, so the views
   * inside that child are reached through this object.
   */
  @NonNull
  public final LayoutConciergeImageBinding imgLayout;

  @NonNull
  public final MaterialTextView labelClubBenefitsTitle;

  @NonNull
  public final NestedScrollView layoutNestedScroll;

  /**
   * The same object as rootView: bind fills it by casting the root itself, not by looking up a
   * child id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvServicesList;

  @NonNull
  public final TableLayout tabLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private FragmentConciergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppToolbar appToolbar,
      @NonNull AppToolbar appToolbarAi, @NonNull LinearLayout assistance,
      @NonNull ConstraintLayout assistanceAi, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutConciergeImageBinding imgLayout,
      @NonNull MaterialTextView labelClubBenefitsTitle,
      @NonNull NestedScrollView layoutNestedScroll, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rvServicesList, @NonNull TableLayout tabLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appToolbar = appToolbar;
    this.appToolbarAi = appToolbarAi;
    this.assistance = assistance;
    this.assistanceAi = assistanceAi;
    this.collapsingToolbar = collapsingToolbar;
    this.imgLayout = imgLayout;
    this.labelClubBenefitsTitle = labelClubBenefitsTitle;
    this.layoutNestedScroll = layoutNestedScroll;
    this.parentLayout = parentLayout;
    this.rvServicesList = rvServicesList;
    this.tabLayout = tabLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params until something
   * adds it.
   */
  @NonNull
  public static FragmentConciergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params that
    // fit that parent, while attaching is left to the explicit addView below. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_concierge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciergeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each lookup below sets id before searching, so a break leaves id holding the one that
    // failed. For example, if app_toolbar_ai is absent the block stops there, and later views such
    // as web_view are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.app_toolbar_ai;
      AppToolbar appToolbarAi = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarAi == null) {
        break missingId;
      }

      id = R.id.assistance;
      LinearLayout assistance = ViewBindings.findChildViewById(rootView, id);
      if (assistance == null) {
        break missingId;
      }

      id = R.id.assistance_ai;
      ConstraintLayout assistanceAi = ViewBindings.findChildViewById(rootView, id);
      if (assistanceAi == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.img_layout;
      // Looked up as a plain View because it is only handed to the nested binding's bind on the
      // next line.
      View imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }
      LayoutConciergeImageBinding binding_imgLayout = LayoutConciergeImageBinding.bind(imgLayout);

      id = R.id.label_club_benefits_title;
      MaterialTextView labelClubBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelClubBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.layoutNestedScroll;
      NestedScrollView layoutNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutNestedScroll == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as parentLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_services_list;
      RecyclerView rvServicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvServicesList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TableLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new FragmentConciergeBinding((ConstraintLayout) rootView, appBarLayout, appToolbar,
          appToolbarAi, assistance, assistanceAi, collapsingToolbar, binding_imgLayout,
          labelClubBenefitsTitle, layoutNestedScroll, parentLayout, rvServicesList, tabLayout,
          webView);
    }
    // Turns the failing numeric id into its full resource name of the form package:id/entry, so
    // the message names the absent view, such as web_view, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Whenever any lookup failed, bind ends in this throw, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
