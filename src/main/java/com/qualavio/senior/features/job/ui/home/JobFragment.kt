/*
 * Shows the job listings screen by hosting a Compose JobScreen inside the view-binding layout, and
 * routes job-row and banner taps to their targets. Taps by a signed-out user first launch the
 * sign-in flow, and continue only if sign-in returns RESULT_OK and the stored user is a senior
 * citizen; otherwise the fragment pops back. goToDetailsPage is where every route ends: members
 * get the URL in a custom tab or the webview fragment, and everyone else goes to the membership
 * intro with "jobs". Analytics events record the screen visit and each tap.
 */
package com.qualavio.senior.features.job.ui.home

import android.app.Activity.RESULT_OK
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.databinding.FragmentJobBinding
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.features.job.data.model.JobDataResponse
import com.qualavio.senior.features.job.ui.viewmodel.JobViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.WebViewUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class JobFragment : BaseFragment(), JobBannerAdapter.ItemListener, JobAdapter.ItemListener {

    private var _binding: FragmentJobBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears it; the `!!` throws on any access
     * outside that span.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModel<JobViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJobBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCompose()
        AnalyticsHelper.trackEvent("job.screen.visit")
    }

    private fun setCompose() {
        // The toolbar and swipe-refresh views are hidden because the Compose content draws the
        // whole screen.
        binding.appToolbar.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.GONE
        binding.composeView.visibility = View.VISIBLE

        binding.composeView.setContent {
            // This is set from inside the composable content. The `!!` throws if the fragment has
            // no context at that moment.
            requireActivity().window.navigationBarColor = context?.getColor(R.color.background_color)!!

            JobScreen(
                viewModel,
                { findNavController().popBackStack() },
                onItemClicked = { item ->
                    Timber.d("onClick::::: $item")
                    onClick(item)
                },
                onBannerClicked = { item ->
                    Timber.d("onBannerClicked::::: $item")
                    if(item != null){
                        onBannerClicked(item)
                    }
                }
            )
        }
    }

    override fun itemListenerTravel(currentItem: HomeBannersEntityItem, pos: String) {
        Timber.d("HomeBannersEntityItem:::: $currentItem")
        // The link is offered to the deep-link router first, with a null Uri if the link is
        // absent. The details page opens only when the router returns false.
        if (!DeepLinkRouter.route(requireContext(), currentItem.link?.let { Uri.parse(it) }, true)) {
            goToDetailsPage(currentItem.link.toString())
        }
        val jObject = JSONObject()
            .put("url", currentItem.link)

        AnalyticsHelper.trackEvent("job.banner.item.tap ", jObject)
    }


    private fun onBannerClickedHandled(currentItem: HomeBannersEntityItem) {
        Timber.d("HomeBannersEntityItem:::: $currentItem")
        // A member goes straight to the details page, which repeats the membership check itself. A
        // non-member is sent to the membership intro tagged "jobs".
        if (UserUtils.isMembershipValid()) {
            goToDetailsPage(currentItem.link.toString())
        } else {
            findNavController().navigate(
                JobFragmentDirections.actionJobFragmentToMembershipIntroFragment(
                    "jobs"
                )
            )
        }
    }

    internal fun onBannerClicked(currentItem: HomeBannersEntityItem) {
        if (UserUtils.isUserLoggedIn()) {
            onBannerClickedHandled(currentItem)
        } else {
            launchSignInFlow {
                // If sign-in is cancelled or fails, nothing happens. If it succeeds but the user
                // is not a senior citizen, this screen is popped instead of opening the banner.
                if (it.resultCode == RESULT_OK) {
                    val userData = DataStore.userInfo
                    if (userData.isSeniorCitizen)
                        onBannerClickedHandled(currentItem)
                    else
                        findNavController().popBackStack()
                }
            }
        }
    }

    override fun onClick(data: JobDataResponse.Row) {
        if (UserUtils.isUserLoggedIn()) {
            goToDetailsPage(data.link, data.title)
        } else {
            // The same sign-in gate as onBannerClicked, ending on the row's link and title.
            launchSignInFlow {
                if (it.resultCode == RESULT_OK) {
                    val userData = DataStore.userInfo
                    if (userData.isSeniorCitizen)
                        goToDetailsPage(data.link, data.title)
                    else
                        findNavController().popBackStack()
                }
            }
        }
        // The tap is tracked on every call, even when sign-in is launched and later fails.
        val jObject = JSONObject()
            .put("url", data.link)
        AnalyticsHelper.trackEvent("job.item.tap", jObject)
    }


    /**
     * The title defaults to empty, so banner taps reach the webview with a blank title. For
     * example, a member tapping a banner on a device that supports custom tabs gets
     * openUrl(context, link, true) and no navigation.
     */
    private fun goToDetailsPage(url: String, tittle: String = "") {
        if (UserUtils.isMembershipValid()) {
            if (WebViewUtils.isCustomTabSupported(requireContext()))
                WebViewUtils.openUrl(requireContext(), url, true)
            else
                findNavController().navigate(
                    JobFragmentDirections.actionJobFragmentToWebviewFragment(
                        tittle,
                        url,
                        ""
                    )
                )
        } else {
            findNavController().navigate(
                JobFragmentDirections.actionJobFragmentToMembershipIntroFragment(
                    "jobs"
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
