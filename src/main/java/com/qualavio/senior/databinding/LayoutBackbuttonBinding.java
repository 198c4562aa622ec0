/*
 * Binds the back-button layout, a LinearLayout root holding one required text view. inflate builds
 * it from R.layout.layout_backbutton, and bind finds label_back by id, throwing a
 * NullPointerException with that id's resource name when it is absent.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class LayoutBackbuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelBack;

  private LayoutBackbuttonBinding(@NonNull LinearLayout rootView, @NonNull TextView labelBack) {
    this.rootView = rootView;
    this.labelBack = labelBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's top view; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_backbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackbuttonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single lookup, any break means label_back is missing, so the exception always names
      // it.
      id = R.id.label_back;
      TextView labelBack = ViewBindings.findChildViewById(rootView, id);
      if (labelBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new LayoutBackbuttonBinding((LinearLayout) rootView, labelBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
