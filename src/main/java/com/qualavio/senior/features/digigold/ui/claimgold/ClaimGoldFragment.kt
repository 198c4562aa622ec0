/*
 * Fragment that hosts a Compose claim-gold screen inside a view-binding layout. It logs a visit
 * event once the view exists. The screen's back callback pops the back stack, and its proceed
 * callback logs a tap and opens a webview destination with the stores URL. On view teardown it
 * clears the activity's full-screen flags, then drops the binding.
 */
package com.qualavio.senior.features.digigold.ui.claimgold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentClaimGoldBinding
import com.qualavio.senior.utilities.ui.BackgroundUtils

class ClaimGoldFragment : Fragment() {
    private var _binding: FragmentClaimGoldBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val mBinding get() = _binding!!
    private val url = "https://www.caratlane.com/stores"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )
            : View {
        _binding = FragmentClaimGoldBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("dgold.convertjewellery.screen.visit")
        // Both callbacks call this fragment's methods, so they need the fragment's view and its
        // NavController to still exist.
        mBinding.composeView.setContent{
            ClaimGoldScreen(
                backNavigation = { backNavigation() },
                proceedButtonClick = { websiteNavigation() }
            )
        }
    }

    fun backNavigation() {
        findNavController().popBackStack()
    }

    fun websiteNavigation() {
        AnalyticsHelper.trackEvent("dgold.convertjewellery.continue.btn.tap")
        // The URL is the second of three string arguments.
        val directions = ClaimGoldFragmentDirections.actionClaimGoldFragmentToWebviewFragment(
            "",
            url,
            ""
        )
        findNavController().navigate(directions)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // requireActivity throws if the fragment is no longer attached.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }
}
