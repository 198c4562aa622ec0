/*
 * Hosts a Compose sell-summary screen inside a fragment: the inflated binding's composeView
 * renders SellGoldSummaryScreen with the initResponse and selectedAccount navigation arguments.
 * The screen's callbacks drive navigation. Continuing logs an event and forwards both arguments to
 * the next destination, changing account or going back pops one entry, and an expired price pops
 * two. The binding is set in onCreateView and cleared when the view is destroyed.
 */
package com.qualavio.senior.features.digigold.ui.sell.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentSellGoldSummaryFragmentBinding
import com.qualavio.senior.ui.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SellGoldSummaryFragmentFragment : BaseFragment() {
    private val viewModel by viewModel<SellGoldSummaryViewModel>()
    private var _binding: FragmentSellGoldSummaryFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so use it only between onCreateView and
     * onDestroyView.
     */
    private val mBinding get() = _binding!!

    /**
     * Both arguments are passed unchanged to the screen and again to the next destination on
     * continue.
     */
    private val args by navArgs<SellGoldSummaryFragmentFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSellGoldSummaryFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the visit is logged again when the view is rebuilt after
        // returning from the back stack.
        AnalyticsHelper.trackEvent("dgold.sell.summary.screen.visit")

        Timber.d("selectedAccount it:::::::" + args.selectedAccount)
        Timber.d("initResponse it:::::::" + args.initResponse)

        mBinding.composeView.setContent {

            SellGoldSummaryScreen(
                args.initResponse,
                args.selectedAccount,
                continueClick =
                {

                    AnalyticsHelper.trackEvent("dgold.sell.summary.proceed.btn.tap")

                                val action = SellGoldSummaryFragmentFragmentDirections
                                    .actionBankListFragmentToOtpSellFragment(
                                        args.initResponse,
                                        args.selectedAccount
                                    )
                                findNavController().navigate(action)
                },
                changeBankAccount = {

                    AnalyticsHelper.trackEvent("dgold.sell.summary.editbank.tap")

                    findNavController().popBackStack()

                },
                backNavigation = { backNavigation() },
                priceExpired =
                {
                    // Pops this screen and the one before it
                    findNavController().popBackStack()
                    findNavController().popBackStack()
                }
          )
        }

    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops view references while the fragment itself may stay alive on the back
        // stack.
        _binding = null
    }
}
