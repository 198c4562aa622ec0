/*
 * Binds the invite reminder dialog layout: inflates R.layout.layout_dialog_invite_reminder, or
 * takes a view inflated from it. It looks up a MaterialButton and a MaterialTextView by id and
 * keeps them in final fields beside the ConstraintLayout root. Both inflate overloads go through
 * bind, so an instance exists only when both views were found.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

public final class LayoutDialogInviteReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialTextView tvRemindMsgRegister;

  private LayoutDialogInviteReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCall, @NonNull MaterialTextView tvRemindMsgRegister) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.tvRemindMsgRegister = tvRemindMsgRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogInviteReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInviteReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the next step so the returned
    // view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_invite_reminder, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInviteReminderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // button_call is checked before tv_remind_msg_register, so when both are missing the error
      // names button_call.
      id = R.id.button_call;
      MaterialButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.tv_remind_msg_register;
      MaterialTextView tvRemindMsgRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindMsgRegister == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutDialogInviteReminderBinding((ConstraintLayout) rootView, buttonCall,
          tvRemindMsgRegister);
    }
    // Reached only through a break, after id was set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
