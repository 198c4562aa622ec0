/*
 * Hosts the Compose installment list for one SIP and maps its actions to navigation. Back pops the
 * stack, help opens the help screen, and tapping an installment opens the transaction details
 * screen. That screen takes a transaction Content, so viewDetails copies each installment DTO into
 * one before navigating. The binding is valid only while the view exists, and mBinding throws
 * outside that window.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.databinding.FragmentSipInstallmentListBinding
import com.qualavio.senior.features.digigold.data.sip.installMentList.SipInstallmentListDto
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils
import timber.log.Timber
import unnamed.DigiGoldTransactionType
import unnamed.toValue

class SipInstallmentListFragment : BaseFragment() {

    private var _binding: FragmentSipInstallmentListBinding? = null
    private val mBinding get() = _binding!!
    private val args: SipInstallmentListFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSipInstallmentListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeViews()
    }

    private fun setupComposeViews() {
        mBinding.apply {
            composeView.setContent {
                // args.sipDetails is the object passed in by the navigation action that opened
                // this screen, so the list renders that SIP.
                SipInstallmentListScreen(args.sipDetails, onAction = ::handleAction)
            }
        }
    }

    private fun handleAction(action: SipInstallmentListScreenAction) {
        when (action) {
            is SipInstallmentListScreenAction.GoToHelpNavigation -> {
                helpNavigation()
            }

            is SipInstallmentListScreenAction.GoToBackNavigation -> {
                backNavigation()
            }

            is SipInstallmentListScreenAction.GoToViewDetails -> {
                // Only this action carries a payload, which is the installment that was tapped.
                viewDetails(action.data)
            }
        }
    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun viewDetails(data: SipInstallmentListDto) {
        // Logs the whole DTO through its toString at debug level.
        Timber.d("viewDetails ::::$data ")
        // Amount and quantity are passed as raw toString() text, a null status stays null, and the
        // variant is always SIP: the fields the details screen reads (id, price, time, variantType).
        val content = Content(
            id = data.transactionId,
            customerId = data.customerId,
            price = data.installmentAmount.toString(),
            quantity = data.quantity.toString(),
            status = data.status?.name,
            time = data.installmentDate,
            variantType = DigiGoldTransactionType.SIP.toValue()
        )
        val action = SipInstallmentListFragmentDirections.actionSipInstallmentListFragmentToTransactionsDetailsFragment(content)
        findNavController().navigate(action)
    }

    private fun helpNavigation() {
        // Passes the literal true as the help destination's argument.
        val action = SipInstallmentListFragmentDirections.actionSipInstallmentListFragmentToDigiGoldHelpFragment(true)
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This fragment never changes the navigation bar in onViewCreated, yet it still clears
        // full-screen flags on the activity when its view is destroyed.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // After this, any read of mBinding throws, so no code may touch the binding once the view
        // is destroyed.
        _binding = null
    }
}
