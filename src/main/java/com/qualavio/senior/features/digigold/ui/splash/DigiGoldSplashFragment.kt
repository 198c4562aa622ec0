/*
 * Shows a consent intro screen that must be accepted before the user reaches the main gold screen.
 * On view creation it copies any SIP data from the navigation arguments into the view model once.
 * If consent is already recorded, it navigates straight on. Otherwise it renders a Compose screen
 * whose continue action saves consent, and the save result observer navigates only on success.
 * Navigation forwards a fresh copy of the stored SIP fields and clears the stored copy.
 */
package com.qualavio.senior.features.digigold.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentDigiGoldSplashBinding
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DigiGoldSplashFragment : BaseFragment() {

    private var _binding: FragmentDigiGoldSplashBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    /**
     * The Koin view model outlives view recreation, so bundleFetched and localDataSIP persist
     * while the fragment is on the back stack.
     */
    private val viewModel: DigiGoldSplashViewModel by viewModel()

    // get access to the arguments
    // exit popBackStack
    // call directly if user has already seen splash screen
    // exit navigate to Digigold fragment
    private val args: DigiGoldSplashFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDigiGoldSplashBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BackgroundUtils.transparentStatusBar(requireActivity())

        setUpObservers()

        // store data for later use
        // once user concents the stored data is passed on and cleared from memory
        if (!viewModel.bundleFetched) {
            args.sipData?.let {
                viewModel.localDataSIP = it
                viewModel.bundleFetched = true
            }
        }


        // Users who have already consented never see the screen, so the visit event is tracked
        // only for those who have not.
        if (viewModel.checkConsent()) {
            // user has concented
            navigateToScreen()
        } else {
            setupViews()
            Timber.d("DGOLD_INTRO_SCREEN_VISIT")
            AnalyticsHelper.trackEvent("dgold.intro.screen.visit")
        }
    }


    private fun setUpObservers() {
        // Bound to viewLifecycleOwner, so no callback runs after onDestroyView nulls the binding.
        // Only Success moves on. Error and HttpError just hide the loader silently, and ErrorNew
        // also shows its message.
        viewModel.saveConsentLiveData.observe(viewLifecycleOwner) { result ->
            when (result){
                is ResponseResult.Success -> {
                    Timber.d("Success")
                    hideLoading()
                    navigateToScreen()
                }
                is ResponseResult.Error -> {
                    Timber.d("Error")
                    hideLoading()
                }
                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                }

                is ResponseResult.ErrorNew -> {
                    Timber.d("Error")
                    hideLoading()
                    showMessage(result.message)
                }
                else -> Timber.d("else")
            }
        }
    }

    private fun setupViews() {
        Timber.d("setupViews checkConsent ${viewModel.checkConsent()}")

        // Continue only shows the loader and starts the save. Navigation waits for the
        // saveConsentLiveData observer.
        mBinding.composeView.setContent {
            DigiGoldSplashScreen(
                continueClick = {
                    showLoading()
                    viewModel.saveConsent()
                },
                opentNC = {
                    val action =
                        DigiGoldSplashFragmentDirections.actionDigiGoldSplashFragmentToWebviewFragment(
                            "",
                            "https://www.vendor.example/digigold/terms-and-conditions",
                            ""
                        )
                    findNavController().navigate(action)
                },
                closeButton = {
                    closeButton()
                }
            )
        }
    }

    @Composable
    @Preview
    fun PreviewInputs(){
        // The preview tracks the tap and navigates directly without saving consent, and its terms
        // action does nothing.
        DigiGoldSplashScreen(
            continueClick = {
                AnalyticsHelper.trackEvent("dgold.intro.continue.btn.tap")
                navigateToScreen()
            },
            opentNC = {},
            closeButton = {
                closeButton()
            }
        )
    }

    private fun navigateToScreen(){
        // take care of navigation
        viewModel.localDataSIP?.let {

            val sipData = it

            // this 5 parameters are shared
            val year = sipData.numberOfYears
            val amount = sipData.installmentAmount
            val totalcorpus = sipData.totalSavingAmount
            val frequency = sipData.frequnecy
            val sipType = sipData.sipType

            // Only these five fields are carried over. Any other constructor parameters of
            // LocalDataSIP keep their defaults.
            val newData = LocalDataSIP(numberOfYears = year, installmentAmount = amount, sipType = sipType, totalSavingAmount = totalcorpus, frequnecy = frequency)

            // clear stored data
            viewModel.localDataSIP = null

            val action = DigiGoldSplashFragmentDirections.actionDigiGoldSplashFragmentToDigigoldFragment(newData)
            findNavController().navigate(action)

        } ?: run {
            val action = DigiGoldSplashFragmentDirections.actionDigiGoldSplashFragmentToDigigoldFragment(null)
            findNavController().navigate(action)
        }
    }

    private fun closeButton() {
        AnalyticsHelper.trackEvent("dgold.intro.close.btn.tap")
        // Leaves without saving consent, so the screen appears again on the next visit.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the transparent status bar set in onViewCreated, and also clears full-screen
        // flags.
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Drops the view reference so the inflated layout is not kept alive while the fragment
        // sits on the back stack.
        _binding = null
    }

    companion object {
        const val TYPE_BUY = "BUY"
        const val TYPE_SELL = "SELL"
        const val VALUE = "value"
        const val RUPEES = "rupees"
        const val GRAMS = "grams"
        const val BANK_ID = "bankid"
    }
}
