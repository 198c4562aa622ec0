/*
 * Binds the views of the fragment_card_unlock layout to typed fields: a toolbar, an unlock button,
 * a card image, a delivery label and fourteen guidelines. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up all eighteen ids in a fixed order and passes the
 * results to the private constructor. No field is a nested binding, so every lookup yields a view
 * that is stored as is. The first id that is not found stops binding and raises a
 * NullPointerException naming it, so a returned binding has every field set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.qualavio.senior.R;
import com.qualavio.senior.ui.common.toolbar.AppToolbar;

/**
 * The Class FragmentCardUnlockBinding is a generated class used to access your
 * layout file elements programmatically from your code.
 */
public final class FragmentCardUnlockBinding implements ViewBinding
{
	/**
	 * Kept private and exposed only through getRoot; it is the same reference that was passed to
	 * bind, cast to ConstraintLayout.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The App toolbar.
	 */
	public final AppToolbar appToolbar;

	/**
	 * The Button unlock my card.
	 */
	public final MaterialButton buttonUnlockMyCard;

	/**
	 * The Guideline hh 1.
	 */
	public final Guideline guidelineHH1;

	/**
	 * The Guideline hh 2.
	 */
	public final Guideline guidelineHH2;

	/**
	 * The Guideline hh 3.
	 */
	public final Guideline guidelineHH3;

	/**
	 * The Guideline hh 4.
	 */
	public final Guideline guidelineHH4;

	/**
	 * The Guideline hh 5.
	 */
	public final Guideline guidelineHH5;

	/**
	 * The Guideline hh 6.
	 */
	public final Guideline guidelineHH6;

	/**
	 * The Guideline hh 7.
	 */
	public final Guideline guidelineHH7;

	/**
	 * The Guideline hh 8.
	 */
	public final Guideline guidelineHH8;

	/**
	 * The Guideline vv 1.
	 */
	public final Guideline guidelineVv1;

	/**
	 * The Guideline vv 2.
	 */
	public final Guideline guidelineVv2;

	/**
	 * The Guideline vv 3.
	 */
	public final Guideline guidelineVv3;

	/**
	 * The Guideline vv 4.
	 */
	public final Guideline guidelineVv4;

	/**
	 * The Guideline vv 5.
	 */
	public final Guideline guidelineVv5;

	/**
	 * The Guideline vv 6.
	 */
	public final Guideline guidelineVv6;

	/**
	 * The Iv card.
	 */
	public final ShapeableImageView ivCard;

	/**
	 * The Label delivery in progress.
	 */
	public final MaterialTextView labelDeliveryInProgress;

	/**
	 * Private so that bind is the only way to build an instance; bind has already null-checked all
	 * eighteen view arguments, so the public fields stay non-null for the life of the binding.
	 */
	private FragmentCardUnlockBinding(ConstraintLayout rootView, AppToolbar appToolbar,
			MaterialButton buttonUnlockMyCard, Guideline guidelineHH1, Guideline guidelineHH2,
			Guideline guidelineHH3, Guideline guidelineHH4, Guideline guidelineHH5, Guideline guidelineHH6,
			Guideline guidelineHH7, Guideline guidelineHH8, Guideline guidelineVv1, Guideline guidelineVv2,
			Guideline guidelineVv3, Guideline guidelineVv4, Guideline guidelineVv5, Guideline guidelineVv6,
			ShapeableImageView ivCard, MaterialTextView labelDeliveryInProgress) {
		this.rootView = rootView;
		this.appToolbar = appToolbar;
		this.buttonUnlockMyCard = buttonUnlockMyCard;
		this.guidelineHH1 = guidelineHH1;
		this.guidelineHH2 = guidelineHH2;
		this.guidelineHH3 = guidelineHH3;
		this.guidelineHH4 = guidelineHH4;
		this.guidelineHH5 = guidelineHH5;
		this.guidelineHH6 = guidelineHH6;
		this.guidelineHH7 = guidelineHH7;
		this.guidelineHH8 = guidelineHH8;
		this.guidelineVv1 = guidelineVv1;
		this.guidelineVv2 = guidelineVv2;
		this.guidelineVv3 = guidelineVv3;
		this.guidelineVv4 = guidelineVv4;
		this.guidelineVv5 = guidelineVv5;
		this.guidelineVv6 = guidelineVv6;
		this.ivCard = ivCard;
		this.labelDeliveryInProgress = labelDeliveryInProgress;
	}

	@Override
	public @NonNull
	ConstraintLayout getRoot() {
		// Returns the very view that bind received, not a copy, so changes made through it show in
		// the displayed layout.
		return rootView;
	}

	/**
	 * Inflate fragment card unlock binding.
	 *
	 * @param inflater
	 *            the inflater
	 *
	 * @return the fragment card unlock binding
	 */
	public static @NonNull
	FragmentCardUnlockBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no layout params from a container and cannot be attached,
		// so false is passed.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate fragment card unlock binding.
	 *
	 * @param inflater
	 *            the inflater
	 * @param parent
	 *            the parent
	 * @param attachToParent
	 *            the attach to parent
	 *
	 * @return the fragment card unlock binding
	 */
	public static @NonNull
	FragmentCardUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates against parent with attachToRoot false, so parent only supplies layout params
		// and the call returns the layout root rather than the parent; attaching is done
		// separately below.
		View root = inflater.inflate(R.layout.fragment_card_unlock, parent, false);
		// When attachToParent is true, parent must be non-null, or addView is called on null.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after addView, so if an id is missing the exception is thrown with the root
		// already added to parent.
		return bind(root);
	}

	/**
	 * Bind fragment card unlock binding.
	 *
	 * @param rootView
	 *            the root view
	 *
	 * @return the fragment card unlock binding
	 */
	public static @NonNull
	FragmentCardUnlockBinding bind(@NonNull View rootView) {
		// Holds the id of the lookup in progress; after a break it still names the view that was
		// not found, and the throw below reports it.
		int id;
		// Each break skips the return and lands on the throw, so the first absent id in the order
		// below decides the message. For example, if app_toolbar, button_unlock_my_card,
		// guidelineHH1 and guidelineHH2 are found but guidelineHH3 is not, id is left at
		// R.id.guidelineHH3.
		missingId:
		{
			id = R.id.app_toolbar;
			// findChildViewById is generic and takes its type from this assignment, so a view with
			// this id but of another class fails here with ClassCastException rather than
			// returning null.
			AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
			if (appToolbar == null) {
				break missingId;
			}

			id = R.id.button_unlock_my_card;
			MaterialButton buttonUnlockMyCard = ViewBindings.findChildViewById(rootView, id);
			if (buttonUnlockMyCard == null) {
				break missingId;
			}

			// The guideline lookups follow the field order; adding or removing a view means
			// changing the field, the constructor, this sequence and the constructor call
			// together.
			id = R.id.guidelineHH1;
			Guideline guidelineHH1 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHH1 == null) {
				break missingId;
			}

			id = R.id.guidelineHH2;
			Guideline guidelineHH2 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHH2 == null) {
				break missingId;
			}

			id = R.id.guidelineHH3;
			Guideline guidelineHH3 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHH3 == null) {
				break missingId;
			}

			id = R.id.guidelineHH4;
			Guideline guidelineHH4 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHH4 == null) {
				break missingId;
			}

			id = R.id.guidelineHH5;
			Guideline guidelineHH5 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHH5 == null) {
				break missingId;
			}

			id = R.id.guidelineHH6;
			Guideline guidelineHH6 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHH6 == null) {
				break missingId;
			}

			id = R.id.guidelineHH7;
			Guideline guidelineHH7 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHH7 == null) {
				break missingId;
			}

			id = R.id.guidelineHH8;
			Guideline guidelineHH8 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHH8 == null) {
				break missingId;
			}

			id = R.id.guidelineVv1;
			Guideline guidelineVv1 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineVv1 == null) {
				break missingId;
			}

			id = R.id.guidelineVv2;
			Guideline guidelineVv2 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineVv2 == null) {
				break missingId;
			}

			id = R.id.guidelineVv3;
			Guideline guidelineVv3 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineVv3 == null) {
				break missingId;
			}

			id = R.id.guidelineVv4;
			Guideline guidelineVv4 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineVv4 == null) {
				break missingId;
			}

			id = R.id.guidelineVv5;
			Guideline guidelineVv5 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineVv5 == null) {
				break missingId;
			}

			id = R.id.guidelineVv6;
			Guideline guidelineVv6 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineVv6 == null) {
				break missingId;
			}

			// Same typing rule as above: the view with this id must be a ShapeableImageView, or
			// the assignment throws before the null check.
			id = R.id.iv_card;
			ShapeableImageView ivCard = ViewBindings.findChildViewById(rootView, id);
			if (ivCard == null) {
				break missingId;
			}

			id = R.id.label_delivery_in_progress;
			MaterialTextView labelDeliveryInProgress = ViewBindings.findChildViewById(rootView, id);
			if (labelDeliveryInProgress == null) {
				break missingId;
			}

			// The cast assumes the layout root is a ConstraintLayout; it runs only after all
			// eighteen lookups have succeeded.
			return new FragmentCardUnlockBinding((ConstraintLayout) rootView, appToolbar, buttonUnlockMyCard,
					guidelineHH1, guidelineHH2, guidelineHH3, guidelineHH4, guidelineHH5, guidelineHH6, guidelineHH7,
					guidelineHH8, guidelineVv1, guidelineVv2, guidelineVv3, guidelineVv4, guidelineVv5, guidelineVv6,
					ivCard, labelDeliveryInProgress);
		}
		// The local String reuses the label's name, which Java allows because labels and variables
		// are separate namespaces; getResourceName turns the numeric id into its
		// package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
