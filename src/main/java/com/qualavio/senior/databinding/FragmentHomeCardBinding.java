/*
 * Inflates or wraps fragment_home_card and exposes four required members plus the root: a
 * ConstraintLayout, a tab layout, a ViewPager2, and a nested binding for an included layout. bind
 * looks each view up in field order and stops at the first one that is missing. It turns that
 * view's id into a resource name for the NullPointerException. The included layout's view is
 * passed to LayoutBiometricVerificationBinding.bind before the remaining lookups here run.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualavio.senior.R;

/**
 * Binding for fragment_home_card: the card and settings tabs, and the biometric gate shown over
 * them.
 */
public final class FragmentHomeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clViewCard;

  /**
   * Binding object for the included layout, built by LayoutBiometricVerificationBinding.bind from
   * the view found under layout_bio_verification.
   */
  @NonNull
  public final LayoutBiometricVerificationBinding layoutBioVerification;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewCard,
      @NonNull LayoutBiometricVerificationBinding layoutBioVerification,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clViewCard = clViewCard;
    this.layoutBioVerification = layoutBioVerification;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, while still using parent for layout
    // params. Attaching then happens by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_view_card;
      ConstraintLayout clViewCard = ViewBindings.findChildViewById(rootView, id);
      if (clViewCard == null) {
        break missingId;
      }

      id = R.id.layout_bio_verification;
      // Looked up as a plain View and then handed to the included layout's own binding class.
      View layoutBioVerification = ViewBindings.findChildViewById(rootView, id);
      if (layoutBioVerification == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind never receives null. Any exception it raises
      // propagates before tab_layout and view_pager are checked.
      LayoutBiometricVerificationBinding binding_layoutBioVerification = LayoutBiometricVerificationBinding
          .bind(layoutBioVerification);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentHomeCardBinding((ConstraintLayout) rootView, clViewCard,
          binding_layoutBioVerification, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
