/*
 * Binds the fragment_passbook_all_tab layout. Its LinearLayout root holds a RecyclerView for
 * entries, an empty-state LinearLayout, a load-more TextView and an add-money button. The inflate
 * overloads produce a detached root, attach it only when asked, and pass it to bind. bind resolves
 * the four children in order and returns a binding only when all are present; otherwise it throws
 * with the resource name of the first missing id.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.qualavio.senior.R;

public final class FragmentPassbookAllTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoadMore;

  @NonNull
  public final MaterialButton buttonAddMoney;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvPassbook;

  private FragmentPassbookAllTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLoadMore, @NonNull MaterialButton buttonAddMoney,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvPassbook) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.buttonAddMoney = buttonAddMoney;
    this.llEmpty = llEmpty;
    this.rvPassbook = rvPassbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassbookAllTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassbookAllTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here means root is always the inflated LinearLayout, so the
    // cast in bind holds even when a parent of another type is supplied.
    View root = inflater.inflate(R.layout.fragment_passbook_all_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassbookAllTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnLoadMore;
      TextView btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.button_add_money;
      MaterialButton buttonAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddMoney == null) {
        break missingId;
      }

      // llEmpty is a child LinearLayout found by id, separate from the LinearLayout root returned
      // by getRoot.
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_passbook;
      RecyclerView rvPassbook = ViewBindings.findChildViewById(rootView, id);
      if (rvPassbook == null) {
        break missingId;
      }

      // Casting rootView assumes the caller passed this layout's root; any other view type throws
      // ClassCastException here.
      return new FragmentPassbookAllTabBinding((LinearLayout) rootView, btnLoadMore, buttonAddMoney,
          llEmpty, rvPassbook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
