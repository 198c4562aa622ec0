/*
 * Fragment that inflates a layout holding a ComposeView and renders ContactSupportScreen with two
 * flags derived from the navigation argument. The screen's two callbacks are routed back to this
 * fragment. Retry pops the back stack. Contact support opens a WhatsApp chat when WhatsApp is
 * installed and otherwise shows a short toast.
 */
package com.qualavio.senior.features.clubMembership.ui.failed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentContactSupportMembershipBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.isWhatsAppInstalled
import com.qualavio.senior.utilities.whatsAppChat

class ContactSupportMembershipFragment : BaseFragment() {
    private var _binding: FragmentContactSupportMembershipBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val mBinding get() = _binding!!
    private val args: ContactSupportMembershipFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactSupportMembershipBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // argsType is compared against exact strings, so any other value leaves both flags false.
        val isMembershipDetails = args.argsType == "membership-details"
        val isMembershipPurchase = args.argsType == "membership-purchase"

        mBinding.composeView.setContent {
            ContactSupportScreen(
                isMembershipPurchase = isMembershipPurchase,
                isMembershipDetail = isMembershipDetails,
                retryPayment = { retryPaymnet() },
                contactSupportNavigation = {
                   contactSupport()
                }
            )
        }
    }

    private fun retryPaymnet(){
        // Retry is handled by leaving this screen and returning to the previous back stack entry.
        findNavController().popBackStack()
    }

    private fun contactSupport(){
        val context = requireContext()
        if (context.isWhatsAppInstalled()) {
            context.whatsAppChat()
        } else {
            Toast.makeText(
                context,
                getString(R.string.whatsapp_is_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    companion object {
    }
}
