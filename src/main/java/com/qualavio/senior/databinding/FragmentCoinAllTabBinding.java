/*
 * Maps eleven views of the fragment_coin_all_tab layout to typed fields: a TextView, a
 * MaterialButton, a card, two Guidelines, an ImageView, a RelativeLayout, a nested LinearLayout, a
 * RecyclerView and two MaterialTextViews. The inflate methods build the tree from the layout and
 * pass its root to bind, and bind also accepts a tree that already exists. bind resolves the
 * eleven IDs in a fixed order and constructs the binding only when every one is found, so no
 * public field is null. It casts the root to LinearLayout. On the first missing ID the lookups
 * stop and a NullPointerException names it.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;

/**
 * FragmentCoinAllTabBinding — ViewBindingクラス。
 */
public final class FragmentCoinAllTabBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so the layout's root must be one; getRoot returns it with that type
     * and the cast in bind depends on it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so callers see only TextView methods, whichever TextView subclass the
     * layout declares under this ID.
     */
    @NonNull
    public final TextView btnLoadMore;

    @NonNull
    public final MaterialButton buttonAddMoney;

    @NonNull
    public final MaterialCardView cv1;

    @NonNull
    public final Guideline guidelineV1;

    @NonNull
    public final Guideline guidelineV2;

    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final RelativeLayout llAccumulated;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView rvPassbook;

    @NonNull
    public final MaterialTextView tvAmount;

    @NonNull
    public final MaterialTextView tvBeneficiaryName;

    /**
     * Private, so bind is the only caller. guidelineV1 and guidelineV2, and tvAmount and
     * tvBeneficiaryName, share types, so transposing them at that call would compile and silently
     * bind the wrong views.
     */
    private FragmentCoinAllTabBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoadMore,
            @NonNull MaterialButton buttonAddMoney, @NonNull MaterialCardView cv1,
            @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
            @NonNull ImageView imageItem, @NonNull RelativeLayout llAccumulated,
            @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvPassbook,
            @NonNull MaterialTextView tvAmount, @NonNull MaterialTextView tvBeneficiaryName) {
        this.rootView = rootView;
        this.btnLoadMore = btnLoadMore;
        this.buttonAddMoney = buttonAddMoney;
        this.cv1 = cv1;
        this.guidelineV1 = guidelineV1;
        this.guidelineV2 = guidelineV2;
        this.imageItem = imageItem;
        this.llAccumulated = llAccumulated;
        this.llEmpty = llEmpty;
        this.rvPassbook = rvPassbook;
        this.tvAmount = tvAmount;
        this.tvBeneficiaryName = tvBeneficiaryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinAllTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and its root's layout_*
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinAllTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the generated layout params here; attachment is deferred to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_coin_all_tab, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinAllTabBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error below.
        int id;
        missingId: {
            id = R.id.btnLoadMore;
            // The generic result is cast to the declared local type on assignment, so a view of an
            // unrelated class under this ID throws ClassCastException instead of taking the
            // missing-view path.
            TextView btnLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (btnLoadMore == null) {
                break missingId;
            }

            id = R.id.button_add_money;
            MaterialButton buttonAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddMoney == null) {
                break missingId;
            }

            id = R.id.cv1;
            MaterialCardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.guidelineV1;
            Guideline guidelineV1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV1 == null) {
                break missingId;
            }

            id = R.id.guidelineV2;
            Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV2 == null) {
                break missingId;
            }

            id = R.id.image_item;
            ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
            if (imageItem == null) {
                break missingId;
            }

            id = R.id.llAccumulated;
            // findChildViewById matches IDs at any depth below the root, not only direct children,
            // so these layouts may be nested anywhere in the tree.
            RelativeLayout llAccumulated = ViewBindings.findChildViewById(rootView, id);
            if (llAccumulated == null) {
                break missingId;
            }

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

            id = R.id.tv_amount;
            MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_beneficiary_name;
            MaterialTextView tvBeneficiaryName = ViewBindings.findChildViewById(rootView, id);
            if (tvBeneficiaryName == null) {
                break missingId;
            }

            // Reached with all eleven views found; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new FragmentCoinAllTabBinding((LinearLayout) rootView, btnLoadMore,
                    buttonAddMoney, cv1, guidelineV1, guidelineV2, imageItem, llAccumulated, llEmpty,
                    rvPassbook, tvAmount, tvBeneficiaryName);
        }
        // The message carries the full resource name, e.g. "com.qualavio.senior:id/rv_passbook" when
        // the RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null, so callers of bind or inflate get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
