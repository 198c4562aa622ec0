/*
 * Shows a failure screen for a digital gold transaction, using a Compose view inside a
 * view-binding layout. The optional "type" argument is read into typeScreen and sent with every
 * analytics event the screen logs: the visit, the support tap and the close tap. The back button
 * and the close button both go through closeButtonNavigation, so both log the close event and both
 * navigate to the same place. The support action opens a WhatsApp chat if WhatsApp is installed
 * and shows a toast if it is not.
 */
package com.qualavio.senior.features.digigold.ui.transactions.failed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentTransactionFailedBinding
import com.qualavio.senior.utilities.isWhatsAppInstalled
import com.qualavio.senior.utilities.whatsAppChat
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject

class TransactionFailedFragment : Fragment() {

    private var _binding: FragmentTransactionFailedBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Stays empty when no "type" argument is passed, and then every analytics event carries an
     * empty type.
     */
    var typeScreen: String =""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionFailedBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the visit event is tracked; otherwise that event would log the
        // empty default.
        arguments?.getString("type")?.let { typeScreen = it }
        val jsonObject = JSONObject().put("type",typeScreen)
        AnalyticsHelper.trackEvent("dgold.failed.screen.visit", jsonObject)

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    closeButtonNavigation()
                }
            }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        mBinding.composeView.setContent {
            // The trailing lambda is the close action.
            TransactionFailedScreen(
                contactSupportClick = {
                    AnalyticsHelper.trackEvent("dgold.failed.support.btn.tap", JSONObject().put("type",typeScreen ))
                    contactSupport()
                },
            ) { closeButtonNavigation() }
        }

    }

    private fun contactSupport() {
        val isWhatsAppInstalled = requireContext().isWhatsAppInstalled()
        if (isWhatsAppInstalled) {
            requireContext().whatsAppChat()
        } else {
            Toast.makeText(
                context,
                getString(R.string.whatsapp_is_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun closeButtonNavigation() {
        AnalyticsHelper.trackEvent("dgold.failed.close.btn.tap", JSONObject().put("type",typeScreen) )
        // This navigates to the digi gold graph destination instead of popping the back stack.
        findNavController().navigate(R.id.nav_graph_digi_gold)
    }
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The full-screen flags are cleared on the activity while it is still reachable, before
        // the binding is released.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }
}
