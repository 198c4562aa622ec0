/*
 * Inflates the spent-coins layout and returns its root as the fragment view; the fragment holds no
 * other state or logic.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_passbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualavio.senior.databinding.FragmentCoinSpentBinding
import com.qualavio.senior.ui.common.BaseFragment

class CoinSpentFragment : BaseFragment() {
    private lateinit var _binding: FragmentCoinSpentBinding
    /**
     * Throws if read before onCreateView assigns the lateinit _binding.
     */
    private val mBinding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoinSpentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

}
