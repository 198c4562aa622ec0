/*
 * Shows the user's stored delivery address for a reward product, lets them edit it in a Compose
 * address dialog, and sends a coin redemption with that address. onCreateView installs Compose
 * content that watches the showDialog state. setData then builds the address text from userInfo
 * and opens the dialog when house or city is blank. The deliver button sends the request through
 * the activity-scoped CoinsViewModel, and setObserver handles its events by navigating to a
 * success or failure screen or re-enabling the button. Dismissing the dialog while no address
 * exists leaves the screen.
 */
package com.qualavio.senior.features.coins.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentConfirmDeliveryAddressBinding
import com.qualavio.senior.features.address.ui.AddressDialog
import com.qualavio.senior.features.address.viewModel.AddressViewModel
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.setAddress
import com.qualavio.senior.utilities.setEnable
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ConfirmDeliveryAddressFragment : BaseFragment() {

    private var _binding: FragmentConfirmDeliveryAddressBinding? = null
    /**
     * Set to true by setData when house or city is blank; backFromDialog reads it to decide
     * whether dismissing the dialog also pops this screen.
     */
    private var isAddressEmpty = false
    /**
     * Usable only between onCreateView and onDestroyView; outside that it throws.
     */
    private val mBinding: FragmentConfirmDeliveryAddressBinding get() = _binding!!
    /**
     * Read once when the fragment is constructed; onConfirm writes edited fields into this object
     * and setData reads them back from it.
     */
    private val userInfo = DataStore.userInfo
    /**
     * Obtained with activityViewModel, so the instance is scoped to the host activity rather than
     * to this fragment.
     */
    private val coinViewModel: CoinsViewModel by activityViewModel()
    private val args: ConfirmDeliveryAddressFragmentArgs by navArgs()
    private val addressViewModel: AddressViewModel by viewModel()
    /**
     * Compose state, so any change from setData, the edit button or the dialog callbacks
     * recomposes the content set in showAddressDialog and shows or hides the dialog.
     */
    private var showDialog by mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmDeliveryAddressBinding.inflate(inflater, container, false)
        // The content is installed before onViewCreated calls setData; because the lambda reads
        // showDialog as state, a later true value from setData still opens the dialog.
        showAddressDialog()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        setObserver()

        setData()
        // Falls back to 0 coins when no meta is available.
        mBinding.appToolbar.coinsLayout.setCoins(UserUtils.getMeta()?.activeCoins ?: 0)
        AnalyticsHelper.trackEvent(
            "coin.rewards.order.delivery.confirmation.screen.visit",
            JSONObject()
                .put("reward-id", args.rewardId)
                .put("variant-name", args.product.display_name)

        )
    }

    /**
     * Joins the parts with ", ", for example "12, Main Rd, Pune, MH, 411001", and drops the street
     * part when street is null or blank. house and city are dereferenced with !!, so a null value
     * throws NullPointerException.
     */
    private fun setData() {
        val address: String

        if (userInfo.house!!.isNotBlank()) {
            if (userInfo.city!!.isNotBlank()) {
                // a pincode of 0 leaves the address as it is
                if (userInfo.pincode != 0) {
                    address = if (!userInfo.street.isNullOrBlank()) {
                        userInfo.house + ", " +
                                userInfo.street + ", " +
                                userInfo.city + ", " +
                                userInfo.state + ", " +
                                userInfo.pincode
                    } else {
                        userInfo.house + ", " +
                                userInfo.city + ", " +
                                userInfo.state + ", " +
                                userInfo.pincode
                    }
                    mBinding.tvAddress.setAddress(address)
                    isAddressEmpty = false
                }
            } else {
                isAddressEmpty = true
                showDialog = true
            }
        } else {
            isAddressEmpty = true
            showDialog = true
        }
        // The edit button stays disabled while the dialog is requested, so it cannot be opened a
        // second time on top of itself.
        mBinding.btnEditAddress.setEnable(showDialog.not())
    }

    private fun backFromDialog() {
        showDialog = false
        // The screen is left only when there is still no usable address, since there would be
        // nothing to deliver to.
        if (isAddressEmpty) {
            findNavController().popBackStack()
        }
    }

    private fun showAddressDialog() {
        mBinding.composeView.setContent {
            if (showDialog) {
                // Keyed on Unit, so the visit event is logged once each time the dialog enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    AnalyticsHelper.trackEvent("address.edit.screen.visit", JSONObject().put("type", PRODUCT))
                }
                // On confirm, the zip is parsed with toInt, which throws NumberFormatException for
                // non-numeric input. setData then rebuilds the text while showDialog is still
                // true, which disables the edit button. After that, showDialog is cleared and the
                // button is re-enabled.
                AddressDialog(addressViewModel,
                    onDismiss = {
                        backFromDialog()
                    },
                    onConfirm = { data ->
                        userInfo.house = data.address1.toString()
                        userInfo.street = data.address2.toString()
                        userInfo.city = data.city.toString()
                        userInfo.state = data.state.toString()
                        userInfo.pincode = data.zip.toString().toInt()
                        setData()
                        AnalyticsHelper.trackEvent(
                            "address.edit.screen.save.button.tap",
                            JSONObject().put("type", PRODUCT)
                        )
                        showDialog = false
                        mBinding.btnEditAddress.setEnable(showDialog.not())
                        lifecycleScope.launch {
                            // Runs in the fragment's lifecycleScope, so it is cancelled if the
                            // fragment is destroyed before it finishes.
                            addressViewModel.setDialogData(data)
                        }
                    })
            }
        }
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed together with the view; only
        // events whose content comes back non-null are acted on.
        coinViewModel.redeemCoinsLiveData.observe(viewLifecycleOwner) { event ->
            uiScope.launch {
                event.getContentIfNotHandled()?.let {

                    when (it.status) {
                        // A success without data does not navigate; instead it re-enables the
                        // deliver button so the user can tap again.
                        Status.SUCCESS -> {

                            //navigate to the success screen now
                            if (it.data != null) {
                                Timber.d("redeemCoinsLiveData data :::::: ${it.data} ")
                                AnalyticsHelper.trackEvent(
                                    "coin.rewards.order.success.screen.visit",
                                    JSONObject()
                                        .put("user-id", UserUtils.userId())
                                        .put("reward-id", args.rewardId)
                                        .put("variant-name", args.product.display_name)
                                )
                                findNavController().navigate(
                                    R.id.action_confirmDeliveryAddressFragment_to_successRedemptionRewardsFragment
                                )
                            } else {
                                mBinding.btnDeliverHere.isEnabled = true
                            }
                            hideLoading()

                        }
                        Status.ERROR -> {
                            Timber.d("ERROR :::::: 01 ")
                            // -1 marks a missing network connection
                            if (it.statusCode == -1) {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                mBinding.btnDeliverHere.isEnabled = true
                            } else {
                                showMessage(R.string.something_gone_wrong)
                                AnalyticsHelper.trackEvent(
                                    "coin.rewards.order.failure.screen.visit",
                                    JSONObject()
                                        .put("user-id", UserUtils.userId())
                                        .put("reward-id", args.rewardId)
                                        .put("variant-name", args.product.display_name)
                                )
                                findNavController().navigate(
                                    R.id.action_confirmDeliveryAddressFragment_to_failureRedemptionRewardsFragment
                                )
                            }
                            hideLoading()
                        }
                        Status.LOADING -> {
                            // Loading is hidden again in both the success and error branches.
                            showLoading()
                        }
                    }
                }
            }
        }
    }

    private fun clickListeners() {
        with(mBinding) {
            Timber.d("meta data :::::: ${args.product.tags} ")
            Timber.d("product Name :::::: ${args.product.display_name} ")
            Timber.d("product :::::: ${args.product} ")
            appToolbar.setup(
                activity as AppCompatActivity,
                "",
                true,
                true
            )
            // The toolbar back arrow pops this screen directly rather than going through the
            // activity's back handling.
            appToolbar.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            btnDeliverHere.setOnClickListener {
                Timber.d("meta data :::::: ${args.product.display_name} ")
                Timber.d("meta data :::::: ${args.product.tags.firstOrNull().toString()} ")
                // The check uses the trimmed text, so an address made only of spaces counts as
                // empty and no request is sent.
                if (tvAddress.text.toString().trim().isNotBlank()) {
                    // Sends the coin amount, the reward id, the PRODUCT type, the trimmed address
                    // text, live_time (or an empty string when it is null) and the product tags.
                    coinViewModel.redeemCoins(
                        requireContext(),
                        args.coin,
                        args.rewardId,
                        PRODUCT,
                        tvAddress.text.toString().trim(),
                        args.product.live_time.orEmpty(),
                        args.product.tags
                    )
                    // Stays disabled while the request runs so repeated taps cannot send a second
                    // redemption.
                    btnDeliverHere.isEnabled = false
                    // Only the first tag is logged, or null when the list is empty.
                    AnalyticsHelper.trackEvent(
                        "coin.rewards.delivery.confirmation.screen.deliver.button.tap",
                        JSONObject()
                            .put("reward-id", args.rewardId)
                            .put("variant-name", args.product.title)
                            .put("address", tvAddress.text)
                            .put("tag", args.product.tags.firstOrNull())
                    )
                    AnalyticsHelper.bugfenderLog(
                        tag = "ConfirmDeliveryAddressFragment",
                        log = "address is not empty... redeeming coins"
                    )
                } else {
                    showMessage("Please Enter the Address")
                    AnalyticsHelper.bugfenderLog(
                        tag = "ConfirmDeliveryAddressFragment",
                        log = "address is empty"
                    )
                }

            }

            // Setting showDialog recomposes the Compose content, which opens the address dialog.
            btnEditAddress.setOnClickListener {
                AnalyticsHelper.trackEvent("coin.rewards.delivery.confirmation.screen.editaddress.button.tap")
                showDialog = true
            }
        }
    }

    companion object {
        /**
         * Used as the redemption type and as the "type" value in the address analytics events.
         */
        const val PRODUCT = "product"
    }
}
