/*
 * Binds the fragment_coin_passbook layout: an AppToolbar, eight Guidelines, a TabLayout and a
 * ViewPager2 under a ConstraintLayout root. The inflate methods inflate the layout and pass its
 * root to bind. bind looks up the eleven IDs in a fixed order and builds the binding only if every
 * lookup succeeds; otherwise it throws NullPointerException with the resource name of the first
 * missing ID. Nothing here connects tabLayout with viewPager; the binding only hands out
 * references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * FragmentCoinPassbookBinding — ViewBindingクラス。
 */
public final class FragmentCoinPassbookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolbar appToolbar;

    /**
     * guidelineH1 and guidelineh1 differ only in letter case. They are separate fields bound from
     * separate IDs, so renaming or removing one in the layout leaves the other's lookup unchanged.
     */
    @NonNull
    public final Guideline guidelineH1;

    @NonNull
    public final Guideline guidelineH2;

    @NonNull
    public final Guideline guidelineH3;

    @NonNull
    public final Guideline guidelineV1;

    @NonNull
    public final Guideline guidelineV2;

    @NonNull
    public final Guideline guidelineV3;

    @NonNull
    public final Guideline guidelineV4;

    @NonNull
    public final Guideline guidelineh1;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A ViewPager2 rather than the older ViewPager, so any adapter a caller sets on it must be a
     * RecyclerView.Adapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so only bind calls it. It takes eight Guideline arguments in a row, so a transposed
     * pair at that call compiles but binds the wrong guideline.
     */
    private FragmentCoinPassbookBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar appToolbar, @NonNull Guideline guidelineH1,
            @NonNull Guideline guidelineH2, @NonNull Guideline guidelineH3,
            @NonNull Guideline guidelineV1, @NonNull Guideline guidelineV2,
            @NonNull Guideline guidelineV3, @NonNull Guideline guidelineV4,
            @NonNull Guideline guidelineh1, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.guidelineH1 = guidelineH1;
        this.guidelineH2 = guidelineH2;
        this.guidelineH3 = guidelineH3;
        this.guidelineV1 = guidelineV1;
        this.guidelineV2 = guidelineV2;
        this.guidelineV3 = guidelineV3;
        this.guidelineV4 = guidelineV4;
        this.guidelineh1 = guidelineh1;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinPassbookBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's XML layout params are not resolved and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinPassbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params; false defers attachment to the
        // explicit step below.
        View root = inflater.inflate(R.layout.fragment_coin_passbook, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinPassbookBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error below.
        int id;
        missingId: {
            id = R.id.app_toolbar;
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.guidelineH1;
            Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH1 == null) {
                break missingId;
            }

            id = R.id.guidelineH2;
            Guideline guidelineH2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH2 == null) {
                break missingId;
            }

            id = R.id.guidelineH3;
            Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineH3 == null) {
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

            id = R.id.guidelineV3;
            Guideline guidelineV3 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV3 == null) {
                break missingId;
            }

            id = R.id.guidelineV4;
            Guideline guidelineV4 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineV4 == null) {
                break missingId;
            }

            // This lowercase-h ID is a separate lookup from guidelineH1 above; both must be
            // present in the layout, or bind throws.
            id = R.id.guidelineh1;
            Guideline guidelineh1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineh1 == null) {
                break missingId;
            }

            // The ID is tab_Layout with a capital L, and resource names are case-sensitive, so it
            // must match the layout's android:id exactly.
            id = R.id.tab_Layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only with all eleven views found; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentCoinPassbookBinding((ConstraintLayout) rootView, appToolbar,
                    guidelineH1, guidelineH2, guidelineH3, guidelineV1, guidelineV2, guidelineV3,
                    guidelineV4, guidelineh1, tabLayout, viewPager);
        }
        // For a missing pager the message ends with "com.qualavio.senior:id/viewPager". Only the
        // first absent view in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
