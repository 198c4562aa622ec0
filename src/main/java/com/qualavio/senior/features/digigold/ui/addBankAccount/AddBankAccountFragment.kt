/*
 * Shows the add-bank-account screen as Compose content inside a view-binding layout, and routes
 * the screen's callbacks to navigation, WhatsApp support and toasts. The view model's save result
 * is observed here, and only a successful save asks the view model to show its success dialog. The
 * binding exists only between onCreateView and onDestroyView, so every view access has to fall
 * inside that window.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentAddBankAccountBinding
import com.qualavio.senior.features.digigold.data.bank_accounts.save.SaveBankAccountResponse
import com.qualavio.senior.utilities.isWhatsAppInstalled
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.whatsAppChat
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class AddBankAccountFragment : Fragment() {
    private val viewModel: AddBankAccountViewModel by viewModel()
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when the
     * backing field is null.
     */
    private val mBinding: FragmentAddBankAccountBinding
        get() = checkNotNull(_binding)

    private var _binding: FragmentAddBankAccountBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize the binding
        _binding = FragmentAddBankAccountBinding.inflate(inflater, container, false)
        // return the root view
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("dgold.addbank.screen.visit")
        setupViews()
        setUpObservers()
    }

    private fun setupComposeViews() {
        // The whole screen UI is the Compose tree; the binding only supplies the host view.
        mBinding.composeView.setContent {
            AddBankAccountScreen(
                viewModel,
                accountAdded = {
                    findNavController().popBackStack()
                },
                backNavigation = { backNavigation() },
                helpNavigation = { navigateToHelp() },
                contactSupport = { contactSupport() },
                showIFSCError = {
                    Toast.makeText(context, "Please Enter a valid IFSC", Toast.LENGTH_SHORT)
                        .show()
                }
            )
        }
    }


    private fun setUpObservers() {
        val saveLiveData = viewModel.saveBankAccountLiveData
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and a recreated
        // view does not add a second one.
        saveLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseResult.Success -> {
                    Timber.d("Success")
                    // HttpError, Error and any other result only log, so the user sees nothing
                    // from this observer for those.
                    viewModel.showSuccessDialog()
                }

                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                }

                is ResponseResult.Error -> {
                    Timber.d("Error")
                }

                else -> {
                    Timber.d("else")
                }

            }
        }
    }

    private fun setupViews() {
        setupComposeViews()
    }

    private fun navigateToHelp() {
        findNavController().navigate(R.id.action_addBankAccountFragment_to_digiGoldHelpFragment)
    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun contactSupport() {
        // Without WhatsApp there is no other support channel, only a toast.
        if (isWhatsAppInstalled(requireContext())) {
            whatsAppChat(requireContext())
        } else {
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called before the binding is cleared; it changes window flags on the host activity, not
        // on this fragment's views.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }
}
