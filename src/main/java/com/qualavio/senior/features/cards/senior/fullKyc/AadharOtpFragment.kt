/*
 * Collects a six-digit OTP, sends it with the token from the navigation arguments to a view model
 * shared at activity level, and opens the Aadhaar details screen when the result succeeds.
 * onViewCreated sets up click listeners, then the OTP listener and the result observer, then reads
 * the token. Finishing the OTP box and tapping Continue both take the same path: make the button
 * unclickable, hide the keyboard and call the API. The observer turns each result into a loader, a
 * navigation step or a message, and makes the button clickable again on success or error.
 */
package com.qualavio.senior.features.cards.senior.fullKyc

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentAadharOtpBinding
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.focusAndShowKeyboard
import com.qualavio.senior.utilities.hideKeyboard
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AadharOtpFragment : BaseFragment() {
    /**
     * The view model is tied to the activity, so this screen shares its state and LiveData with
     * other fragments of the same activity.
     */
    private val viewModel: FullKycViewModel by activityViewModel()
    private val args: AadharOtpFragmentArgs by navArgs()
    lateinit var token: String


    private var _binding: FragmentAadharOtpBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because onDestroyView sets the
     * binding back to null.
     */
    private val mBinding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentAadharOtpBinding.inflate(inflater, container, false)

        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        observers()
        setData()
    }

    private fun setData() {
        // The token is set here, but it is read only in callGetAadharDataApi, which runs only
        // after the user enters an OTP.
        token = args.token
        // OR-ing in the underline flag keeps the paint flags the view already has.
        mBinding.textChangeNumber.paintFlags =
            mBinding.textChangeNumber.paintFlags or Paint.UNDERLINE_TEXT_FLAG


    }

    private fun observers() = lifecycleScope.launch {
        mBinding.etOtp.focusAndShowKeyboard()
        mBinding.etOtp.otpListener = object : OTPListener {
            override fun onInteractionListener() {
            }


            override fun onOTPComplete(otp: String) {
                // Only a six-digit code is sent. Any other length makes the button clickable again
                // and asks for the correct OTP.
                if (otp.length == 6) {
                    mBinding.buttonContinue.isClickable = false
                    hideKeyboard(mBinding.etOtp)
                    callGetAadharDataApi(otp)

                } else {
                    mBinding.buttonContinue.isClickable = true
                    showMessage(getString(R.string.please_enter_the_correct_otp))
                }


            }

        }

        viewModel.aadharDataLiveData.observe(viewLifecycleOwner) { apiResponse ->
            uiScope.launch {
                // The result is acted on only when contentIfNotHandled returns something, so a
                // result that was already handled does nothing.
                apiResponse.contentIfNotHandled?.let { updateResponse ->
                    when (updateResponse.status) {
                        Status.SUCCESS -> {
                            mBinding.buttonContinue.isClickable = true
                            hideLoading()
                            // A success with no data is treated as a wrong OTP, not as an error.
                            if (updateResponse.data != null) {
                                findNavController().navigate(
                                    AadharOtpFragmentDirections.actionAadharOtpFragmentToAadharDetailsFragment(
                                        updateResponse.data!!.aadhaar_details
                                    )
                                )
                            } else {
                                showMessage(getString(R.string.please_enter_the_correct_otp))
                            }
                        }

                        // Loading only shows the loader. The button stays unclickable until
                        // success or error.
                        Status.LOADING -> {
                            showLoading()


                        }

                        Status.ERROR -> {
                            mBinding.buttonContinue.isClickable = true
                            // A status code of -1 shows the no-internet snackbar. Any other error
                            // code shows the generic message.
                            if (updateResponse.statusCode == -1) {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            } else {
                                showMessage(R.string.something_gone_wrong)
                            }
                            hideLoading()

                        }

                        else -> {}
                    }

                }

            }

        }


    }

    private fun clickListeners() {

        mBinding.appToolbar.setup(
            activity as AppCompatActivity,
            "",
            showBackButton = true
        )
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.buttonContinue.setOnClickListener {
            // Reads the digits typed so far, so a partly filled box fails the length check below.
            val otp = mBinding.etOtp.otp.toString()
            if (otp.length == 6) {
                mBinding.buttonContinue.isClickable = false
                hideKeyboard(mBinding.etOtp)
                callGetAadharDataApi(otp)

            } else {
                mBinding.buttonContinue.isClickable = true
                showMessage(getString(R.string.please_enter_the_correct_otp))
            }


        }
        mBinding.textChangeNumber.setOnClickListener {

            // Two pops remove this screen and the one before it, so the user goes back past the
            // previous screen.
            findNavController().popBackStack()
            findNavController().popBackStack()


        }

    }

    private fun callGetAadharDataApi(otp: String) {
        lifecycleScope.launchWhenCreated {
            // The loader is shown before the request. Only the observer's success and error
            // branches hide it.
            showLoading()
            viewModel.getAadharData(requireContext(), otp, token)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the binding to null stops the fragment from keeping the destroyed view
        // hierarchy.
        _binding = null
    }

}
