/*
 * Binds the coin component layout: a ConstraintLayout root with a logo image and a coin-count
 * TextView. Inflation feeds bind, which looks up the logo first and then the text. A missing view
 * raises a NullPointerException naming its id, so a returned binding always has both views set.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

public final class CoinComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvCoins;

  /**
   * Private, so bind is the only way in, and only after both lookups succeed.
   */
  private CoinComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logo,
      @NonNull TextView tvCoins) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvCoins = tvCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and its layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false; attachment happens
    // by hand, requiring a non-null parent.
    View root = inflater.inflate(R.layout.coin_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are absent, the error names logo and tvCoins is never
      // searched.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new CoinComponentBinding((ConstraintLayout) rootView, logo, tvCoins);
    }
    // id holds whichever lookup failed, and it is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
