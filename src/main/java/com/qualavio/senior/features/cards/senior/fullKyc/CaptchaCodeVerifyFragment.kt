/*
 * Shows a captcha image during full KYC and checks the user's typed answer through the
 * activity-scoped FullKycViewModel. The first image and the session token come from the navigation
 * arguments. Continue sends a match request and Refresh asks for a new image. Observers on the
 * view model's refreshCaptcha and matchCaptcha results redraw the image, show messages or navigate
 * onward. Each button is made unclickable while its request runs, and the matching observer makes
 * it clickable again.
 */
package com.qualavio.senior.features.cards.senior.fullKyc

import android.os.Bundle
import android.util.Base64
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentCaptchaCodeVerifyBinding
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CaptchaCodeVerifyFragment : BaseFragment() {

    private var _binding: FragmentCaptchaCodeVerifyBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is set at 38 and cleared
     * at 198. Outside that window the !! throws.
     */
    private val mBinding get() = _binding!!
    /**
     * Scoped to the activity, so the same instance and its results are shared with other fragments
     * of the KYC flow hosted there.
     */
    private val viewModel by activityViewModel<FullKycViewModel>()
    private val args: CaptchaCodeVerifyFragmentArgs by navArgs()
    /**
     * Mirrors the captcha field so Continue can test for input. It starts empty, so Continue does
     * nothing until something non-blank is typed.
     */
    private val captchaSt: MutableStateFlow<String> = MutableStateFlow("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCaptchaCodeVerifyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
        clickListeners()
        observers()
        // The first image comes from the captcha response passed in the navigation arguments, so
        // no request is needed to show it.
        setData(args.getCaptchaResponse.captcha)
        hideLoading()
    }


    private fun observers() = mBinding.run {
        lifecycleScope.launchWhenCreated {

            etCaptcha.doOnTextChanged { text, start, before, count ->
                captchaSt.value = text.toString()
            }

            viewModel.refreshCaptcha.observe(viewLifecycleOwner) { resource ->
                uiScope.launch {
                    // Each result is acted on only through contentIfNotHandled, so a result
                    // already consumed yields null here and is skipped.
                    resource.contentIfNotHandled?.let { res ->
                        when (res.status) {
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.SUCCESS -> {
                                hideLoading()
                                res.data?.let {
                                    setData(it.captcha)
                                }
                                // Undoes the lock set at 169 so the user can ask for another
                                // image.
                                buttonRefresh.isClickable = true
                            }
                            Status.ERROR -> {
                                // A status code of -1 is shown as a no-internet snackbar. Any
                                // other code gets a generic message.
                                when (res.statusCode) {
                                    -1 -> {
                                        makeShortSnackBarNoInternetToCustomMsg(mBinding.root,R.string.msg_no_internet)
                                    }
                                    else -> showMessage(R.string.something_gone_wrong)
                                }
                                hideLoading()
                                buttonRefresh.isClickable = true
                            }
                            else -> {}
                        }
                    }
                }
            }

            viewModel.matchCaptcha.observe(viewLifecycleOwner) { resource ->
                uiScope.launch {
                    resource.contentIfNotHandled?.let { res ->
                        when (res.status) {
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.SUCCESS -> {
                                hideLoading()
                                // A respcode of "200" counts as a match. Any other code, or a null
                                // one, shows respdesc and lets the user retry.
                                res.data?.let { genOtp ->

                                    if (genOtp.respcode?.contentEquals("200") == true) {
                                        showMessage(genOtp.respdesc)
                                        // Forwards the same token from the arguments together with
                                        // the text that was just matched.
                                        val action =
                                            CaptchaCodeVerifyFragmentDirections.actionCaptchaCodeVerifyFragmentToAadharOtpFragment(
                                                args.getCaptchaResponse.token,
                                                etCaptcha.text.toString()
                                            )
                                        findNavController().navigate(action)
                                    } else {
                                        showMessage(genOtp.respdesc)
                                        buttonContinue.isClickable = true
                                    }
                                }
                            }
                            Status.ERROR -> {

                                when (res.statusCode) {
                                    -1 -> {
                                        makeShortSnackBarNoInternetToCustomMsg(mBinding.root,R.string.msg_no_internet)
                                    }
                                    else -> {
                                        showMessage(res.getKycOtpErrorMessage(requireContext()))

                                    }
                                }

                                // Continue is re-enabled on an error or a refused match. After a
                                // match the screen navigates away, so the button is left disabled.
                                buttonContinue.isClickable = true
                                hideLoading()

                                // When the error reports an expired session token, the user is
                                // sent back a screen after the message, since this token can no
                                // longer be used.
                                if (res.isKycSessionTokenExpired()) {
                                    findNavController().popBackStack()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    // The captcha image arrives Base64-encoded.
    private fun setData(captcha: String) = mBinding.run {
        // Flag 0 is Base64.DEFAULT, and malformed Base64 makes decode throw. If the bytes are not
        // an image, decodeByteArray returns null and the image view is cleared.
        val imageBytes = Base64.decode(captcha, 0)
        val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        imageCaptcha.setImageBitmap(decodedImage)
        // Focus moves to the input after every new image, so the user can type straight away after
        // a refresh.
        etCaptcha.requestFocus()
    }

    private fun clickListeners() {
        mBinding.run {
            appToolbar.setup(activity as AppCompatActivity, "", true, false, 0, true)
            appToolbar.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            buttonContinue.setOnClickListener {


                // A blank answer is ignored and the button stays clickable.
                if (captchaSt.value.isNotBlank()) {
                    // Stays unclickable until the matchCaptcha observer gets an error or a refused
                    // match. After a match the screen navigates away.
                    buttonContinue.isClickable = false
                    callMatchCaptchaApi(etCaptcha.text.toString())
                }


            }
            buttonRefresh.setOnClickListener {
                buttonRefresh.isClickable = false
                callRefreshCaptchaApi()
            }
        }
    }


    /**
     * Every match request reuses the token from the navigation arguments. A refresh does not
     * replace it in this fragment.
     */
    private fun callMatchCaptchaApi(captcha: String) {
        lifecycleScope.launchWhenCreated {
            viewModel.callMatchCaptchaApi(
                requireContext(),
                captcha,
                args.getCaptchaResponse.token
            )
        }
    }

    /**
     * Only requests a new image. The new captcha reaches the screen through the refreshCaptcha
     * observer, which calls setData.
     */
    private fun callRefreshCaptchaApi() {
        lifecycleScope.launchWhenCreated {
            viewModel.callRefreshCaptchaApi(
                requireContext(),
                args.getCaptchaResponse.token
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registers the observers again on every resume, in addition to the call made in
        // onViewCreated.
        observers()
    }

}
