/*
 * Hosts the travel home screen as Compose content inside a view-binding layout, hiding the
 * layout's toolbar and refresh container. Taps on travel rows and on banners both end in
 * goToDetailsPage, which opens a URL in a custom tab or navigates to a webview destination. Row
 * taps always require a logged-in user. Banner taps first try the deep-link router and only gate
 * some links behind sign-in. The binding is valid from onCreateView until onDestroy clears it.
 */
package com.qualavio.senior.features.travel.ui.homepage

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.databinding.FragmentTravelBinding
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.features.travel.code.data.model.TravelDataResponse
import com.qualavio.senior.features.travel.ui.viewmodel.TravelViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.WebViewUtils
import org.joda.time.DateTime
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TravelFragment : BaseFragment(), TravelBannerAdapter.ItemListener,
    TravelAdapter.ItemListener {
    private var _binding: FragmentTravelBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has set _binding back to null.
     */
    private val mBinding get() = _binding!!

    companion object {
        private const val URL = "url"
        const val BANNER_TYPE = "travel"
    }

    private val viewModel: TravelViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTravelBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("travel.screen.visit")
        setCompose()
    }

    private fun setCompose() {
        mBinding.apply {
            appToolbar.visibility = View.GONE
            swipeRefreshLayout.visibility = View.GONE
            composeView.visibility = View.VISIBLE
            composeView.setContent {
                // This runs during composition and needs an attached fragment: with a null
                // context, checkNotNull throws.
                requireActivity().window.navigationBarColor =
                    checkNotNull(context?.getColor(R.color.background_color))
                TravelScreen(
                    viewModel,
                    backNavigation = {
                        findNavController().popBackStack()
                    },
                    onItemClicked = {
                        Timber.d("onClick::::: $it")
                        onClick(it)
                    }
                )
            }
        }
    }

    /**
     * Uses a custom tab when the device supports one; otherwise it passes the title, the URL and
     * an empty third argument to the webview destination. The title defaults to empty for banner
     * links.
     */
    fun goToDetailsPage(url: String, tittle: String = "") {
        val context = requireContext()
        if (WebViewUtils.isCustomTabSupported(context)) {
            WebViewUtils.openUrl(context, url, true)
        } else {
            findNavController().navigate(
                TravelFragmentDirections.actionTravelFragmentToWebviewFragment(
                    tittle,
                    url,
                    ""
                )
            )
        }
    }



    override fun itemListenerTravel(currentItem: HomeBannersEntityItem, pos: String) {
        Timber.d("HomeBannersEntityItem:::: $currentItem")
        AnalyticsHelper.trackEvent(
            "travel.banner.item.tap",
            JSONObject().put("url", currentItem.link)
        )

        // A null link is passed to the router as a null Uri; the fallback below runs only when the
        // router reports it did not handle the link.
        if (!DeepLinkRouter.route(
                requireContext(),
                currentItem.link?.let { Uri.parse(it) },
                true
            )
        ) {
            if (!UserUtils.isUserLoggedIn()) {
                // A logged-out user must sign in first when the link uses this scheme or is
                // missing. Even after a successful sign-in, a missing link opens nothing; any
                // other link opens without sign-in.
                if (currentItem.link?.startsWith("khylapp://") == true || currentItem.link == null) {
                    launchSignInFlow { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            currentItem.link?.let { goToDetailsPage(it) }
                        }
                    }
                    // Returning here stops the page from opening before the sign-in result
                    // arrives.
                    return
                }
            }
            currentItem.link?.let { goToDetailsPage(it) }
        }
    }

    override fun onClick(data: TravelDataResponse.Row) {
        Timber.d("TravelDataResponse:::: $data")
        // An item without an end time never counts as sold out
        val isSoldOut = DateTime(data.end_time ?: Long.MAX_VALUE).isBefore(DateTime.now())
        // end_time is read as epoch milliseconds, so an item whose end lies one millisecond in the
        // past already counts as sold out.
        if (UserUtils.isUserLoggedIn()) {
            if (isSoldOut) {
                // A sold-out item with a missing or blank sold_out_link opens nothing.
                data.meta?.sold_out_link?.takeIf { it.isNotBlank() }?.let { goToDetailsPage(it, data.title) }
            } else {
                goToDetailsPage(data.link, data.title)
            }
        } else {
            // isSoldOut was computed at tap time, so the callback uses that value even if the end
            // time passes during sign-in.
            launchSignInFlow { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    if (isSoldOut) {
                        data.meta?.sold_out_link?.takeIf { it.isNotBlank() }?.let { goToDetailsPage(it, data.title) }
                    } else {
                        goToDetailsPage(data.link, data.title)
                    }
                }
            }
        }
        // This is tracked on every tap, before any sign-in result and whether or not a page opens.
        AnalyticsHelper.trackEvent("travel.item.tap", JSONObject().put("url", data.link))
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point mBinding throws, so nothing may touch the binding once the fragment is
        // destroyed.
        _binding = null
    }

}
