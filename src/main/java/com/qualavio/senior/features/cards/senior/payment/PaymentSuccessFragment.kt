/*
 * Shows the successful-payment screen. Its home button finishes the hosting activity with result
 * code 2. Like the failure screen, it keeps its view binding only for the lifetime of the view.
 */
package com.qualavio.senior.features.cards.senior.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualavio.senior.databinding.FragmentPaymentSuccessBinding
import com.qualavio.senior.ui.common.BaseFragment

import timber.log.Timber

class PaymentSuccessFragment : BaseFragment() {

    private var _binding: FragmentPaymentSuccessBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView, when _binding is null.
     */
    private val mBinding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPaymentSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("PaymentSuccessFragment::::  ")
        mBinding.btnHome.setOnClickListener {
            Timber.d("btnHome::::  ")
            val homeIntent = Intent()
            // Code 2 sets the success path apart from the fail screen's codes 3 and 4.
            requireActivity().setResult(2, homeIntent)
            requireActivity().finish()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
