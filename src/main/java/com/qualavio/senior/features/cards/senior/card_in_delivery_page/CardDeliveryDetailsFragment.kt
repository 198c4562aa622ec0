/*
 * Shows the card's waybill number and delivery status as a small HTML page in a web view.
 * onViewCreated gives the toolbar a back arrow that pops the stack and observes the view model's
 * delivery details. It then shows the loader and requests details for the waybill taken from the
 * navigation arguments. Each result hides the loader and redraws the page.
 */
package com.qualavio.senior.features.cards.senior.card_in_delivery_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardDeliveryDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment

/**
 * Where the card is on its way (GET /api/v1/card/track_order?awb=): the waybill and the shipment status of the
 * card's kit, shown in the screen's web view.
 */
class CardDeliveryDetailsFragment : BaseFragment() {

    private var _binding: FragmentCardDeliveryDetailsBinding? = null
    private val mBinding get() = _binding!!
    private val args: CardDeliveryDetailsFragmentArgs by navArgs()
    /**
     * Taken from the AndroidX viewModels delegate, so it is scoped to this fragment rather than
     * resolved through Koin.
     */
    private val viewModel: CardDeliveryDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCardDeliveryDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.appToolbar.setup(activity as AppCompatActivity, getString(R.string.track_your_card), true)
        mBinding.appToolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        viewModel.getDeliveryDetailsLiveData.observe(viewLifecycleOwner) { info ->
            hideLoading()
            // A failed lookup (null) still shows the waybill, with the status unknown.
            val status = info?.card?.kits?.firstOrNull()?.status ?: getString(R.string.no_info)
            // Only the first kit's status is shown. A result with no kits, or a kit with no
            // status, also falls back to no_info.
            val html = "<h3>${getString(R.string.awb_number, args.awbNumber)}</h3>" +
                    "<p>${getString(R.string.delivery_status, status)}</p>"
            // The markup is loaded as data in UTF-8 with no base or history URL.
            mBinding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
        showLoading()
        viewModel.getDeliveryDetails(args.awbNumber)
        // Recorded on each view creation, including returns to this screen.
        AnalyticsHelper.trackEvent("card.delivery.screen.visit")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
