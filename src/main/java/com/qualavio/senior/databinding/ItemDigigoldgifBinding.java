/*
 * Inflates or wraps item_digigoldgif and exposes its ConstraintLayout root and the required
 * ImageView iv_gold_gif. inflate builds the tree and forwards it to bind. bind does the one lookup
 * and throws NullPointerException naming iv_gold_gif if it is absent.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

/**
 * Binding for item_digigoldgif, the animated gold image on the home grid.
 */
public final class ItemDigigoldgifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoldGif;

  /**
   * Private, so only bind creates instances, after its null check.
   */
  private ItemDigigoldgifBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoldGif) {
    this.rootView = rootView;
    this.ivGoldGif = ivGoldGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigigoldgifBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigigoldgifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root is returned instead of parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_digigoldgif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigigoldgifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gold_gif;
      ImageView ivGoldGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldGif == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemDigigoldgifBinding((ConstraintLayout) rootView, ivGoldGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
