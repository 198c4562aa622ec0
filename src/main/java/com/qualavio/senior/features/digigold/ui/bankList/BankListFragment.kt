/*
 * Shows the user's bank accounts during a digital gold sale and starts the sale against the chosen
 * account. When the view is created, it requests the account list. Each successful list response
 * renders a Compose screen, and that screen's callbacks lead back into this fragment and its view
 * model. Three LiveData observers drive the flow: a disabled account reloads the list, a list
 * response redraws the screen, and a successful sell-initiate response navigates to the summary. A
 * loading indicator is shown before each request and hidden when a response arrives.
 */
package com.qualavio.senior.features.digigold.ui.bankList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentBankListBinding
import com.qualavio.senior.features.digigold.data.bank_accounts.list.BankAccountListResponseNew
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class BankListFragment : BaseFragment() {
    private var _binding: FragmentBankListBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    private val mBinding get() = _binding!!

    internal val viewModel: BankListViewModel by viewModel()
    private val args: BankListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBankListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("dgold.banktransfer.screen.visit")

        BackgroundUtils.keyboardUPEffect(requireActivity())
        setupViews()
        setUpObservers()

    }

    /**
     * Runs on every successful list response and replaces the whole Compose content with the new
     * data. The disable callback forwards its argument to the view model, and that result comes
     * back through disableBankAccountLiveData.
     */
    private fun setupComposeViews(data: BankAccountListResponseNew){
        mBinding.composeView.setContent {
            BankListScreen(
                viewModel = viewModel,
                bankListData = data,
                addBank = {addBankButtonClick()},
                backNavigation = {backNavigation()},
                disableBankAccount = {
                    Timber.d("disableBankAccounts it:::::::" + it)
                    viewModel.disableBankAccount(it)
                },
                proceedClick = { proceedClick() })
        }
    }

    internal fun proceedClick() {
        AnalyticsHelper.trackEvent("dgold.banktransfer.proceed.btn.tap")
        showLoading()

        // sellInRupees picks which of the two requests carried in the navigation arguments is
        // sent, by amount or by weight. If the matching request is null, no call is made.
        if (args.initData.sellInRupees) {
            args.initData.sellInitPriceRequest?.let {
                viewModel.sellInitiateByAmount(it)
            }
        } else {
            args.initData.sellInitQuantityRequest?.let {
                viewModel.sellInitiateByWeight(it)
            }
        }

    }

    private fun setUpObservers() {
        viewModel.disableBankAccountLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseResult.Error -> {
                    Timber.d("Error")
                    hideLoading()
                }

                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                }

                is ResponseResult.Success -> {
                    Timber.d("Success")

                    // LiveData hands its last value to each new observer, for example after the
                    // view is recreated. The handled flag stops the same success from triggering
                    // another reload.
                    if (response.data != null && !response.handled) {
                        response.handled = true
                        // Reuses setupViews to fetch the list again after an account is disabled,
                        // so the screen shows the updated accounts.
                        setupViews()
                    }
                }

                else -> {
                    Timber.d("else")
                }
            }
        }
        viewModel.bankListDataLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                }

                is ResponseResult.ErrorNew -> {
                    Timber.d("Error")
                    showMessage(response.message)
                    hideLoading()
                }

                is ResponseResult.Success -> {
                    Timber.d("Success")
                    hideLoading()

                    // No handled check here, so a redelivered list response only redraws the
                    // Compose screen with the same data.
                    if (response.data != null) {
                        response.handled = true
                        setupComposeViews(response.data)
                    }
                }

                else -> {
                    Timber.d("else")
                }
            }
        }

        viewModel.sellInitResponseLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseResult.Error -> {
                    Timber.d("Error")
                    hideLoading()
                }

                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                }

                is ResponseResult.ErrorNew -> {
                    hideLoading()
                    showMessage(response.message)
                }

                is ResponseResult.Success -> {
                    Timber.d("Success")
                    hideLoading()
                    // Without the handled flag, returning to this screen would redeliver the
                    // stored success and navigate to the summary again.
                    if (response.data != null && !response.handled) {
                        response.handled = true
                        val action =
                            BankListFragmentDirections.actionBankListFragmentToSellGoldSummaryFragmentFragment(
                                response.data,
                                viewModel.selectedBankAccount
                            )
                        findNavController().navigate(action)
                    }
                }

                else -> {
                    Timber.d("else")
                }
            }
        }
    }

    internal fun addBankButtonClick() {
        AnalyticsHelper.trackEvent("dgold.banktransfer.add.btn.tap")
        val action = BankListFragmentDirections.actionBankListFragmentToAddBankAccountFragment()
        findNavController().navigate(action)
    }

    internal fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun setupViews() {
        // The request goes out before the loading indicator is shown; either way, the
        // bankListDataLiveData observer hides it when the response arrives.
        viewModel.getBankAccounts()
        showLoading()
    }

    @Composable
    fun PreviewInputs() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Cleared after super so later observers or callbacks cannot reach a destroyed view
        // through mBinding.
        _binding = null
    }
}
