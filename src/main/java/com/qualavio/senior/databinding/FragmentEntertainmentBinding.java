/*
 * Holds direct references to the views of the entertainment fragment layout, so screen code can
 * reach them without repeated lookups. Callers go through inflate, which builds the view tree from
 * R.layout.fragment_entertainment and hands its root to bind, or they call bind on a tree inflated
 * elsewhere. bind resolves each id in turn and wraps five included sections in
 * LayoutHomeCaregiverSupportBinding objects. Only then does it call the private constructor, so an
 * instance exists only when every view was found. Once built the object does not change, since
 * every field is final and set at construction.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

public final class FragmentEntertainmentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view passed to it to ScrollView, so bind
   * must receive the layout's top-level view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final MaterialDivider divider1;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final Guideline guidelineH1;

  /**
   * The five layout fields share one binding type. Each wraps the child view found under its own
   * id, not the root.
   */
  @NonNull
  public final LayoutHomeCaregiverSupportBinding layoutBlogs;

  @NonNull
  public final LayoutHomeCaregiverSupportBinding layoutGame;

  @NonNull
  public final LayoutHomeCaregiverSupportBinding layoutQualavioVideos;

  @NonNull
  public final LayoutHomeCaregiverSupportBinding layoutMemoryLane;

  @NonNull
  public final LayoutHomeCaregiverSupportBinding layoutRetroTv;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerCaregiver;

  @NonNull
  public final ShimmerFrameLayout shimmerCrousal;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private FragmentEntertainmentBinding(@NonNull ScrollView rootView,
      @NonNull AppToolbar appToolbar, @NonNull MaterialDivider divider1,
      @NonNull MaterialDivider divider2, @NonNull Guideline guidelineH1,
      @NonNull LayoutHomeCaregiverSupportBinding layoutBlogs,
      @NonNull LayoutHomeCaregiverSupportBinding layoutGame,
      @NonNull LayoutHomeCaregiverSupportBinding layoutQualavioVideos,
      @NonNull LayoutHomeCaregiverSupportBinding layoutMemoryLane,
      @NonNull LayoutHomeCaregiverSupportBinding layoutRetroTv, @NonNull RecyclerView rvBanner,
      @NonNull ShimmerFrameLayout shimmerCaregiver, @NonNull ShimmerFrameLayout shimmerCrousal) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guidelineH1 = guidelineH1;
    this.layoutBlogs = layoutBlogs;
    this.layoutGame = layoutGame;
    this.layoutQualavioVideos = layoutQualavioVideos;
    this.layoutMemoryLane = layoutMemoryLane;
    this.layoutRetroTv = layoutRetroTv;
    this.rvBanner = rvBanner;
    this.shimmerCaregiver = shimmerCaregiver;
    this.shimmerCrousal = shimmerCrousal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached. With no parent, the root element's layout_ attributes have no
    // ViewGroup to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself, so the returned root
    // is the layout's own view rather than parent. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_entertainment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainmentBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. After a break it still holds the id of the first missing view.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the exception.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.divider1;
      MaterialDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guidelineH1;
      Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH1 == null) {
        break missingId;
      }

      id = R.id.layout_blogs;
      View layoutBlogs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlogs == null) {
        break missingId;
      }
      // The nested binding is built only after its container has been confirmed present.
      LayoutHomeCaregiverSupportBinding binding_layoutBlogs = LayoutHomeCaregiverSupportBinding.bind(layoutBlogs);

      id = R.id.layout_game;
      View layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }
      LayoutHomeCaregiverSupportBinding binding_layoutGame = LayoutHomeCaregiverSupportBinding.bind(layoutGame);

      id = R.id.layout_qualavio_videos;
      View layoutQualavioVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutQualavioVideos == null) {
        break missingId;
      }
      LayoutHomeCaregiverSupportBinding binding_layoutQualavioVideos = LayoutHomeCaregiverSupportBinding.bind(layoutQualavioVideos);

      id = R.id.layout_memory_lane;
      View layoutMemoryLane = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemoryLane == null) {
        break missingId;
      }
      LayoutHomeCaregiverSupportBinding binding_layoutMemoryLane = LayoutHomeCaregiverSupportBinding.bind(layoutMemoryLane);

      id = R.id.layout_retro_tv;
      View layoutRetroTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetroTv == null) {
        break missingId;
      }
      LayoutHomeCaregiverSupportBinding binding_layoutRetroTv = LayoutHomeCaregiverSupportBinding.bind(layoutRetroTv);

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.shimmer_caregiver;
      ShimmerFrameLayout shimmerCaregiver = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCaregiver == null) {
        break missingId;
      }

      id = R.id.shimmer_crousal;
      ShimmerFrameLayout shimmerCrousal = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCrousal == null) {
        break missingId;
      }

      return new FragmentEntertainmentBinding((ScrollView) rootView, appToolbar, divider1, divider2,
          guidelineH1, binding_layoutBlogs, binding_layoutGame, binding_layoutQualavioVideos,
          binding_layoutMemoryLane, binding_layoutRetroTv, rvBanner, shimmerCaregiver,
          shimmerCrousal);
    }
    // getResourceName gives the full package:type/entry name, so a missing divider2 ends the
    // message with :id/divider2. A NullPointerException is thrown rather than returning null or a
    // partly filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
