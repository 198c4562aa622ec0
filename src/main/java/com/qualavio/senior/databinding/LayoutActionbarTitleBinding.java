/*
 * Binds the layout_actionbar_title layout, whose root is a LinearLayout, to a holder that exposes
 * that root and one AppCompatTextView. Its inflate and bind steps match the other bindings, with
 * LinearLayout in place of ConstraintLayout.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class LayoutActionbarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle1;

  private LayoutActionbarTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrowing ViewBinding's View, so callers can use LinearLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutActionbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws; the parent is optional
    // only when not attaching.
    View root = inflater.inflate(R.layout.layout_actionbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionbarTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is changed to something other than a
      // LinearLayout, even though the text view was found.
      return new LayoutActionbarTitleBinding((LinearLayout) rootView, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
