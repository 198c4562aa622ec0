/*
 * Shows the referral screen. It asks the view model for referral stats, shows the coins and money
 * earned and the user's referral code, and lets the user copy or share that code. Stats and invite
 * pages arrive as events on two LiveData streams of an activity-scoped view model. A successful
 * stats response with at least one referral triggers the first invite-list request. The invite
 * list lives in the view model and is shown in a bottom sheet whose scroll listener asks for
 * further pages, sharing page, loading and totalPages with the list observer.
 */
package com.qualavio.senior.features.refer.ui.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.BottomSheetYourSucessfulInvitesBinding
import com.qualavio.senior.databinding.FragmentReferHomeBinding
import com.qualavio.senior.features.refer.data.ReferViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.toolbar.AppToolbar
import com.qualavio.senior.utilities.copyToClipboard
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.addImage
import com.qualavio.senior.utilities.UserUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class ReferHomeFragment : BaseFragment() {

    private var _binding: FragmentReferHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it once _binding is null throws.
     */
    val mBinding get() = _binding!!

    /**
     * Scoped to the host activity, so the invite list and request state held there outlive this
     * fragment's view.
     */
    private val viewModel: ReferViewModel by activityViewModel()

    /**
     * One-based number of the last requested invite page; the scroll listener raises it and the
     * error branch lowers it again.
     */
    var page = 1
    private var onScrollListener: RecyclerView.OnScrollListener? = null
    var adapterRefer: ReferAdapter? = null
    /**
     * True while a scroll-triggered page request is pending, which stops the scroll listener from
     * sending another.
     */
    var loading = false
    /**
     * Set from each successful list response; stays 0 until then, so scrolling cannot request more
     * pages before the first page arrives.
     */
    var totalPages = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Observers are registered before setData sends the stats request that starts the whole chain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        clickListeners()
        observers()
        setData()
        AnalyticsHelper.trackEvent("referral.screen.visit")
    }

    private fun observers() {
        // Each update is handled in uiScope; when contentIfNotHandled yields null, the update is
        // skipped.
        viewModel.referListLiveData.observe(viewLifecycleOwner) {
            uiScope.launch {
                it.contentIfNotHandled?.let { apiResponse ->
                    when (apiResponse.status) {
                        Status.SUCCESS -> {
                            apiResponse.data?.let { successfulReferResponse ->
                                totalPages = successfulReferResponse.totalPages
                                // The adapter wraps viewModel.referMutableList directly, so for
                                // later pages it only needs a refresh to show the list's current
                                // contents.
                                if (page == 1) {
                                    adapterRefer = ReferAdapter(viewModel.referMutableList)
                                } else {
                                    adapterRefer?.notifyDataSetChanged()
                                }
                            }
                            hideLoading()
                            // Clearing the flag lets the scroll listener request the next page
                            // again.
                            loading = false
                        }
                        Status.ERROR -> {
                            // A statusCode of -1 gets the no-internet snackbar; every other error
                            // gets the generic message.
                            if (apiResponse.statusCode == -1) {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            } else {
                                showMessage(R.string.something_gone_wrong)
                            }
                            // Steps back to the page that failed so the next scroll requests it again.
                            if (page > 1) page--
                            hideLoading()
                            loading = false
                        }
                        Status.LOADING -> {
                            showLoading()
                        }

                    }
                }
            }
        }
        viewModel.referralStatsLiveData.observe(viewLifecycleOwner) {
            uiScope.launch {
                it.contentIfNotHandled?.let { apiResponse ->
                    when (apiResponse.status) {
                        Status.SUCCESS -> {
                            apiResponse.data?.let { referralStatsResponse ->
                                if (referralStatsResponse.total_referrals > 0) {
                                    // Uses the current value of page, which is 1 on a fresh
                                    // fragment.
                                    viewModel.getSuccessfulReferListData(requireContext(), page)
                                } else {
                                    hideLoading()
                                    loading = false
                                }
                                mBinding.tvCoinsEarned.text =
                                    "${referralStatsResponse.coins_earned}"
                                mBinding.tvMoneyEarned.text =
                                    "${referralStatsResponse.money_earned}"
                            }

                        }
                        Status.ERROR -> {
                            if (apiResponse.statusCode == -1) {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            } else {
                                showMessage(R.string.something_gone_wrong)
                            }
                            hideLoading()
                        }
                        Status.LOADING -> {
                            showLoading()
                        }

                    }
                }
            }
        }
    }

    /**
     * Opens the invite list in a bottom sheet. Assigning adapterRefer here makes later list
     * responses refresh the adapter that the sheet shows.
     */
    private fun showInvitesList() {
        val dialog = BottomSheetDialog(requireContext())
        val bottomSheetBinding =
            BottomSheetYourSucessfulInvitesBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(bottomSheetBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        val behavior = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With collapsing skipped, dragging the expanded sheet down dismisses it instead of
        // stopping at a peek height.
        behavior.skipCollapsed = true
        bottomSheetBinding.ivClose.setOnClickListener {
            dialog.dismiss()
            AnalyticsHelper.trackEvent("referral.invites.screen.close.button.tap")
        }
        adapterRefer = ReferAdapter(viewModel.referMutableList)
        bottomSheetBinding.rvInvites.adapter = adapterRefer
        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with totalPages 3, page 1 and loading false, scrolling until the last
                // item (index itemCount - 1) is visible sets loading, moves page to 2 and requests
                // page 2. No further request happens until the observer clears loading, and none
                // at all once page reaches 3.
                if (page < totalPages && !loading) {
                    val linearLayoutManager =
                        bottomSheetBinding.rvInvites.layoutManager as LinearLayoutManager
                    val totalItemCount = linearLayoutManager.itemCount
                    val lastVisibleItemPosition =
                        linearLayoutManager.findLastVisibleItemPosition()

                    if ((totalItemCount - 1) == lastVisibleItemPosition) {
                        loading = true
                        page++
                        viewModel.getSuccessfulReferListData(requireContext(), page)
                        AnalyticsHelper.trackEvent("referral.invites.screen.loadmore.button.tap")
                    }
                }
            }
        }
        bottomSheetBinding.rvInvites.addOnScrollListener(onScrollListener!!)
        // Removing the listener on dismiss keeps a closed sheet's list from sending page requests.
        dialog.setOnDismissListener {
            onScrollListener?.let { bottomSheetBinding.rvInvites.removeOnScrollListener(it) }
        }
        dialog.show()
        AnalyticsHelper.trackEvent("referral.invites.screen.visit")


    }

    private fun clickListeners() {
        with(mBinding) {
            appToolbar.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            btnYourInvites.setOnClickListener {
                // The sheet opens only if earlier list responses have put items in the shared
                // list.
                if (viewModel.referMutableList.size > 0) {
                    showInvitesList()
                } else {
                    showMessage(R.string.no_invite_msg)
                }
                AnalyticsHelper.trackEvent("referral.screen.yourinvite.button.tap")

            }
            btnCopy.setOnClickListener {
                hapticFeedBack(view, 1)
                // The copied text is the share message, a newline and the code from tvUrl, the
                // same text the share intent sends.
                copyToClipboard(
                    requireContext(),
                    "${getString(R.string.message_referral_share)}\n${tvUrl.text}"
                )
                AnalyticsHelper.trackEvent("referral.screen.copy.button.tap")

            }
            btnClickToSendAnInvite.setOnClickListener {
                val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TITLE, getString(R.string.qualavio_refer_link))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${getString(R.string.message_referral_share)}\n${tvUrl.text}"
                    )
                }
                // A chooser makes the system show its app picker for this share.
                val shareIntent = Intent.createChooser(sendIntent, "Share via..")
                startActivity(shareIntent)
                AnalyticsHelper.trackEvent("referral.screen.sendinvite.button.tap")
            }
        }
    }

    private fun setViews(): AppToolbar {
        with(mBinding) {
            val imageBounds = resources.getDimensionPixelOffset(R.dimen.dp_14)
            val imageBoundsLarge = resources.getDimensionPixelOffset(R.dimen.ts_large_dp)
            // The "[ic_coin]" token goes into the formatted string, and addImage then replaces it
            // with the coin drawable at R.dimen.dp_14 size.
            labelGetCoins.text = getString(
                R.string.your_friend_also_gets_1000_qualavio_coins_on_successfully_registering_as_a_qualavio_club_member,
                "[ic_coin]"
            )
            labelGetCoins.addImage("[ic_coin]", R.drawable.ic_coin, imageBounds, imageBounds)
            // Same token scheme, drawn at the larger R.dimen.ts_large_dp size.
            label1000.text = "${" [ic_coin] "}${getString(R.string._1000_qualavio_coins)}"
            label1000.addImage("[ic_coin]", R.drawable.ic_coin, imageBoundsLarge, imageBoundsLarge)
            appToolbar.setup(
                activity as AppCompatActivity,
                title = "",
                showBackButton = false
            )
            // Tints the navigation icon white and makes both the toolbar and its AppBarLayout
            // parent transparent. Clearing stateListAnimator removes the app bar's state-driven
            // elevation, so no shadow appears over the transparent bar.
            appToolbar.apply {
                toolbar.setNavigationIconTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                (toolbar.parent as AppBarLayout?)?.apply {
                    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                    stateListAnimator = null
                }
                toolbar.setBackgroundColor(ContextCompat.getColor(toolbar.context, android.R.color.transparent))
            }
            // The toolbar is returned, but onViewCreated ignores the result.
            return appToolbar
        }
    }

    private fun setData() {
        viewModel.getReferralStatsData(requireContext())
        // The code from UserUtils is shown in tvUrl, and both the copy and share actions read it
        // back from there.
        val REFERRAL_LINK = UserUtils.userReferralCode()
        Timber.d("referralCode =" + REFERRAL_LINK)
        mBinding.tvUrl.text = REFERRAL_LINK
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself stays alive.
        if (_binding != null)
            _binding = null
    }

}
