/*
 * Hosts the sell-gold Compose screen inside a view-binding layout and turns the screen's sell
 * action into navigation. onViewCreated sets up keyboard handling, records a visit event, and then
 * gives the screen both view models and three callbacks. When the sell button fires,
 * sellButtonClick builds a price request and a quantity request that share the view model's rate
 * id. It wraps both with the chosen mode, records the tap, and passes the wrapper to the bank list
 * screen. The binding exists only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.sell.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentBuyDigiGoldBinding
import com.qualavio.senior.features.digigold.data.sell.init.SellInitPriceRequest
import com.qualavio.senior.features.digigold.data.sell.init.SellInitQuantityRequest
import com.qualavio.senior.features.digigold.data.sell.init.SellInitRequest
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import com.qualavio.senior.ui.common.component.parseAmount
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SellGoldFragment : Fragment() {

    /**
     * Set to null when the view is destroyed, so the fragment does not hold on to the old view
     * hierarchy.
     */
    private var _binding: FragmentBuyDigiGoldBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!

    /**
     * Scoped to the activity, so price state outlives this fragment; viewModel below is scoped to
     * this fragment alone.
     */
    private val goldPriceViewModel: GoldPriceViewModel by activityViewModel()
    private val viewModel: SellGoldViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyDigiGoldBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BackgroundUtils.keyboardUPEffect(requireActivity())
        // Resize mode lets the layout shrink above the soft keyboard so the input fields stay
        // visible.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        AnalyticsHelper.trackEvent("dgold.sell.screen.visit")

        mBinding.composeView.setContent {
            SellGoldScreen(
                viewModel = viewModel,
                goldPriceViewModel = goldPriceViewModel,
                proceedToPayButtonClick = ::sellButtonClick,
                backNavigation = ::backNavigation,
                helpNavigation = ::navigateToHelp
            )
        }
    }

    @Composable
    fun SellGoldScreenPreview() {
    }


    private fun sellButtonClick(quantity: String, amount: String, sellInRupees: Boolean) {
        Timber.d("quantity::::::: $quantity")
        Timber.d("amount::::::: $amount")
        Timber.d("sellInRupees::::::: $sellInRupees")

        val priceRequest = SellInitPriceRequest(
            price = parseAmount(amount),
            rate_id = viewModel.rateId,
            transaction_type = "PRICE"
        )

        val quantityRequest = SellInitQuantityRequest(
            quantity = quantity.toDouble(),
            rate_id = viewModel.rateId,
            transaction_type = "GMS"
        )

        val request = SellInitRequest(
            sellInRupees = sellInRupees,
            sellInitPriceRequest = priceRequest,
            sellInitQuantityRequest = quantityRequest
        )

        // Both branches use the same event name; only the type and the raw string value differ.
        if (request.sellInRupees) {
            val params = JSONObject()
                .put("type", "rupees")
                .put("value", amount)

            AnalyticsHelper.trackEvent("dgold.sell.sellgold.btn.tap", params)
        } else {
            val params =
                JSONObject()
                    .put("type", "grams")
                    .put("value", quantity)

            AnalyticsHelper.trackEvent("dgold.sell.sellgold.btn.tap", params)
        }

        // Continue to bank account selection
        val action: NavDirections =
            SellGoldFragmentDirections.actionSellGoldFragmentToBankListFragment2(
                request
            )

        findNavController().navigate(action)
    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun navigateToHelp() {
        findNavController().navigate(
            R.id.action_sellGoldFragment_to_digiGoldHelpFragment
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Resets the activity window, which outlives this fragment, when this view is torn down.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }


    companion object {
        fun newInstance(): SellGoldFragment = SellGoldFragment()
    }
}
