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
 * The Class FragmentChildCardHomeBinding is a generated class used to access
 * your layout file elements programmatically from your code.
 */
public final class FragmentChildCardHomeBinding implements ViewBinding
{
	/**
	 * Returned by getRoot(). It is the same object as fragmentChildCardHome.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The App toolbar.
	 */
	public final AppToolbar appToolbar;

	/**
	 * The Cl card parent.
	 */
	public final ConstraintLayout clCardParent;

	/**
	 * The Fragment child card home.
	 */
	public final ConstraintLayout fragmentChildCardHome;

	/**
	 * The Guideline H 1.
	 */
	public final Guideline guidelineH1;

	/**
	 * The Guideline H 3.
	 */
	public final Guideline guidelineH3;

	/**
	 * The Guideline V 2.
	 */
	public final Guideline guidelineV2;

	/**
	 * The Guideline V 3.
	 */
	public final Guideline guidelineV3;

	/**
	 * The Layout bio verification.
	 */
	public final LayoutBiometricVerificationBinding layoutBioVerification;

	/**
	 * The Tab layout.
	 */
	public final TabLayout tabLayout;

	/**
	 * The View pager.
	 */
	public final ViewPager2 viewPager;

	/**
	 * rootView and fragmentChildCardHome receive the same view from bind().
	 */
	private FragmentChildCardHomeBinding(ConstraintLayout rootView, AppToolbar appToolbar,
			ConstraintLayout clCardParent, ConstraintLayout fragmentChildCardHome, Guideline guidelineH1,
			Guideline guidelineH3, Guideline guidelineV2, Guideline guidelineV3,
			LayoutBiometricVerificationBinding layoutBioVerification, TabLayout tabLayout, ViewPager2 viewPager) {
		this.rootView = rootView;
		this.appToolbar = appToolbar;
		this.clCardParent = clCardParent;
		this.fragmentChildCardHome = fragmentChildCardHome;
		this.guidelineH1 = guidelineH1;
		this.guidelineH3 = guidelineH3;
		this.guidelineV2 = guidelineV2;
		this.guidelineV3 = guidelineV3;
		this.layoutBioVerification = layoutBioVerification;
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	@Override
	public @NonNull
	ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflate fragment child card home binding.
	 *
	 * @param inflater
	 *            the inflater
	 *
	 * @return the fragment child card home binding
	 */
	public static @NonNull
	FragmentChildCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate fragment child card home binding.
	 *
	 * @param inflater
	 *            the inflater
	 * @param parent
	 *            the parent
	 * @param attachToParent
	 *            the attach to parent
	 *
	 * @return the fragment child card home binding
	 */
	public static @NonNull
	FragmentChildCardHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent is used only for LayoutParams. Attaching happens below, and only when asked.
		View root = inflater.inflate(R.layout.fragment_child_card_home, parent, false);
		if (attachToParent) {
			// Throws NullPointerException if attachToParent is true while parent is null.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind fragment child card home binding.
	 *
	 * @param rootView
	 *            the root view
	 *
	 * @return the fragment child card home binding
	 */
	public static @NonNull
	FragmentChildCardHomeBinding bind(@NonNull View rootView) {
		int id;
		// A break leaves id holding the first absent view, which the throw after the block
		// reports.
		missingId:
		{
			id = R.id.app_toolbar;
			AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
			if (appToolbar == null) {
				break missingId;
			}

			id = R.id.cl_card_parent;
			ConstraintLayout clCardParent = ViewBindings.findChildViewById(rootView, id);
			if (clCardParent == null) {
				break missingId;
			}

			// The root layout itself is the fragmentChildCardHome view
			ConstraintLayout fragmentChildCardHome = (ConstraintLayout) rootView;

			// The root is cast to ConstraintLayout just above. A root of another class fails there
			// with ClassCastException, before this and later ids are checked.
			id = R.id.guidelineH1;
			Guideline guidelineH1 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineH1 == null) {
				break missingId;
			}

			id = R.id.guidelineH3;
			Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineH3 == null) {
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

			// The included layout is found as a plain View. Its nested bind() may throw for its
			// own missing ids before tab_Layout and viewPager are checked.
			id = R.id.layout_bio_verification;
			View layoutBioVerification = ViewBindings.findChildViewById(rootView, id);
			if (layoutBioVerification == null) {
				break missingId;
			}
			LayoutBiometricVerificationBinding binding_layoutBioVerification = LayoutBiometricVerificationBinding
					.bind(layoutBioVerification);

			// The resource id is tab_Layout with a capital L. The XML id must keep that exact
			// spelling for this lookup to succeed.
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

			// rootView is passed twice, as the root and as fragmentChildCardHome, so both fields
			// reference one view.
			return new FragmentChildCardHomeBinding(fragmentChildCardHome, appToolbar, clCardParent,
					fragmentChildCardHome, guidelineH1, guidelineH3, guidelineV2, guidelineV3,
					binding_layoutBioVerification, tabLayout, viewPager);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// A layout without one of the checked ids is reported as a NullPointerException naming the
		// first absent id.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
