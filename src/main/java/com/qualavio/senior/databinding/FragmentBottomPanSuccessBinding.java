/*
 * Binds the fragment_bottom_pan_success layout, a LinearLayout holding a confirm button and three
 * text labels. Callers inflate through either overload or bind an existing view. bind locates all
 * four children in a fixed order and builds the holder only when every one is present; otherwise
 * it throws, naming the first absent id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Each field is final and set once by the private constructor, so bind and the inflate overloads
 * are the only ways to obtain an instance.
 */
public final class FragmentBottomPanSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialTextView labelCorrect;

  @NonNull
  public final MaterialTextView labelName;

  @NonNull
  public final MaterialTextView labelWrong;

  private FragmentBottomPanSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull MaterialTextView labelCorrect,
      @NonNull MaterialTextView labelName, @NonNull MaterialTextView labelWrong) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.labelCorrect = labelCorrect;
    this.labelName = labelName;
    this.labelWrong = labelWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomPanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_pan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomPanSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order follows the field order: button_confirm, label_correct, label_name,
    // label_wrong. If label_name and label_wrong are both absent, id stops at label_name and that
    // is what the exception reports.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.label_correct;
      MaterialTextView labelCorrect = ViewBindings.findChildViewById(rootView, id);
      if (labelCorrect == null) {
        break missingId;
      }

      id = R.id.label_name;
      MaterialTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_wrong;
      MaterialTextView labelWrong = ViewBindings.findChildViewById(rootView, id);
      if (labelWrong == null) {
        break missingId;
      }

      return new FragmentBottomPanSuccessBinding((LinearLayout) rootView, buttonConfirm,
          labelCorrect, labelName, labelWrong);
    }
    // getResourceName resolves the integer id through the root's resources to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
