/*
 * Wraps the fragment_coin_earned layout, whose root is a FrameLayout with no child views bound, so
 * bind only checks the root for null and casts it. The inflate methods inflate the layout and pass
 * the root to bind.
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

/**
 * FragmentCoinEarnedBinding — ViewBindingクラス。
 */
public final class FragmentCoinEarnedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds nothing but the root, so the binding is complete as soon as the cast in bind succeeds.
     */
    private FragmentCoinEarnedBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCoinEarnedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinEarnedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_coin_earned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinEarnedBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this runtime check makes a null argument fail here
        // with the message "rootView" rather than later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout; no child IDs are checked.
        return new FragmentCoinEarnedBinding((FrameLayout) rootView);
    }
}
