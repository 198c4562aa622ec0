/*
 * Shows the screen after a failed reward redemption. It inflates its view binding in onCreateView
 * and wires its single button in onViewCreated. It drops the binding in onDestroyView. The button
 * takes the user back to the coins reward list destination.
 */
package com.qualavio.senior.features.coins.ui.fragment.reward_redemption_success_fail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentFailureRedemptionRewardsBinding

class FailureRedemptionRewardsFragment : Fragment() {
    private var _binding: FragmentFailureRedemptionRewardsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFailureRedemptionRewardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be collected while the fragment instance
        // itself stays alive.
        _binding = null
    }

    private fun clickListeners() {
        binding.btnGotoRewards.setOnClickListener {
            // Navigates by destination ID rather than by a declared action.
            findNavController().navigate(R.id.coinsRewardListFragment)
        }
    }
}
