/*
 * Collects an Aadhaar number, asks the shared FullKycViewModel for a captcha, and moves on once
 * the captcha answer arrives. Continue only starts the request. The result comes back through the
 * getCaptcha LiveData, which drives the loader, the error message or the navigation.
 */
package com.qualavio.senior.features.cards.senior.fullKyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentAadharNumberBinding
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * First screen of the Aadhaar e-KYC path: the 12-digit Aadhaar number, sent for a captcha
 * (FullKycViewModel.callGetCaptchaApi); the answer opens the captcha screen.
 */
class AadharNumberFragment : BaseFragment() {

    private var _binding: FragmentAadharNumberBinding? = null
    private val mBinding get() = _binding!!
    /**
     * Activity scope means other fragments of the same activity get this same instance.
     */
    private val viewModel: FullKycViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAadharNumberBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.appToolbar.setup(activity as AppCompatActivity, getString(R.string.aadhaar_kyc), true)
        mBinding.appToolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Exactly 12 characters enables Continue. With 11 or 13 characters it is disabled, and a
        // null text compares unequal, so it is disabled as well.
        mBinding.etAadharNumber.doOnTextChanged { text, _, _, _ ->
            mBinding.buttonContinue.isEnabled = text?.length == 12
        }
        mBinding.buttonContinue.setOnClickListener {
            // The call is launched in the fragment's own scope, not the view's, so it keeps
            // running if the view is torn down mid-request.
            lifecycleScope.launch {
                viewModel.callGetCaptchaApi(requireContext(), mBinding.etAadharNumber.text.toString())
            }
        }
        // Observed against the view lifecycle, so each new view registers afresh. When
        // contentIfNotHandled gives null, the update is ignored.
        viewModel.getCaptcha.observe(viewLifecycleOwner) { event ->
            val res = event.contentIfNotHandled ?: return@observe
            when (res.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    hideLoading()
                    // A success without data hides the loader but stays on this screen.
                    res.data?.let {
                        findNavController().navigate(
                            AadharNumberFragmentDirections.actionAadharNumberFragmentToCaptchaCodeVerifyFragment(
                                mBinding.etAadharNumber.text.toString(), it
                            )
                        )
                    }
                }
                Status.ERROR -> {
                    hideLoading()
                    // A status code of -1 gets the no-internet snackbar. Any other failure shows
                    // the response's own captcha error text.
                    if (res.statusCode == -1) mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                    else showMessage(res.getCaptchaErrorMessage(requireContext()))
                }
            }
        }
        AnalyticsHelper.trackEvent("card.kyc.aadhaar.screen.visit")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
