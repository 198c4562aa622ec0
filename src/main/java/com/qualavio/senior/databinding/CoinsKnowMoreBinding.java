/*
 * Binds the coins "know more" layout, whose root is a ScrollView holding a close image, a nested
 * LinearLayout and four TextViews. Inflation passes the new root to bind. Bind finds the six
 * children in field order and throws at the first absent id, so a returned binding has every view
 * set.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

/**
 * A ScrollView root can host only one direct child. The bound views are searched for beneath it
 * rather than being the root itself.
 */
public final class CoinsKnowMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound because it carries an id. The code here does not show which views, if any, sit inside
   * it.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvEarnCoins;

  @NonNull
  public final TextView tvRefer;

  /**
   * Private, so only bind constructs this. Five parameters are TextView-typed, so their positions
   * must line up with the field assignments below or the wrong views get wired.
   */
  private CoinsKnowMoreBinding(@NonNull ScrollView rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvEarnCoins, @NonNull TextView tvRefer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linearLayout3 = linearLayout3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvEarnCoins = tvEarnCoins;
    this.tvRefer = tvRefer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsKnowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsKnowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the ScrollView root. The manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coins_know_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsKnowMoreBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before searching. For example, if tvEarnCoins is absent, the first
    // four lookups succeed, the fifth breaks out, and the error names tvEarnCoins while tvRefer is
    // never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvEarnCoins;
      TextView tvEarnCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCoins == null) {
        break missingId;
      }

      id = R.id.tvRefer;
      TextView tvRefer = ViewBindings.findChildViewById(rootView, id);
      if (tvRefer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a ScrollView.
      return new CoinsKnowMoreBinding((ScrollView) rootView, ivClose, linearLayout3, textView3,
          textView4, tvEarnCoins, tvRefer);
    }
    // Resolves the failing id to its resource name, which becomes part of the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
