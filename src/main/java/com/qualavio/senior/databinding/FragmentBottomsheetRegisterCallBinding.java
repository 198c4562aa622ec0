/*
 * Binds the fragment_bottomsheet_register_call layout: a ConstraintLayout root with a call button,
 * two guidelines and two message texts. Creation always goes through bind, whether from an inflate
 * overload or from an existing view. bind fills the fields only after all five children are found;
 * otherwise it raises a NullPointerException naming the first missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class FragmentBottomsheetRegisterCallBinding implements ViewBinding {
  /**
   * Root returned by getRoot; set once and never replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final Guideline guidelineVv1;

  @NonNull
  public final Guideline guidelineVv2;

  /**
   * tvRemindMsg and tvRemindMsgRegister are distinct ids, so both must appear in the layout; bind
   * looks up tv_remind_msg before tv_remind_msg_register.
   */
  @NonNull
  public final MaterialTextView tvRemindMsg;

  @NonNull
  public final MaterialTextView tvRemindMsgRegister;

  private FragmentBottomsheetRegisterCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCall, @NonNull Guideline guidelineVv1,
      @NonNull Guideline guidelineVv2, @NonNull MaterialTextView tvRemindMsg,
      @NonNull MaterialTextView tvRemindMsgRegister) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.guidelineVv1 = guidelineVv1;
    this.guidelineVv2 = guidelineVv2;
    this.tvRemindMsg = tvRemindMsg;
    this.tvRemindMsgRegister = tvRemindMsgRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetRegisterCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetRegisterCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach false gives the root the parent's layout params without attaching;
    // the returned view is therefore the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_register_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetRegisterCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. With button_call present but guidelineVv1 absent, id is left
      // at guidelineVv1 and the remaining three are skipped.
      id = R.id.button_call;
      MaterialButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.guidelineVv1;
      Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv1 == null) {
        break missingId;
      }

      id = R.id.guidelineVv2;
      Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVv2 == null) {
        break missingId;
      }

      id = R.id.tv_remind_msg;
      MaterialTextView tvRemindMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMsg == null) {
        break missingId;
      }

      id = R.id.tv_remind_msg_register;
      MaterialTextView tvRemindMsgRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMsgRegister == null) {
        break missingId;
      }

      return new FragmentBottomsheetRegisterCallBinding((ConstraintLayout) rootView, buttonCall,
          guidelineVv1, guidelineVv2, tvRemindMsg, tvRemindMsgRegister);
    }
    // The message concatenates the fixed prefix with the resolved resource name of whichever id
    // ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
