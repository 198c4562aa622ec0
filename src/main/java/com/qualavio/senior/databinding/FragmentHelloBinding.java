/*
 * Inflates or wraps the fragment_hello layout and exposes its ConstraintLayout root plus two text
 * views and two buttons as final fields. Both inflate overloads finish in bind, which is the one
 * place that looks views up. bind either returns a binding with every field set or throws.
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

/**
 * Binding for fragment_hello, the first screen of card registration.
 */
public final class FragmentHelloBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvEmoji;

  @NonNull
  public final MaterialTextView etName;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnLater;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private FragmentHelloBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvEmoji, @NonNull MaterialTextView etName,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnLater) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
    this.etName = etName;
    this.btnContinue = btnContinue;
    this.btnLater = btnLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, while parent still
    // supplies the root's layout params. Attaching happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelloBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the view that failed. The lookups
      // run in the order tv_emoji, et_name, btn_continue, btn_later.
      id = R.id.tv_emoji;
      MaterialTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.et_name;
      MaterialTextView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_later;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHelloBinding((ConstraintLayout) rootView, tvEmoji, etName, btnContinue,
          btnLater);
    }
    // Converts the failing id to its resource name, such as one ending in id/btn_later, so the
    // exception names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
