/*
 * Drives the card home screen: it inflates the card layout and wires clicks and LiveData
 * observers. On each resume it resets the card face and asks the card and KYC view models for
 * balance, metadata, masked cards and card info. Results arrive through observers that hand each
 * value to a handler function in a coroutine, passing along this fragment or a view model. Card
 * details are shown by flipping the card container with a pair of scaleX animators and loading a
 * page into a WebView, which flips back when the page reaches callbackUrl. A KYC state code in
 * _kycState picks which KYC or account section is visible, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.cards.senior.card_home

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardBinding
import com.qualavio.senior.databinding.LayoutAddMoneyTutorialBinding
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.fetch_transaction.request.DigiLockerFetchTransactionRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.VcipLinkResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.copyToClipboard
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.ui.WebViewUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class CardFragment : BaseFragment() {

    private var _binding: FragmentCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that can run outside that
     * window checks _binding instead.
     */
    internal val mBinding get() = _binding!!
    private var cardPinIsSet = false
    /**
     * Guards showErrorDialog so that repeated failures open only one dialog at a time; it is
     * cleared when the user taps OK.
     */
    private var errorDialogShown = false

    /**
     * Shared at activity scope, so its state and LiveData values outlive this fragment's view and
     * are seen again when the view is recreated.
     */
    internal val viewModel: CardViewModel by activityViewModel()

    internal val kycViewModel: FullKycViewModel by activityViewModel()

    /**
     * Compared as an exact string with URLs the card WebView reaches, and a match ends the
     * card-details view; it is also handed to viewModel.viewCard.
     */
    private var callbackUrl: String = "khylapp://closecard"

    /**
     * Holds the page meant for the card WebView and serves as the allowed origin in isCardOrigin;
     * it is reset to about:blank whenever the card face is shown.
     */
    internal var cardUrl: String = "about:blank"

    /**
     * These values are read when navigating or sharing. An empty vcipLink makes the KYC buttons
     * start the locker flow instead of opening video verification.
     */
    internal var kycStatus: String = ""
    internal var awbNumber: String = ""
    internal var balance = ""
    internal var vanData: String = ""
    internal var vcipLink = ""

    /**
     * KYC state code observed in clickListeners. It starts at 0, which shows the account details
     * section, and codes outside 0 to 6 change no section but still hide the loader.
     */
    internal val _kycState = MutableLiveData(0)
    private val kycState: LiveData<Int> = _kycState

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before listeners and observers are set, so the quick actions and the show-details
        // button are visible from the start.
        cardPinUI()

        // Initialise click listeners and observers
        clickListeners()
        setObserver()

        Timber.d("onViewCreated")

        // Exposes a WebAppInterface named NativeAndroid to scripts in the card WebView, built on
        // the application context so it holds no reference to the activity. onDestroyView removes
        // the same name, so the two strings must match.
        mBinding.webViewCard.addJavascriptInterface(
            WebViewUtils.WebAppInterface(requireContext().applicationContext),
            "NativeAndroid"
        )
        AppUtils.loadImage(requireContext(), mBinding.ivCard, R.drawable.ic_qualavio_card)
    }

    /**
     * Resets the request counter before firing four requests, so the loader observer counts only
     * this batch; it is called on each resume and on pull-to-refresh.
     */
    private fun fetchData() {
        viewModel.apply {
            Timber.d("fetchData")
            setZeroOngoingRequests()
            fetchBalanceNew()
            getMetaData(UserUtils.userMobile())
            getMaskedCardList(UserUtils.userId())
            getCardInfo(UserUtils.userMobile())
        }
    }

    /**
     * Each observer launches its handler in uiScope and passes the card view model or this
     * fragment so the handler can update fields and views here. Observers are bound to
     * viewLifecycleOwner, so they stop at onDestroyView and are registered again on the next
     * onViewCreated. An activity-scoped LiveData that already holds a value delivers it again at
     * that point.
     */
    private fun setObserver() = with(viewModel) {
        ongoingRequests.observe(viewLifecycleOwner) {
            // A count at or below zero means no request is pending, for example the 0 left by
            // setZeroOngoingRequests.
            if (it <= 0) hideLoading() else showLoading()
        }
        cardInfoLiveData.observe(viewLifecycleOwner) {
            uiScope.launch {
                handleCardInfoEvent(it, this@with)
            }
        }
        maskedCardListLiveData.observe(viewLifecycleOwner) {
            uiScope.launch {
                handleMaskedCardListEvent(it, this@with)
            }
        }
        getUserMetaData.observe(viewLifecycleOwner) {
            uiScope.launch { handleUserMetaEvent(it, this@with) }
        }
        fetchBalanceLiveDataNew.observe(viewLifecycleOwner) {
            uiScope.launch {
                handleBalanceResult(it, this@CardFragment, this@with)
            }
        }
        viewCard.observe(viewLifecycleOwner) {
            uiScope.launch {
                handleViewCardResult(it, this@CardFragment)
            }
        }
        // Called with its default of true, so both delivery-in-progress labels start visible.
        cardIsDelivered()

        kycViewModel.apply {
            digiLockerTransactionLiveData.observe(viewLifecycleOwner) {
                uiScope.launch {
                    handleDigiLockerFetchResult(it, this@CardFragment)
                }
            }

            getVcIPLinkByDiGiLockerLiveData.observe(viewLifecycleOwner) {
                uiScope.launch {
                    handleVcipLinkResult(it, this@CardFragment)
                }
            }

            digiLockerInitLiveData.observe(viewLifecycleOwner) {
                uiScope.launch {
                    handleDigiLockerInitResult(it, this@CardFragment, this@apply)
                }
            }
        }
    }

    /**
     * Does nothing while the card is locked. If the card face is showing, it requests the card
     * page and the view-card result handler continues from there; if details are showing, it flips
     * straight back.
     */
    private fun showCardDetails() {
        mBinding.apply {
            if (!viewModel.cardIsLocked) {
                if (ivCard.isVisible) {
                    showLoading()
                    viewModel.viewCard(requireContext(), callbackUrl)
                } else showCardDetailsWithAnimation()
            }
        }
    }

    /**
     * With the card face visible, it shrinks clCard horizontally to zero and gives the grow
     * animator to ShowCardDetailsAnimationListener to run next; otherwise it flips back through
     * showCard. Either way it installs a fresh WebViewClient, replacing any earlier one.
     */
    internal fun showCardDetailsWithAnimation() {

        mBinding.apply {
            if (ivCard.isVisible) {
                // Showing Card Details
                val animatorHide =
                    ObjectAnimator.ofFloat(clCard, "scaleX", 1f, 0f)
                val animatorUnHide =
                    ObjectAnimator.ofFloat(clCard, "scaleX", 0f, 1f)
                animatorHide.interpolator = DecelerateInterpolator()
                animatorUnHide.interpolator = AccelerateDecelerateInterpolator()

                animatorHide.addListener(ShowCardDetailsAnimationListener(this, animatorUnHide, this@CardFragment))

                animatorHide.start()

                labelShowCardDetails.text = getString(R.string.hide_card_details)
                AnalyticsHelper.trackEvent("card.home.showcard.button.tap")
            } else {
                if (_binding != null) showCard()
                AnalyticsHelper.trackEvent("card.home.hidecard.button.tap")
            }

            webViewCard.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(
                    view: WebView, errorCode: Int, description: String, failingUrl: String
                ) {
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Only URLs with the card page's scheme, host and port are loaded in this same
                    // WebView, and true is returned, so no navigation leaves it. Reaching
                    // callbackUrl means the card-details page has finished, so the card face is
                    // restored. The _binding check matters because this callback can arrive after
                    // onDestroyView.
                    if (isCardOrigin(url)) view.loadUrl(url)
                    // Only an exact string match counts, so a trailing slash or an added query on
                    // callbackUrl would not end the details view.
                    if (url.contentEquals(callbackUrl)) {
                        if (_binding != null) showCard()
                        AnalyticsHelper.trackEvent("card.home.hidecard.bytimeout")
                    }
                    return true
                }

                // Covers a callbackUrl reached by a load that does not pass through
                // shouldOverrideUrlLoading, such as a direct loadUrl call.
                override fun onPageFinished(view: WebView, url: String) {
                    if (url.contentEquals(callbackUrl) && _binding != null) {
                        showCard()
                    }
                }

            }
        }
    }

    /**
     * Compares the scheme, host and port of url with those of cardUrl. When cardUrl is about:blank
     * it has no host, so nothing matches. getPort returns -1 when no port is written, so a URL
     * with an explicit default port does not match one without it.
     */
    private fun isCardOrigin(url: String): Boolean {
        val card = Uri.parse(cardUrl)
        val target = Uri.parse(url)
        return card.host != null && target.scheme == card.scheme &&
            target.host == card.host && target.port == card.port
    }

    /**
     * Plays the same scaleX collapse used for the details flip and gives the grow animator to
     * ShowCardAnimationListener. It then blanks the WebView so the card page is unloaded.
     */
    private fun showCard() {
        mBinding.apply {

            val animatorHide =
                ObjectAnimator.ofFloat(clCard, "scaleX", 1f, 0f)
            val animatorUnHide =
                ObjectAnimator.ofFloat(clCard, "scaleX", 0f, 1f)
            animatorHide.interpolator = DecelerateInterpolator()
            animatorUnHide.interpolator = AccelerateDecelerateInterpolator()

            animatorHide.addListener(ShowCardAnimationListener(this, animatorUnHide))
            animatorHide.start()

            labelShowCardDetails.text = getText(R.string.show_card_details)
            cardUrl = ("about:blank")
            webViewCard.loadUrl(cardUrl)
        }
    }

    /**
     * Restores the card face at once with no animation; onResume calls it so the screen never
     * reopens with details showing.
     */
    private fun showCardWithoutAnimation() {
        mBinding.apply {
            clViewCard.isGone = true
            ivCard.isVisible = true
            ivCard.setImageResource(R.drawable.ic_qualavio_card)
            labelShowCardDetails.text = getText(R.string.show_card_details)
            cardUrl = ("about:blank")
            webViewCard.loadUrl(cardUrl)
        }
    }

    private fun clickListeners() {
        mBinding.apply {
            btnPin.setOnClickListener {
                cardPinIsSet = true
                cardPinUI()
            }

            //View card details
            clCard.setOnClickListener {
                showCardDetails()
            }
            buttonShowCardDetails.setOnClickListener {
                showCardDetails()
            }

            // The refresh spinner is cleared at once, and the loader tied to ongoingRequests shows
            // progress instead.
            swipeRefreshLayout.setOnRefreshListener {
                fetchData()
                swipeRefreshLayout.isRefreshing = false
            }

            //Navigations
            buttonAddMoney.setOnClickListener {
                // Empty strings fill the arguments this screen has no value for.
                val action =
                    HomeCardFragmentDirections.actionHomeCardFragmentToLoadMoneyInCardFragment(
                        kycStatus,
                        balance,
                        "",
                        "",
                        "",
                        vcipLink
                    )
                findNavController().navigate(action)
                AnalyticsHelper.trackEvent("card.home.addmoney.button.tap")
            }

            layoutViewPassbook.setOnClickListener {
                val action =
                    HomeCardFragmentDirections.actionHomeCardFragmentToPassbookFragment("", kycStatus,
                        balance, "", "")
                findNavController().navigate(action)
                AnalyticsHelper.trackEvent("card.home.passbook.button.tap")
            }

            layoutTabKycStart.btnStartKyc.setOnClickListener {
                vcIpLinkGeneration()
            }
            layoutTabContinueVideoVerification.btnResumeKyc.setOnClickListener {
                vcIpLinkGeneration()
                AnalyticsHelper.trackEvent("card.home.kycresume.button.tap")
            }

            buttonUpgrade.setOnClickListener {
                vcIpLinkGeneration()
                AnalyticsHelper.trackEvent("card.home.upgrade.button.tap")
            }

            //Track Delivery Details
            tvCardDeliveryInProgress.setOnClickListener {
                navigateToDeliveryDetails()
            }
            tvCardDeliveryInProgressDetails.setOnClickListener {
                navigateToDeliveryDetails()
            }

            cvVideo.setOnClickListener {
                addMoneyVideoBottomSheet()
            }

            // Each KYC state code selects which KYC section is shown
            kycState.observe(viewLifecycleOwner) {
                when (it) {
                    0 -> setVisibility(0)
                    1 -> setVisibility(1)
                    2 -> setVisibility(2)
                    3 -> setVisibility(3)
                    4 -> {
                        hapticFeedBack(view, 1)
                        setVisibility(4)

                    }

                    5 -> setVisibility(5)
                    6 -> setVisibility(6)
                }
                hideLoading()
            }

            // VAN Details
            tvAccountNumber.setOnClickListener {
                requireContext().copyToClipboard(tvAccountNumber.text.toString())
            }

            tvIfscCode.setOnClickListener {
                requireContext().copyToClipboard(tvIfscCode.text.toString())
            }

            labelShare.setOnClickListener {
                shareVANDetails()
            }

            ivShare.setOnClickListener {
                shareVANDetails()
            }
        }
    }

    /**
     * The OK callback clears the guard and then pops this screen off the back stack.
     */
    internal fun showErrorDialog() {
        if (errorDialogShown) return
        errorDialogShown = true
        Dialogs.showOkDialog(
            requireContext(),
            R.string.error_occurred,
            R.string.something_went_wrong_please_try_again_later,
            R.string.ok
        ) {
            errorDialogShown = false
            findNavController().popBackStack()
        }
    }

    /**
     * Shares vanData as plain text through a system chooser, so the user picks the target app each
     * time.
     */
    private fun shareVANDetails() {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.qualavio_account_details))
            putExtra(Intent.EXTRA_TEXT, vanData)
            val shareIntent = Intent.createChooser(this, getString(R.string.share_via))
            startActivity(shareIntent)
        }
    }

    private fun navigateToDeliveryDetails() {
        val action =
            HomeCardFragmentDirections.actionHomeCardFragmentToCardDeliveryDetailsFragment(kycStatus,
                awbNumber)
        findNavController().navigate(action)
        AnalyticsHelper.trackEvent("card.home.track.button.tap")
    }

    /**
     * Each section is visible only for its own codes: 1, 2 and 3 for the three KYC tabs, 6 for
     * continuing video verification, 5 and 6 for the upgrade card, and 0 and 4 for account
     * details. A locked card hides the upgrade card whatever the code.
     */
    private fun setVisibility(value: Int) {
        mBinding.apply {
            layoutTabKycStart.root.isVisible =
                value == 1
            layoutTabKycVerificationInProgress.root.isVisible =
                value == 2
            layoutTabKycVerificationFailed.root.isVisible =
                value == 3
            cvUpgradeWithFullKyc.isVisible =
                value == 5 || value == 6
            layoutTabContinueVideoVerification.root.isVisible =
                value == 6
            if (viewModel.cardIsLocked) {
                cvUpgradeWithFullKyc.isGone = true
            }
            cvAccountDetails.isVisible =
                value == 0 || value == 4
        }
        hideLoading()
    }

    /**
     * A non-empty vcipLink goes straight to the video-verification screen; an empty one starts the
     * locker flow.
     */
    private fun vcIpLinkGeneration() {
        hapticFeedBack(view, 1)
        vcipLink.takeIf { it.isNotEmpty() }?.let { goToVCIPScreen(it, null) }
            ?: inItDigiLocker()
    }

    /**
     * Launches in the KYC view model's scope rather than the fragment's, so the call is not
     * cancelled when this view is destroyed.
     */
    private fun inItDigiLocker() =
        with(kycViewModel) { viewModelScope.launch { this@CardFragment.initDigiLocker(this@with) } }

    /**
     * When no response object is given, url is wrapped in a VcipLinkResponse whose other four
     * fields are empty.
     */
    internal fun goToVCIPScreen(url: String, obj: VcipLinkResponse?) {
        val action =
            HomeCardFragmentDirections.actionHomeCardFragmentToVCipFullKycFragment(obj
                ?: VcipLinkResponse("", "", "", "", url))
        findNavController().navigate(action)
    }

    /**
     * Ends with the quick actions shown, since showQuickActions defaults to true.
     */
    private fun cardPinUI() {
        mBinding.apply {
            btnPin.isGone = true
            textInfo.isGone = true
            imgCard2.isGone = true
            buttonShowCardDetails.isVisible = true
            showQuickActions()
        }
    }

    private fun showQuickActions(value: Boolean = true) {
        mBinding.apply {
            cvBalance.isVisible = value
            labelQuickActions.isVisible = value
            layoutViewPassbook.isVisible = value
        }
    }

    @Suppress("SameParameterValue")
    private fun cardIsDelivered(value: Boolean = true) {
        mBinding.apply {
            tvCardDeliveryInProgress.isVisible = value
            tvCardDeliveryInProgressDetails.isVisible = value
        }
    }

    /**
     * The interface is removed while mBinding is still valid, and _binding is nulled last so later
     * callbacks see null. Resetting the counter stops a pending request from holding the loader
     * after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        viewModel.setZeroOngoingRequests()
        mBinding.webViewCard.removeJavascriptInterface("NativeAndroid")
        _binding = null
    }

    /**
     * Resets the card face and refetches data on every resume, including a return from other
     * screens. If a locker transaction id is stored and not blank, it is looked up again with a
     * fetch request.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume ::::::  ")
        showCardWithoutAnimation()
        fetchData()
        if (kycViewModel.digiLockerTrans.isNotBlank()) {
            DigiLockerFetchTransactionRequest(kycViewModel.digiLockerTrans).let { digiLockerFetchTransactionRequest ->
                kycViewModel.getDigiLockerTransaction(requireContext(),
                    digiLockerFetchTransactionRequest)
            }
        }
    }

    /**
     * Opens fully expanded with skipCollapsed set, so a downward drag dismisses the sheet instead
     * of stopping at half height; a tap outside also closes it.
     */
    private fun addMoneyVideoBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        val sheetBinding = LayoutAddMoneyTutorialBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(sheetBinding.root)
        dialog.setCanceledOnTouchOutside(true)

        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true

        sheetBinding.apply {
            AppUtils.loadImage(ivVideo.context, ivVideo, R.drawable.add_money_thumbnail)

            btnGotIt.setOnClickListener {
                dialog.dismiss()
            }

            btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            // Opens the video through an ACTION_VIEW intent, handled by whatever app claims the
            // link, and then closes the sheet.
            ivPlayVideo.setOnClickListener {
                val url = "https://www.youtube.com/watch?v=WxC6Jo_EgB0"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                dialog.dismiss()
            }
        }

        dialog.show()
    }

}
