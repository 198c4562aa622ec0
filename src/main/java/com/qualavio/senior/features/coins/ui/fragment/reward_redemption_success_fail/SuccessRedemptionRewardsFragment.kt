/*
 * Shows the screen after a successful reward redemption. It inflates its view binding when the
 * view is created and clears it when the view is destroyed. Once the view exists, it wires the
 * home button and plays a success sound with haptic feedback. The button leaves through a declared
 * navigation action to the coins home screen.
 */
package com.qualavio.senior.features.coins.ui.fragment.reward_redemption_success_fail

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentSuccessRedemptionRewardsBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.playSound

class SuccessRedemptionRewardsFragment : BaseFragment() {

    private var _binding: FragmentSuccessRedemptionRewardsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccessRedemptionRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListeners()
        // This runs in onViewCreated, so the sound and haptic play each time the view is
        // recreated, not only on the first visit.
        hapticFeedBacks(view)
    }

    private fun hapticFeedBacks(view: View) {
        playSound(requireContext(), view, R.raw.reward_claim_success)

        // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), so older devices get
        // VIRTUAL_KEY instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            hapticFeedBack(view, HapticFeedbackConstants.CONFIRM)
        else
            hapticFeedBack(view, HapticFeedbackConstants.VIRTUAL_KEY)
    }

    private fun clickListeners() {
        binding.btnCoinHome.setOnClickListener {
            findNavController().navigate(R.id.action_successRedemptionRewardsFragment_to_coinsHomeFragment)
        }
    }
}
