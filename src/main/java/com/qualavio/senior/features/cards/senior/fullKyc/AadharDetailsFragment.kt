/*
 * Shows the Aadhaar record passed in through navigation arguments and, on Continue, leaves for the
 * card home through a global action. The binding lives from onCreateView to onDestroyView. The
 * args are read from the fragment's arguments the first time onViewCreated touches them, and a
 * missing record throws at that point. Back on the toolbar only pops this screen.
 */
package com.qualavio.senior.features.cards.senior.fullKyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.NavGraphHomeDirections
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentAadharDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment

/**
 * Last screen of the Aadhaar e-KYC path: the data the Aadhaar OTP returned (name, date of birth, masked number,
 * address); Continue goes back to the card home, where the KYC state is fetched again.
 */
class AadharDetailsFragment : BaseFragment() {

    private var _binding: FragmentAadharDetailsBinding? = null
    /**
     * Throws if touched outside the view's lifetime, since _binding is null before onCreateView
     * and after onDestroyView.
     */
    private val mBinding get() = _binding!!
    private val args: AadharDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAadharDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.appToolbar.setup(activity as AppCompatActivity, getString(R.string.aadhaar_kyc), true)
        mBinding.appToolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        args.aadhaarDetails.let {
            mBinding.tvName.text = it.name
            mBinding.tvDob.text = it.dob
            mBinding.tvUid.text = it.uid
            // Blank parts are dropped before joining, so house "12", street "" and vtc "Pune" give
            // "12, Pune" with no empty slot between them.
            mBinding.tvAddress.text = listOf(it.house, it.street, it.vtc, it.dist, it.state, it.pc)
                .filter { part -> part.isNotBlank() }.joinToString(", ")
        }
        mBinding.buttonContinue.setOnClickListener {
            findNavController().navigate(NavGraphHomeDirections.actionGlobalToHomeCardFragment())
        }
        AnalyticsHelper.trackEvent("card.kyc.aadhaar.details.screen.visit")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected while the fragment itself stays on
        // the back stack.
        _binding = null
    }
}
