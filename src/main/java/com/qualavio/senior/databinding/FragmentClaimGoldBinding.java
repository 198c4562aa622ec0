/*
 * Binds the fragment_claim_gold layout, whose one required child is a ComposeView, to a typed
 * object. The inflate methods inflate the layout and hand its root to bind. bind finds
 * compose_view below the root, casts the root to ConstraintLayout and returns the binding. If the
 * child is absent, bind throws NullPointerException naming that ID.
 */
package com.qualavio.senior.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualavio.senior.R;

/**
 * FragmentClaimGoldBinding — ViewBindingクラス。
 */
public final class FragmentClaimGoldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child held; it is set once from the lookup in bind, which must succeed before the
     * constructor runs.
     */
    @NonNull
    public final ComposeView composeView;

    private FragmentClaimGoldBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClaimGoldBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved and the view is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClaimGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_claim_gold, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here, at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClaimGoldBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID for the error below.
        int id;
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException after
            // the child was already found.
            return new FragmentClaimGoldBinding((ConstraintLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
