/*
 * Binds the fragment_bottomsheet_card_track_need_help layout, a LinearLayout root with three text
 * labels. The inflate overloads build the tree and defer to bind. bind finds label_need_help,
 * label_success_info and label_title in that order and throws with the resource name of the first
 * one that is absent, so a bad layout fails when the binding is made.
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

import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentBottomsheetCardTrackNeedHelpBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the passed view to it; getRoot returns this narrower
   * type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView labelNeedHelp;

  @NonNull
  public final MaterialTextView labelSuccessInfo;

  @NonNull
  public final MaterialTextView labelTitle;

  private FragmentBottomsheetCardTrackNeedHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView labelNeedHelp, @NonNull MaterialTextView labelSuccessInfo,
      @NonNull MaterialTextView labelTitle) {
    this.rootView = rootView;
    this.labelNeedHelp = labelNeedHelp;
    this.labelSuccessInfo = labelSuccessInfo;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetCardTrackNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetCardTrackNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottomsheet_card_track_need_help, parent, false);
    // When true, parent must be non-null; the root is added before bind runs, so a failing bind
    // still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetCardTrackNeedHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label_need_help;
      MaterialTextView labelNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (labelNeedHelp == null) {
        break missingId;
      }

      id = R.id.label_success_info;
      MaterialTextView labelSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelSuccessInfo == null) {
        break missingId;
      }

      id = R.id.label_title;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // All three labels were found; the cast needs the root itself to be the LinearLayout, since
      // findChildViewById only searches below the root.
      return new FragmentBottomsheetCardTrackNeedHelpBinding((LinearLayout) rootView, labelNeedHelp,
          labelSuccessInfo, labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
