/*
 * Shows the card limits screen: it picks which of two limit panels is visible from the user's KYC
 * status, sets up the toolbar with a back action, and logs a visit event each time the view is
 * created.
 */
package com.qualavio.senior.features.cards.senior.view_card_limits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentViewCardLimitsBinding
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import timber.log.Timber

class ViewCardLimitsFragment : Fragment() {

	private val binding: FragmentViewCardLimitsBinding get() = _binding!!

	private var _binding: FragmentViewCardLimitsBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentViewCardLimitsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// When the status is null, neither panel's visibility is touched; otherwise exactly one of
		// fullKyc and minKyc is shown, and any value that does not match FULL_KYC under
		// contentEqualsIgnoreCase falls to minKyc.
		val kycStatus = UserUtils.userKYCStatus()
		Timber.d("kycStatus :::::: $kycStatus ")
		kycStatus?.let {
			Timber.d("kycStatus :::::: $kycStatus ")
			if ("FULL_KYC".contentEqualsIgnoreCase(kycStatus)) {
				binding.fullKyc.visibility = View.VISIBLE
				binding.minKyc.visibility = View.GONE
			} else {
				binding.minKyc.visibility = View.VISIBLE
				binding.fullKyc.visibility = View.GONE
			}
		}


		// The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
		binding.appToolbar.setup(
			appCompatActivity = activity as AppCompatActivity,
			title = getString(R.string.title_limit),
			showBackButton = true,
			showCoinsLayout = false,
			titleGravity = 17,
			showDivider = true
		)
		binding.appToolbar.toolbar.setNavigationOnClickListener {
			findNavController().popBackStack()
		}

		// Runs on every onViewCreated, so coming back to this screen after its view was destroyed
		// logs another visit.
		AnalyticsHelper.trackEvent("card.setting.limits.screen.visit")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
}
