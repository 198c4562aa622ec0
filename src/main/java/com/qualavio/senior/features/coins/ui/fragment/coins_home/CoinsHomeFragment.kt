/*
 * Shows the coins home screen: the coin balance, a carousel of reward banners, and buttons for
 * coin history, all rewards, adding money and events. onViewCreated sets up the listeners and list
 * decorations first, then registers observers, then starts the "rewards" banner request and shows
 * the balance from cached user meta. Each onResume asks for a fresh balance for logged-in seniors,
 * and the refresh observer overwrites the displayed value. When banners load successfully they
 * fill the adapter and start an auto-scroller, and onDestroyView sends a stop broadcast before the
 * view goes away. Tapping a banner opens either an in-app webview or the deep link router.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_home

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.MainApplication
import com.qualavio.senior.NavGraphHomeDirections
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.databinding.FragmentCoinsHomeBinding
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.features.home.HomeViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.recycler_view.DotsIndicatorDecoration
import com.qualavio.senior.ui.common.recycler_view.HorizontalSpacingDecoration
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.playSound
import com.qualavio.senior.utilities.ui.RecyclerViewPagerAutoScroller
import com.qualavio.senior.utilities.ui.SnapToBlock
import com.qualavio.senior.utilities.ui.StringHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class CoinsHomeFragment : BaseFragment(), CoinsBannerAdapter.ItemListener {
    /**
     * Holds the binding only between onCreateView and onDestroyView, so mBinding throws if used
     * outside that window.
     */
    private var _binding: FragmentCoinsHomeBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Both view models are scoped to the activity through Koin, so their LiveData outlives this
     * fragment's view and is shared with other fragments in that activity.
     */
    private val coinViewModel by activityViewModel<CoinsViewModel>()
   private val homeViewModel by activityViewModel<HomeViewModel>()


   /**
    * Created once per fragment instance and reused when the view is recreated, with this fragment
    * receiving banner taps.
    */
   private val adapterCoinReward by lazy { CoinsBannerAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinsHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Observers are registered before setData fires the banner request, so the view-scoped
     * observers exist when its loading and result events post.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("CoinsHomeFragment onViewCreated")
        clickListeners()
        setObserver()
        setData()
        playSound(requireContext(),view, R.raw.coins_homescreen)
        AnalyticsHelper.trackEvent("coin.home.screen.visit")
    }

    /**
     * Runs on every return to the screen, but only for logged-in seniors; the result reaches the
     * view through refreshCoinBalanceLiveData.
     */
    override fun onResume() {
        super.onResume()
        if (UserUtils.isUserLoggedIn()){
            if (UserUtils.isSeniorCitizen()){
                coinViewModel.refreshCoinBalance(true)
            }
        }
    }

    private fun setData() {
        homeViewModel.getHomeBannersApiCall(requireContext(),"rewards")
        AppUtils.loadImage(requireContext(), mBinding.ivCoinsGif, R.drawable.golden_coins_falling)
        // Missing meta or a null activeCoins falls back to 0, so the text shows
        // formatCurrency("0") rather than blank.
        mBinding.tvMyCoinsValue.text = StringHelper.formatCurrency((UserUtils.getMeta()?.activeCoins ?: 0).toString())
        AppUtils.loadImage(requireContext(), mBinding.ivMyCoinsValue, R.drawable.coin_new_annimataion,false)

    }

    private fun setObserver() {
        coinViewModel.getTransactions.observe(viewLifecycleOwner) {
            Timber.d("Transactions :::::: $it")
        }
        homeViewModel.getHomeBannersLiveData.observe(viewLifecycleOwner) {
            uiScope.launch {
                // Only acts when contentIfNotHandled gives a result; when it is null, none of the
                // branches run, including hideLoading.
                it.contentIfNotHandled?.let { result ->

                    when (result.status) {
                        Status.SUCCESS -> {
                            result.data.let { response ->
                                if (response != null) {
                                    Timber.d("response" +response)

                                    // Every success resubmits the list, reattaches the adapter and
                                    // builds and starts a new scroller.
                                    adapterCoinReward.submitList(result.data)
                                    mBinding.recyclerView.adapter = adapterCoinReward
                                    mBinding.recyclerView.setHasFixedSize(true)
                                    val autoScroller= RecyclerViewPagerAutoScroller(mBinding.recyclerView)
                                    autoScroller.start()
                                }
                            }
                            // Called even when the success payload is null, so the loader never
                            // stays up after a success.
                            hideLoading()
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                        Status.ERROR -> {
                            Timber.d("ERROR :::::: 01 ")
                            // A statusCode of -1 is treated as no connection and gets a snackbar;
                            // any other error code shows the generic message.
                            if (result.statusCode == -1) {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            } else {
                                showMessage(R.string.something_gone_wrong)
                            }
                            hideLoading()
                        }
                    }
                }
            }
        }
        coinViewModel.refreshCoinBalanceLiveData.observe(viewLifecycleOwner){
            // Uses the same formatter as setData, so the cached and refreshed balances look the
            // same.
            mBinding.tvMyCoinsValue.text = it.toString().let { StringHelper.formatCurrency(it) }

        }
    }

    private fun clickListeners() {
        // The toolbar title becomes the "view coin history" button, aligned to the end and given a
        // large right padding.
        mBinding.appToolbar.setup(
            activity as AppCompatActivity,
            getString(R.string.view_coin_history),
            true,
            false,
            Gravity.END

        )
        mBinding.appToolbar.toolbarTitle.setTextAppearance(R.style.label_lexend_reglur_400_16)
        mBinding.appToolbar.toolbarTitle.setPadding(
            0,
            0,
            mBinding.appToolbar.resources.getDimensionPixelSize(R.dimen.large),
            0
        )
        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            mBinding.appToolbar.findNavController().popBackStack()
        }
        mBinding.appToolbar.toolbarTitle.setOnClickListener {
            // Both passbook arguments are empty strings.
            mBinding.appToolbar.findNavController().navigate(
                CoinsHomeFragmentDirections
                    .actionCoinsHomeFragmentToCoinPassbook("", "")
            )
            AnalyticsHelper.trackEvent("coin.home.screen.history.button.tap")
        }
        mBinding.buttonViewAllQualavioCoinsRewards.setOnClickListener {
            findNavController().navigate(R.id.action_coinsHomeFragment_to_coinsRewardListFragment)
            AnalyticsHelper.trackEvent("coin.home.screen.allrewards.button.tap")

        }

        mBinding.cvAddMoney.setOnClickListener {
            Timber.d("user.kycStatus:::: ${UserUtils.userKYCStatus()}")
            Timber.d("FULL_KYC2 :::::: ${"FULL_KYC".equals(UserUtils.userKYCStatus(),true)} ")

            // The KYC status is forwarded only when it equals FULL_KYC ignoring case, keeping its
            // stored casing (for example "full_kyc" is passed as "full_kyc"); any other status,
            // including null, becomes "".
            val kycStatus=if ("FULL_KYC".equals(UserUtils.userKYCStatus(),true)){
                UserUtils.userKYCStatus().orEmpty()
            }else{
                ""
            }
            Timber.d("kycStatus:::: $kycStatus")
            // Card holders go straight to the load-money screen. Users without a card go to the
            // upgrade intro if upgrading with a plan id, see the trial dialog if they are
            // recurring trial members, and go to card registration otherwise.
            if (UserUtils.isUserHasCard()){
                val directions = CoinsHomeFragmentDirections.actionCoinsHomeFragmentToLoadMoneyInCardFragment(kycStatus,
                    "", "",
                    "", "", "")

                findNavController().navigate(directions)
            }else{
                if(UserUtils.isUpgradePlan()){
                    val membershipInfo = UserUtils.membershipData()
                    // An upgrade user whose planId is null gets no navigation at all, but the tap
                    // is still tracked below.
                    if (membershipInfo?.planId != null) {
                        findNavController().navigate(
                            NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(
                                "upgrade"
                            )
                        )
                    }
                }else{
                    // Trial members get a dialog instead of the card registration flow
                    val membershipInfo = UserUtils.membershipData()
                    if(membershipInfo!=null&&membershipInfo.membershipType?.contentEqualsIgnoreCase("RECURRING_CLUB_TRIAL_MEMBER") == true){
                        Dialogs.freeTrialDialogForCard(requireActivity())
                    }else{
                        findNavController().navigate(R.id.nav_graph_senior_card_register)
                    }
                }

            }
            // Tracked on every tap, whichever branch ran or even if nothing navigated.
            AnalyticsHelper.trackEvent("coin.home.screen.addmoney.button.tap")
        }
        mBinding.clViewEvents.setOnClickListener {
            findNavController().navigate(R.id.navigation_events)
            AnalyticsHelper.trackEvent("coin.home.screen.viewevents.button.tap")
        }
        // These decorations are added once per view creation; the RecyclerView is new each time,
        // so they are not stacked.
        mBinding.recyclerView.apply { 
            val radius = resources.getDimensionPixelSize(R.dimen.xsmall)
            addItemDecoration(HorizontalSpacingDecoration(radius))
            val snapHelper = SnapToBlock(1)
            snapHelper.attachToRecyclerView(this)


            val indicatorRadius = resources.getDimensionPixelSize(R.dimen.dots_radius)
            val indicatorDotHeight = resources.getDimensionPixelSize(R.dimen.dots_height)
            val primaryColor = ContextCompat.getColor(context, R.color.primaryColorWithOpacity60)
            val secondaryColor = ContextCompat.getColor(context, R.color.primaryColorWithOpacity30)
            // The second argument is twice the radius, for example a 4px radius gives 8; the two
            // colours are passed secondary first, then primary.
            addItemDecoration(
                DotsIndicatorDecoration(
                    indicatorRadius.toFloat(),
                    (2 * indicatorRadius.toFloat()).toInt(),
                    indicatorDotHeight,
                    secondaryColor,
                    primaryColor
                )
            )


        }
    }

    override fun onDestroyView() {
        // Sent before super.onDestroyView and before the binding is released, while the
        // RecyclerView still exists.
        MainApplication.get().localBroadcastManager.sendBroadcast( Intent("STOP_RECYCLERVIEW_PAGER_AUTO_SCROLLER"))
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy isn't kept alive by the
        // fragment.
        _binding = null
    }

    override fun itemListener(currentItem: HomeBannersEntityItem, pos: String) {
        when (currentItem.link?.toUri()?.host) {
            "openurl" -> {
                val url = currentItem.link?.toUri()?.getQueryParameter("url") ?: ""
                val title = currentItem.link?.toUri()?.getQueryParameter("title") ?: ""
                Timber.d("url: $url")
                Timber.d("title: $title")
                val action = CoinsHomeFragmentDirections
                    .actionCoinsHomeFragmentToScanQRCodeWebviewFragment(
                        title,
                        url,
                        "khylapp://close"
                    )
                findNavController().navigate(action)
            }

            else -> {
                DeepLinkRouter.route(requireContext(), currentItem.link?.toUri(), true)
            }
        }
    }
}
