/*
 * Binds the block card sheet layout to five typed views: a cancel image, a lock text, a block
 * button and two labels. inflate produces the view tree, and bind finds each view by id under a
 * LinearLayout root. A holder is returned only when all five views exist. The fields reference the
 * same views as the live hierarchy, so changes made through them show on screen.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * Its only constructor is private, so instances come from inflate or bind.
 */
public final class BottomSheetBlockMyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnCancel;

  @NonNull
  public final MaterialTextView btnLock;

  @NonNull
  public final MaterialButton buttonBlock;

  @NonNull
  public final MaterialTextView labelCorrect;

  @NonNull
  public final MaterialTextView labelName;

  private BottomSheetBlockMyCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnCancel, @NonNull MaterialTextView btnLock,
      @NonNull MaterialButton buttonBlock, @NonNull MaterialTextView labelCorrect,
      @NonNull MaterialTextView labelName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLock = btnLock;
    this.buttonBlock = buttonBlock;
    this.labelCorrect = labelCorrect;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBlockMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached. With attachToParent true the view is added as the parent's last child,
   * and a null parent would then throw.
   */
  @NonNull
  public static BottomSheetBlockMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_block_my_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBlockMyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run btn_cancel, btn_lock, button_block, label_correct, label_name. If btn_lock is
    // missing and everything else is present, id is left at R.id.btn_lock.
    missingId: {
      id = R.id.btn_cancel;
      ShapeableImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      MaterialTextView btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.button_block;
      MaterialButton buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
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

      // The root must be a LinearLayout, matching getRoot's return type.
      return new BottomSheetBlockMyCardBinding((LinearLayout) rootView, btnCancel, btnLock,
          buttonBlock, labelCorrect, labelName);
    }
    // Resolves the id to its name, so the error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
