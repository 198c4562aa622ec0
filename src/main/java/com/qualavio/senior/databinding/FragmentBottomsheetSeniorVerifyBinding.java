/*
 * Binds the fragment_bottomsheet_senior_verify layout. inflate builds the tree, and bind finds the
 * confirm button and two text labels by ID, then wraps them with the root LinearLayout in an
 * immutable holder. It throws if any of the three is absent.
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

public final class FragmentBottomsheetSeniorVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView label2;

  private FragmentBottomsheetSeniorVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull MaterialTextView label1,
      @NonNull MaterialTextView label2) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetSeniorVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetSeniorVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then attaches by hand so bind
    // gets the new root. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_senior_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetSeniorVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // Checked in the order button_confirm, label_1, label_2. id holds the one being looked up,
      // so a break reports the first absent view.
      id = R.id.label_1;
      MaterialTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; anything else throws
      // ClassCastException here.
      return new FragmentBottomsheetSeniorVerifyBinding((LinearLayout) rootView, buttonConfirm,
          label1, label2);
    }
    // Reached only through a break; the exception carries the absent ID's resource name instead of
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
