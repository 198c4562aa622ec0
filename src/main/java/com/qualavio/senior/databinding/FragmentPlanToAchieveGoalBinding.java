/*
 * Binds the fragment_plan_to_achieve_goal layout, where the only child looked up is a ComposeView
 * that hosts Compose content. inflate builds the tree, adds it to a parent if asked, and hands the
 * root to bind. bind either returns a new binding or throws with the name of the missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

/**
 * Immutable view binding for {@code fragment_plan_to_achieve_goal.xml}.
 *
 * <p>Holds one final field per view that carries an {@code android:id}. {@link #bind(View)} looks the views up
 * in an inflated tree and throws if any of them is missing.
 */
public final class FragmentPlanToAchieveGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding sets no content on this view. Whatever it shows comes from code that uses the
   * binding.
   */
  @NonNull
  public final ComposeView composeView;

  private FragmentPlanToAchieveGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanToAchieveGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanToAchieveGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_plan_to_achieve_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanToAchieveGoalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only if compose_view was found. The cast requires the tree's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentPlanToAchieveGoalBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
