/*
 * Binds the views of the fragment_card_steps layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up fourteen required ids in a fixed order and wraps the three included layouts in their
 * own binding types. It then passes everything to the private constructor. The first id not found
 * stops the lookup and raises a NullPointerException naming that id, so a returned binding never
 * holds a null field.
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

import com.qualavio.senior.R;
import com.shuhart.stepview.StepView;

/**
 * The Class FragmentCardStepsBinding is a generated class used to access your
 * layout file elements programmatically from your code.
 */
public final class FragmentCardStepsBinding implements ViewBinding
{
	/**
	 * Kept private and returned only by getRoot; it is the same view given to bind, cast to
	 * ConstraintLayout.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The Cl do kyc.
	 */
	public final ConstraintLayout clDoKyc;

	/**
	 * The Cl enter otp.
	 */
	public final ConstraintLayout clEnterOtp;

	/**
	 * The Cl verify your identity.
	 */
	public final ConstraintLayout clVerifyYourIdentity;

	/**
	 * The Guideline h 3.
	 */
	public final Guideline guidelineH3;

	/**
	 * The Guideline h 4.
	 */
	public final Guideline guidelineH4;

	/**
	 * The Guideline hh 1.
	 */
	public final Guideline guidelineHh1;

	/**
	 * The Guideline hh 2.
	 */
	public final Guideline guidelineHh2;

	/**
	 * The Guideline vv 1.
	 */
	public final Guideline guidelineVv1;

	/**
	 * The Guideline vv 2.
	 */
	public final Guideline guidelineVv2;

	/**
	 * The Layout do kyc.
	 */
	public final LayoutDoKycBinding layoutDoKyc;

	/**
	 * The Layout enter otp.
	 */
	public final LayoutEnterOtpBinding layoutEnterOtp;

	/**
	 * The Layout verify your identity.
	 */
	public final LayoutVerifyYourIdentityBinding layoutVerifyYourIdentity;

	/**
	 * The Step view.
	 */
	public final StepView stepView;

	/**
	 * The View 1.
	 */
	public final View view1;

	/**
	 * Private so that bind is the only way to build an instance; every argument has already been
	 * null-checked there.
	 */
	private FragmentCardStepsBinding(ConstraintLayout rootView, ConstraintLayout clDoKyc, ConstraintLayout clEnterOtp,
									 ConstraintLayout clVerifyYourIdentity, Guideline guidelineH3, Guideline guidelineH4,
									 Guideline guidelineHh1, Guideline guidelineHh2, Guideline guidelineVv1, Guideline guidelineVv2,
									 LayoutDoKycBinding layoutDoKyc, LayoutEnterOtpBinding layoutEnterOtp,
									 LayoutVerifyYourIdentityBinding layoutVerifyYourIdentity, StepView stepView, View view1) {
		this.rootView = rootView;
		this.clDoKyc = clDoKyc;
		this.clEnterOtp = clEnterOtp;
		this.clVerifyYourIdentity = clVerifyYourIdentity;
		this.guidelineH3 = guidelineH3;
		this.guidelineH4 = guidelineH4;
		this.guidelineHh1 = guidelineHh1;
		this.guidelineHh2 = guidelineHh2;
		this.guidelineVv1 = guidelineVv1;
		this.guidelineVv2 = guidelineVv2;
		this.layoutDoKyc = layoutDoKyc;
		this.layoutEnterOtp = layoutEnterOtp;
		this.layoutVerifyYourIdentity = layoutVerifyYourIdentity;
		this.stepView = stepView;
		this.view1 = view1;
	}

	@Override
	public @NonNull
	ConstraintLayout getRoot() {
		// Returns the same reference bind received, so changes made through it affect the
		// displayed layout.
		return rootView;
	}

	/**
	 * Inflate fragment card steps binding.
	 *
	 * @param inflater
	 *            the inflater
	 *
	 * @return the fragment card steps binding
	 */
	public static @NonNull
	FragmentCardStepsBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent there is nothing to attach to, so false is passed and the root gets no
		// container layout params.
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate fragment card steps binding.
	 *
	 * @param inflater
	 *            the inflater
	 * @param parent
	 *            the parent
	 * @param attachToParent
	 *            the attach to parent
	 *
	 * @return the fragment card steps binding
	 */
	public static @NonNull
	FragmentCardStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attachToRoot false so parent only supplies layout params and the layout
		// root, not parent, comes back; attaching happens below.
		View root = inflater.inflate(R.layout.fragment_card_steps, parent, false);
		// When attachToParent is true, parent must be non-null, or addView is called on null.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after addView, so a missing id still throws with the root already added to
		// parent.
		return bind(root);
	}

	/**
	 * Bind fragment card steps binding.
	 *
	 * @param rootView
	 *            the root view
	 *
	 * @return the fragment card steps binding
	 */
	public static @NonNull
	FragmentCardStepsBinding bind(@NonNull View rootView) {
		// Holds the id of the current lookup; after a break it names the view that was not found.
		int id;
		// Each break skips the return and lands on the throw, so the first absent id in the order
		// below ends binding. For example, if cl_do_kyc is found but cl_enter_otp is not, id
		// equals R.id.cl_enter_otp and the message names that resource.
		missingId:
		{
			id = R.id.cl_do_kyc;
			ConstraintLayout clDoKyc = ViewBindings.findChildViewById(rootView, id);
			if (clDoKyc == null) {
				break missingId;
			}

			id = R.id.cl_enter_otp;
			ConstraintLayout clEnterOtp = ViewBindings.findChildViewById(rootView, id);
			if (clEnterOtp == null) {
				break missingId;
			}

			id = R.id.cl_verify_your_identity;
			ConstraintLayout clVerifyYourIdentity = ViewBindings.findChildViewById(rootView, id);
			if (clVerifyYourIdentity == null) {
				break missingId;
			}

			id = R.id.guidelineH3;
			Guideline guidelineH3 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineH3 == null) {
				break missingId;
			}

			id = R.id.guidelineH4;
			Guideline guidelineH4 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineH4 == null) {
				break missingId;
			}

			id = R.id.guidelineHh1;
			Guideline guidelineHh1 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHh1 == null) {
				break missingId;
			}

			id = R.id.guidelineHh2;
			Guideline guidelineHh2 = ViewBindings.findChildViewById(rootView, id);
			if (guidelineHh2 == null) {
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

			id = R.id.layout_do_kyc;
			View layoutDoKyc = ViewBindings.findChildViewById(rootView, id);
			if (layoutDoKyc == null) {
				break missingId;
			}
			// The included layout's root is found as a plain View and handed to
			// LayoutDoKycBinding.bind, which resolves the ids inside it, so the stored field is a
			// binding rather than a view.
			LayoutDoKycBinding binding_layoutDoKyc = LayoutDoKycBinding.bind(layoutDoKyc);

			id = R.id.layout_enter_otp;
			View layoutEnterOtp = ViewBindings.findChildViewById(rootView, id);
			if (layoutEnterOtp == null) {
				break missingId;
			}
			LayoutEnterOtpBinding binding_layoutEnterOtp = LayoutEnterOtpBinding.bind(layoutEnterOtp);

			id = R.id.layout_verify_your_identity;
			View layoutVerifyYourIdentity = ViewBindings.findChildViewById(rootView, id);
			if (layoutVerifyYourIdentity == null) {
				break missingId;
			}
			LayoutVerifyYourIdentityBinding binding_layoutVerifyYourIdentity = LayoutVerifyYourIdentityBinding
					.bind(layoutVerifyYourIdentity);

			// findChildViewById takes its type from this assignment, so a view with this id but
			// not a StepView fails with ClassCastException instead of returning null.
			id = R.id.step_view;
			StepView stepView = ViewBindings.findChildViewById(rootView, id);
			if (stepView == null) {
				break missingId;
			}

			id = R.id.view1;
			View view1 = ViewBindings.findChildViewById(rootView, id);
			if (view1 == null) {
				break missingId;
			}

			// The cast assumes the layout root is a ConstraintLayout; it runs only after all
			// fourteen lookups succeed.
			return new FragmentCardStepsBinding((ConstraintLayout) rootView, clDoKyc, clEnterOtp, clVerifyYourIdentity,
					guidelineH3, guidelineH4, guidelineHh1, guidelineHh2, guidelineVv1, guidelineVv2, binding_layoutDoKyc,
					binding_layoutEnterOtp, binding_layoutVerifyYourIdentity, stepView, view1);
		}
		// The local String reuses the label's name, which Java allows because labels and variables
		// are separate namespaces; getResourceName turns the numeric id into a readable name for
		// the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
