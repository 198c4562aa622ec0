/*
 * Hosts the digital gold home screen as Compose content inside a fragment and turns the screen's
 * callbacks into navigation actions, most of them also logging an analytics event. The back button
 * and the screen's navigation icon both return to the main activity's home rather than popping the
 * back stack. When the view is created, any SIP data passed in the arguments is copied, the
 * arguments are cleared, and the user is sent to a SIP screen chosen by the SIP type string.
 * Starting a SIP from the home screen uses the same three-way routing, and an instant SIP is
 * prefilled with default values.
 */
package com.qualavio.senior.features.digigold.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentDigigoldBinding
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.features.digigold.ui.sip.SipType
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.component.formatDecimalAmount
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.ui.date.daysUntilTargetYearEstimated
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.SIPFrequency
import unnamed.calculateFinalValue

class DigigoldFragment : BaseFragment() {

	private var _binding: FragmentDigigoldBinding? = null
	/**
	 * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
	 * outside that window throws.
	 */
	private val mBinding get() = _binding!!

	private val viewModel by viewModel<DigiGoldViewModel>()
	/**
	 * Scoped to the activity, so gold price state is shared with other fragments of the same
	 * activity, while viewModel lives only as long as this fragment.
	 */
	private val goldPriceViewModel: GoldPriceViewModel by activityViewModel()

	private val args: DigigoldFragmentArgs by navArgs()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View?
	{
		_binding = FragmentDigigoldBinding.inflate(inflater, container, false)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		AnalyticsHelper.trackEvent("dgold.home.screen.visit")
		BackgroundUtils.navigationBarIconColorDark(requireActivity(), R.color.background_color)
		// Registered against the view lifecycle, so the callback is removed when this view is
		// destroyed and does not pile up when the view is recreated.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				(requireActivity() as MainActivity).navigateToHome()
			}
		})
		setUpViews()
		// Forward SIP data handed in through the arguments to the matching SIP screen
		arguments?.getParcelable<LocalDataSIP>("sipData")?.apply {
			val localSipData = LocalDataSIP(
				numberOfYears = numberOfYears,
				installmentAmount = installmentAmount,
				totalSavingAmount = totalSavingAmount,
				frequnecy = frequnecy,
				sipType = sipType
			)
			// Clearing the bundle means a later onViewCreated, such as after returning to this
			// screen, finds no sipData and does not forward the user again.
			arguments?.clear()
			// A null sipType or type skips navigation entirely; matching here ignores case, unlike
			// navigateToCreateSIPScreen, and any other non-null type goes to the
			// plan-to-achieve-goal screen.
			localSipData.sipType?.type?.let { type ->
				when {
					type.equals("instant_sip",ignoreCase = true) ->{
						findNavController().navigate(
							DigigoldFragmentDirections.actionDigigoldFragmentToSetupSipFragment(localSipData)
						)
					}
					type.equals("custom_sip",ignoreCase = true) ->{
						findNavController().navigate(
							DigigoldFragmentDirections.actionDigigoldFragmentToNameYourGoalFragment(localSipData)
						)
					}else ->{
						findNavController().navigate(
							DigigoldFragmentDirections.actionDigigoldFragmentToPlanToAchieveGoalFragment(localSipData)
						)
					}
				}
			}
		}
	}

	private fun setUpViews() {
		Timber.d("setUpViews")
		mBinding.composeView.setContent {
			DigiGoldHomeScreen(
				viewModel,
				goldPriceViewModel,
				buyGoldClick = {
					navigateToBuyGoldScreen(it)
				},
				viewWallet = {
					navigateToWalletScreen()
				},
				onNavigationIconClicked = {
					navigateToBack()
				},
				onActionClicked = {
					navigateToHelp()
				},
				goToPlayVideoHowSipWork = {
					playVideoHowDoesWorkSIP()
				},
				goToSetUpSipScreen = {
					navigateToCreateSIPScreen(it)
				}
			)
		}
	}

	private fun navigateToBack() {
		(requireActivity() as MainActivity).navigateToHome()
	}

	private fun navigateToHelp() {
		AnalyticsHelper.trackEvent("dgold.home.help.tap")
		findNavController().navigate(R.id.action_digigoldFragment_to_digiGoldHelpFragment)
	}

	private fun navigateToBuyGoldScreen(walletData: DigiGoldWalletResponse) {
		AnalyticsHelper.trackEvent("dgold.home.buy.btn.tap")
		findNavController().navigate(DigigoldFragmentDirections.actionDigigoldFragmentToBuyGoldFragment(walletData))
	}

	private fun navigateToWalletScreen() {
		AnalyticsHelper.trackEvent("dgold.home.wallet.tap")
		findNavController().navigate(R.id.action_digigoldFragment_to_digigoldWalletFragment)
	}

	private fun navigateToCreateSIPScreen(selectedItem: SipType){
		val sipData = LocalDataSIP()
		sipData.sipType = selectedItem
		// Exact, case-sensitive comparison, so "Custom_SIP" falls through to the
		// plan-to-achieve-goal branch.
		val direction = if (selectedItem.type == "custom_sip") {
			DigigoldFragmentDirections.actionDigigoldFragmentToNameYourGoalFragment(sipData)
		} else if (selectedItem.type == "instant_sip") {
			// Instant SIP defaults are 3 years and 100.00 per installment; the target total is
			// derived from these with a monthly frequency over the estimated days until the target
			// year.
			sipData.numberOfYears = 3
			sipData.installmentAmount = 100.00
			val final = calculateFinalValue(
				installment = sipData.installmentAmount,
				totalDays = daysUntilTargetYearEstimated(sipData.numberOfYears),
				frequency = SIPFrequency.MONTHLY
			).toString().toDouble()
			// Passing the value through the decimal formatter and parsing it back stores the total
			// in its formatted precision rather than the raw computed value.
			val formatted = formatDecimalAmount(final).toDouble()
			sipData.totalSavingAmount = formatted
			DigigoldFragmentDirections.actionDigigoldFragmentToSetupSipFragment(sipData)
		} else {
			DigigoldFragmentDirections.actionDigigoldFragmentToPlanToAchieveGoalFragment(sipData)
		}
		findNavController().navigate(direction)
	}

	private fun playVideoHowDoesWorkSIP() {
		findNavController()
			.navigate(R.id.youtubeWebviewFragment)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the fragment does not keep the destroyed view hierarchy alive while
		// it sits on the back stack.
		_binding = null
	}

	companion object {
		fun newInstance() = DigigoldFragment()
	}
}
