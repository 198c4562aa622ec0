/*
 * Shows a Compose PAN card screen inside a view-binding layout and acts on KYC results from its
 * Koin-injected view model. After the binding is inflated, onViewCreated adjusts the soft
 * keyboard, sets the Compose content, observes the LiveData and registers a back handler. That
 * handler either pops this fragment or sends the user back to the first panel. Each KYC result is
 * acted on once: an ErrorNew opens contact support, and a Success either pops back or shows a
 * retry message.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.qualavio.senior.R
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentPanCardBinding
import com.qualavio.senior.features.digigold.data.kyc.KYCResponse
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.Toaster
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.ui.BackgroundUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController
import timber.log.Timber

class PanCardFragment : BaseFragment() {

    private var _binding: FragmentPanCardBinding? = null
    private val viewModel: PanCardViewModel by viewModel()
    /**
     * This throws while _binding is null, before onCreateView and after onDestroyView, so it may
     * only be used while the view exists.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPanCardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BackgroundUtils.keyboardUPEffect(requireActivity())
        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so the input fields stay
        // visible.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupViews()
        setupObservers()
        // The callback is tied to viewLifecycleOwner, so it goes away with the view. While it is
        // enabled it takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back leaves the fragment only from the first panel. From any other panel it
                // returns to the first panel.
                if (viewModel.panCardUI1IsVisible.value) {
                    backNavigation()
                } else {
                    viewModel.firstScreenIsVisible(true)
                }
            }
        })
    }

    private fun setupComposeViews() {
        // The screen gets the shared view model, and errors it reports are shown as a toast.
        mBinding.composeView.setContent {
            PanCardScreen(
                viewModel = viewModel,
                backNavigation = { backNavigation() },
                showError = { inputString ->
                    Toaster.show(requireContext(), inputString)
                }
            )
        }
    }

    fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun setupViews() {
        mBinding.apply {

        }
        setupComposeViews()
    }

    fun navigateToContactSupportScreen(){
        Timber.d("navigateToContactSupportScreen::")
        findNavController().navigate(R.id.action_panCardFragment_to_contactSupportFragment)
    }

    private fun setupObservers() {
        viewModel.kYCDataLiveData.observe(viewLifecycleOwner) { result ->
            uiScope.launch {
                Timber.d("it ::$result")
                // The flag lives on the result object, so a value LiveData delivers again, for
                // example to a recreated view, is ignored.
                if (result.handled) return@launch
                result.handled = true
                when (result) {
                    is ResponseResult.ErrorNew -> {
                        Timber.d("Error::${result.message}")
                        navigateToContactSupportScreen()
                    }
                    is ResponseResult.HttpError -> {
                        // HTTP errors are only logged, so the user gets no feedback for them.
                        Timber.d("HttpError")
                    }
                    is ResponseResult.Success -> {
                        Timber.d("Success")
                        val data = result.data
                        // The status is compared ignoring case. Any other value, including an
                        // empty one, keeps the user here. A null status or null data does too.
                        if(data?.kycStatus?.contentEqualsIgnoreCase("COMPLETED") == true){
                             showMessage("KYC Completed Successfully")
                            findNavController().popBackStack()
                        }else{
                            showMessage("Please Try Again")
                        }
                    }
                    else -> {
                        Timber.d("else")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Window flags belong to the activity and would outlast this view. The binding is cleared
        // last.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }

}
