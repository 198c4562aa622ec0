/*
 * Binds the coin spent layout, whose root is a `FrameLayout` and whose child views are not
 * referenced, so the binding carries only the root. `inflate` builds the tree and passes it to
 * `bind`, which wraps it after a null check.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualavio.senior.R;

public final class FragmentCoinSpentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCoinSpentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinSpentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinSpentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. `parent` must be non-null when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_coin_spent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinSpentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what rejects a null root, naming
    // `rootView` in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws `ClassCastException` if the root is not a `FrameLayout`.
    return new FragmentCoinSpentBinding((FrameLayout) rootView);
  }
}
