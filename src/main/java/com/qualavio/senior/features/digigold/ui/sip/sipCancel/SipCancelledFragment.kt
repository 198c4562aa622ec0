/*
 * Hosts a Compose screen inside a view-binding layout and turns the screen's actions into
 * navigation. onCreateView inflates the binding, and onViewCreated then sets the composable
 * content with handleAction as its callback. onDestroyView clears the full-screen flags on the
 * activity and drops the binding.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipCancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.databinding.FragmentSipCancelledBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils

class SipCancelledFragment : BaseFragment() {

    private var _binding: FragmentSipCancelledBinding? = null
    /**
     * This accessor is valid only between onCreateView and onDestroyView; outside that window the
     * !! throws a NullPointerException.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSipCancelledBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComposeViews()
    }

    private fun setupComposeViews() {
        mBinding.composeView.setContent {
            SipCancelledScreen(::handleAction)
        }
    }

    private fun handleAction(action: SipCancelledAction) {
        when(action) {
            is SipCancelledAction.OnCheckDetails -> {
                checkDetailsNavigation()
            }

        }
    }

    private fun checkDetailsNavigation() {
        // Navigate back to previous screen
        findNavController().popBackStack()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Releases the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
}
