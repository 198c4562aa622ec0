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

import com.qualavio.senior.R;

/**
 * The Class FragmentCardSettingsBinding is a generated class used to access
 * your layout file elements programmatically from your code.
 */
public final class FragmentCardSettingsBinding implements ViewBinding
{
	/**
	 * Root of the inflated layout. getRoot() returns it, and it is always the view passed to
	 * bind(), cast to ConstraintLayout.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The Guideline H h 1.
	 */
	public final Guideline guidelineHH1;

	/**
	 * The Guideline H h 2.
	 */
	public final Guideline guidelineHH2;

	/**
	 * The Guideline vv 1.
	 */
	public final Guideline guidelineVv1;

	/**
	 * The Guideline vv 2.
	 */
	public final Guideline guidelineVv2;

	/**
	 * The Layout card settings after delivery.
	 */
	public final LayoutCardSettingsAfterDeliveryBinding layoutCardSettingsAfterDelivery;

	/**
	 * The Layout card settings when card freezed.
	 */
	public final LayoutCardSettingsWhenCardFreezedBinding layoutCardSettingsWhenCardFreezed;

	private FragmentCardSettingsBinding(ConstraintLayout rootView, Guideline guidelineHH1, Guideline guidelineHH2,
			Guideline guidelineVv1, Guideline guidelineVv2,
			LayoutCardSettingsAfterDeliveryBinding layoutCardSettingsAfterDelivery, LayoutCardSettingsWhenCardFreezedBinding layoutCardSettingsWhenCardFreezed) {
		this.rootView = rootView;
		this.guidelineHH1 = guidelineHH1;
		this.guidelineHH2 = guidelineHH2;
		this.guidelineVv1 = guidelineVv1;
		this.guidelineVv2 = guidelineVv2;
		this.layoutCardSettingsAfterDelivery = layoutCardSettingsAfterDelivery;
		this.layoutCardSettingsWhenCardFreezed = layoutCardSettingsWhenCardFreezed;
	}

	@Override
	public @NonNull
	ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflate fragment card settings binding.
	 *
	 * @param inflater
	 *            the inflater
	 *
	 * @return the fragment card settings binding
	 */
	public static @NonNull
	FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent the inflater has no parent to build LayoutParams from, so layout_
		// attributes on the XML root are not applied.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate fragment card settings binding.
	 *
	 * @param inflater
	 *            the inflater
	 * @param parent
	 *            the parent
	 * @param attachToParent
	 *            the attach to parent
	 *
	 * @return the fragment card settings binding
	 */
	public static @NonNull
	FragmentCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed only so the root gets LayoutParams generated from it. The inflater
		// never attaches; attaching happens separately below.
		View root = inflater.inflate(R.layout.fragment_card_settings, parent, false);
		if (attachToParent) {
			// Throws NullPointerException if attachToParent is true while parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind fragment card settings binding.
	 *
	 * @param rootView
	 *            the root view
	 *
	 * @return the fragment card settings binding
	 */
	public static @NonNull
	FragmentCardSettingsBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id before it is tested, so on break id still holds the first absent
		// view. The order of the lookups decides which id is reported.
		missingId:
		{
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

			id = R.id.layout_card_settings_after_delivery;
			View layoutCardSettingsAfterDelivery = ViewBindings.findChildViewById(rootView, id);
			if (layoutCardSettingsAfterDelivery == null) {
				break missingId;
			}
			// The nested bind() checks its own required views and may throw before this binding is
			// built.
			LayoutCardSettingsAfterDeliveryBinding binding_layoutCardSettingsAfterDelivery = LayoutCardSettingsAfterDeliveryBinding
					.bind(layoutCardSettingsAfterDelivery);

			id = R.id.layout_card_settings_when_card_freezed;
			View layoutCardSettingsWhenCardFreezed = ViewBindings.findChildViewById(rootView, id);
			if (layoutCardSettingsWhenCardFreezed == null) {
				break missingId;
			}
			LayoutCardSettingsWhenCardFreezedBinding binding_layoutCardSettingsWhenCardFreezed =
					LayoutCardSettingsWhenCardFreezedBinding.bind(layoutCardSettingsWhenCardFreezed);

			// Throws ClassCastException if the root view is not a ConstraintLayout.
			return new FragmentCardSettingsBinding((ConstraintLayout) rootView, guidelineHH1, guidelineHH2,
					guidelineVv1,
					guidelineVv2, binding_layoutCardSettingsAfterDelivery, binding_layoutCardSettingsWhenCardFreezed);
		}
		// getResourceName turns the numeric id into its package:type/name form so the message
		// names the view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
