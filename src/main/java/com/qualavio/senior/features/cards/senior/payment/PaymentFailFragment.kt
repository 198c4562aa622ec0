/*
 * Shows the failed-payment screen and turns the user's button choice into a result code for the
 * hosting activity before finishing it. Retry always returns code 4. The home button depends on
 * membership: with a valid membership it returns code 3, and otherwise it is relabelled as go back
 * and finishes without setting a code. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.qualavio.senior.features.cards.senior.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.databinding.FragmentPaymentFailBinding
import com.qualavio.senior.utilities.UserUtils

class PaymentFailFragment : Fragment() {

    private var _binding: FragmentPaymentFailBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentPaymentFailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clickListeners()
        AppUtils.loadImage(mBinding.imgCheck.context, mBinding.imgCheck, R.drawable.fail_image_full,false)
    }

    private fun clickListeners() {
        mBinding.apply {
            btnRetryPayment.setOnClickListener {
                val homeIntent = Intent()
                requireActivity().setResult(4, homeIntent)
                requireActivity().finish()
            }

            // The membership check runs once, when the listeners are set, so a change to
            // membership while the screen is open does not alter the button.
            if (!UserUtils.isMembershipValid()) {
                btnGoHome.text = getString(R.string.go_back)
                btnGoHome.setOnClickListener {
                    requireActivity().finish()
                }
            } else {
                btnGoHome.setOnClickListener {
                    val homeIntent = Intent()
                    requireActivity().setResult(3, homeIntent)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance may still be kept.
        _binding = null
    }

    companion object
}
