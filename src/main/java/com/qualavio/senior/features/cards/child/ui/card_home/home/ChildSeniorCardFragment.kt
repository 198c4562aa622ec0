/*
 * Shows a family member's card home with the balance, the lock state of the card and links to add
 * money, the passbook and delivery details. On every onResume, fetchData fires four requests
 * through viewModelChild: balance, user metadata, masked card list and card info. The LiveData
 * observers set up in setObserver handle the results, update the views and store values in fields
 * that the click handlers later pass as navigation arguments. Loading is driven by
 * ongoingRequests: fetchData calls setZeroOngoingRequests, each SUCCESS or ERROR branch calls
 * decrementOngoingRequests, and the indicator shows whenever the count is not zero.
 */
package com.qualavio.senior.features.cards.child.ui.card_home.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentChildSeniorCardBinding
import com.qualavio.senior.features.cards.addMoneyShouldAllowedOrNot
import com.qualavio.senior.features.cards.child.network.model.MaskedCard
import com.qualavio.senior.features.cards.currentCardIsLockedOrBlocked
import com.qualavio.senior.features.cards.filterBlockedAndReplacedCards
import com.qualavio.senior.features.cards.getCardStatus
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.isNull
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.setAmount
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.StringHelper
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

/**
 * Card home screen for a family member's card: shows the balance, the lock state of the card
 * and offers actions to add money, view the passbook and track the card delivery.
 */

class ChildSeniorCardFragment : BaseFragment() {

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView, since
     * onDestroyView sets _binding to null and any later access throws.
     */
    internal val mBinding get() = _binding!!

    /**
     * Both card view models share a simple name from different packages and are activity-scoped,
     * so cardCurrentStatus, cardIsLocked and fullKyc written here stay on the activity's instance.
     */
    internal val viewModel: com.qualavio.senior.features.cards.senior.network.CardViewModel by activityViewModel()
    internal val viewModelChild: com.qualavio.senior.features.cards.child.network.CardViewModel by activityViewModel()
    /**
     * Source of the member's uId, name, relation, mobileNumber and the balance shown before the
     * balance response arrives.
     */
    private val viewModelHome: ChildCardHomeViewModel by activityViewModel()

    private var _binding: FragmentChildSeniorCardBinding? = null

    /**
     * These three are empty until their responses arrive, yet click handlers pass them straight
     * into navigation arguments, so an early tap sends empty strings: kycStatus comes from user
     * metadata, awbNumber from the card info waybill, balance from viewModelHome and then the
     * balance response.
     */
    internal var kycStatus = ""
    internal var awbNumber = ""
    internal var balance = ""

    /**
     * Copied from viewModelHome.mobileNumber in fetchData, so it stays empty until the first
     * onResume.
     */
    private var mobile = ""

    /**
     * Keeps several failing requests in one refresh from stacking dialogs; it is cleared only when
     * the dialog's OK button runs its callback.
     */
    private var errorDialogShown = false


    /**
     * The layout is inflated without attaching to the container, as the fragment manager adds the
     * returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChildSeniorCardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Listeners and observers are registered here; the requests start in onResume, which runs
     * after this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        setObserver()
        setData()
    }

    /**
     * replace drops every ".00" in the string, so "1500.00" becomes "1500" while "1500.50" is left
     * unchanged.
     */
    private fun setData() {
        balance = viewModelHome.cardBalance.replace(".00" , "")
        mBinding.tvAmount.setAmount(balance)
        // Name and relation are title-cased and joined with " - ", for example a name and relation
        // of "asha" and "mother" become "Asha - Mother".
        mBinding.nameRelative.text = "${StringHelper.toTitleCase(viewModelHome.name)} - ${StringHelper.toTitleCase(viewModelHome.relation)}"
    }

    private fun clickListeners(){

        // The pull-to-refresh spinner is cleared at once; progress is shown by the ongoingRequests
        // loading indicator instead.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        mBinding.apply {

            buttonAddMoney.setOnClickListener {
                // The actions come from ChildCardHomeFragmentDirections, and the last argument is
                // always passed as an empty string from this screen.
                val action = ChildCardHomeFragmentDirections.actionChildCardHomeFragmentToLoadMoneyInCardFragment(
                    kycStatus,
                    balance,
                    viewModelHome.uId,
                    viewModelHome.relation,
                    mobile,
                    ""
                )
                findNavController().navigate(action)
                AnalyticsHelper.trackEvent("card.family.cardhome.addmoney.button.tap")
            }

            layoutViewPassbook.setOnClickListener {
                // Navigation needs a non-empty uId, but the analytics event is tracked whether or
                // not navigation happens.
                if (viewModelHome.uId.isNotEmpty()){
                    val direction = ChildCardHomeFragmentDirections.actionChildCardHomeFragmentToPassbookFragment(
                        viewModelHome.uId,
                        kycStatus,
                        balance,
                        viewModelHome.relation,
                        mobile
                    )
                    findNavController().navigate(direction)
                }
                AnalyticsHelper.trackEvent("card.family.cardhome.passbook.button.tap")
            }

            // Both delivery labels open the same screen with the cached kycStatus and awbNumber,
            // which is empty if no waybill has been received.
            tvCardDeliveryInProgress.setOnClickListener {
                navigateToDeliveryDetails()
            }

            tvCardDeliveryInProgressDetails.setOnClickListener {
                navigateToDeliveryDetails()
            }
        }

    }

    /**
     * The count is zeroed before the four requests start. The balance and masked card list
     * requests are keyed by uId, while metadata and card info use the mobile number, and the uId
     * is also stored on MainActivity as selectedSeniorUserId.
     */
    private fun fetchData() {
        viewModelChild.setZeroOngoingRequests()
        mobile = viewModelHome.mobileNumber
        (requireActivity() as MainActivity).selectedSeniorUserId = viewModelHome.uId


        viewModelChild.fetchBalance(viewModelHome.uId)
        viewModelChild.getMetaData(viewModelHome.mobileNumber)
        viewModelChild.getMaskedCardList(viewModelHome.uId)
        viewModelChild.getCardInfo(viewModelHome.mobileNumber)
    }

    private fun navigateToDeliveryDetails() {
        Timber.d("awbNumber ::::::  $awbNumber")
        val action = ChildCardHomeFragmentDirections.actionChildCardHomeFragmentToCardDeliveryDetailsFragment(
            kycStatus,
            awbNumber
        )
        findNavController().navigate(action)
    }

    private fun cardIsDelivered(value: Boolean) {
        mBinding.tvCardDeliveryInProgress.isVisible = value
        mBinding.tvCardDeliveryInProgressDetails.isVisible = value
    }


    private fun setObserver() {

        // Any value other than zero keeps the loading indicator up, so a request whose event is
        // never handled leaves it showing.
        viewModelChild.ongoingRequests.observe(viewLifecycleOwner) {
            if (it == 0){
                hideLoading()
            }else{
                showLoading()
            }
        }


        /**
         * observing the card info
         */
        viewModelChild.cardInfoLiveData.observe(viewLifecycleOwner) { event ->
            uiScope.launch {

                // When contentIfNotHandled gives null, the whole block is skipped and no decrement
                // happens; the LOADING branches do not decrement either.
                event.contentIfNotHandled?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            /**
                             * get the waybill number from meta
                             */
                            it.data?.meta?.waybill?.value?.let { awb ->
                                 awbNumber = awb
                            }

                            viewModelChild.decrementOngoingRequests()
                        }


                        Status.ERROR -> {

                            Timber.d("ERROR :::::: 01")

                            // A statusCode of -1 is treated as no connection and shows only a
                            // snackbar; any other error opens the shared error dialog. Both paths
                            // decrement the count.
                            if (it.statusCode == -1) {
                                makeShortSnackBarNoInternetToCustomMsg(mBinding.root, R.string.msg_no_internet)
                            } else {
                                showErrorDialog()
                            }

                            viewModelChild.decrementOngoingRequests()
                        }

                        Status.LOADING -> {}
                    }

                }
            }
        }


        /**
         * observing the card list
         */
        viewModelChild.maskedCardListLiveData.observe(viewLifecycleOwner) { event ->
            uiScope.launch {
                event.contentIfNotHandled?.let {
                    when (it.status) {
                        Status.SUCCESS -> {

                            it.data?.let { data ->
                                Timber.d("maskedCardListLiveData $data")
                                /**
                                 * update live data
                                 */
                                val responseList = data as ArrayList<MaskedCard>
                                // The filtered list is used only to detect that no usable card
                                // remains and raise the dialog. The status, lock and add-money
                                // checks below still run on the unfiltered responseList.
                                filterBlockedAndReplacedCards(responseList).let { list ->
                                    if (list.isEmpty()) {
                                        showErrorDialog()
                                    }
                                }

                                // Stored on the activity-scoped view model, so these values
                                // outlive this fragment's view.
                                viewModel.cardCurrentStatus = getCardStatus(responseList)
                                viewModel.cardIsLocked = currentCardIsLockedOrBlocked(responseList)


                                /**
                                 * enable and disable
                                 */
                                mBinding.buttonAddMoney.isEnabled = addMoneyShouldAllowedOrNot(responseList)
                                mBinding.apply {

                                    if (currentCardIsLockedOrBlocked(responseList)) {
                                        // Dims the card image to 128 of 255 (half opacity).
                                        // An unlocked card is restored to full opacity.
                                        ivCard.imageAlpha = 128
                                    } else {
                                        ivCard.imageAlpha = 255
                                    }
                                    // The label and the dimmed image both follow the same lock or
                                    // block check on the full list.
                                    labelCardIsLocked.isVisible = currentCardIsLockedOrBlocked(responseList)
                                }
                            }

                            // If data is null, nothing on screen changes and no dialog shows, but
                            // the count is still decremented.
                            viewModelChild.decrementOngoingRequests()
                        }

                        Status.ERROR -> {

                            Timber.d("ERROR :::::: 01")
                            if (it.statusCode == -1) {
                                makeShortSnackBarNoInternetToCustomMsg(mBinding.root, R.string.msg_no_internet)
                            } else {
                                showErrorDialog()
                            }

                            viewModelChild.decrementOngoingRequests()
                        }

                        Status.LOADING -> {
                        }
                    }
                }
            }
        }


        /**
         * observing the response for getUserMetaData
         */
        viewModelChild.getUserMetaData.observe(viewLifecycleOwner) { event ->
            uiScope.launch {
                event.contentIfNotHandled?.let {
                    when (it.status) {
                        Status.SUCCESS -> {

                            it.data?.let { data ->
                                Timber.d("getUserMetaData $data")
                                data.user?.apply {
                                    // fullKyc is true only for an exact "FULL_KYC"; inside apply a
                                    // bare kycStatus would mean the user's property, so the
                                    // qualified this@ is needed to write the fragment's field.
                                    viewModel.fullKyc = this.kycStatus.contentEquals("FULL_KYC")
                                    this@ChildSeniorCardFragment.kycStatus = this.kycStatus
                                }
                            }
                            // A success with no data is treated as a failure and opens the error
                            // dialog.
                            if (it.data.isNull()) {
                                showErrorDialog()
                            }

                            viewModelChild.decrementOngoingRequests()
                        }


                        Status.ERROR -> {

                            Timber.d("ERROR :::::: 01")

                            if (it.statusCode == -1) {
                                makeShortSnackBarNoInternetToCustomMsg(mBinding.root, R.string.msg_no_internet)
                            } else {
                                showErrorDialog()
                            }

                            viewModelChild.decrementOngoingRequests()
                        }

                        Status.LOADING -> {}
                    }

                }
            }
        }


        /**
         * observing the getBalance
         * response
         */
        viewModelChild.fetchBalanceLiveData.observe(viewLifecycleOwner) { event ->
            uiScope.launch {

                event.contentIfNotHandled?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            it.data?.let { data ->
                                Timber.d("fetchBalanceLiveDataResponse")
                                // The same ".00" stripping as setData, so the amount is written to
                                // the same field the add money and passbook actions pass on.
                                balance = data.balance.replace(".00" , "")
                                mBinding.tvAmount.setAmount(balance)
                            }
                            // A success without data shows the message and replaces the amount
                            // with "--".
                            if (it.data.isNull()) {
                                showMessage("Unable to fetch your card balance. Please try again later.")
                                mBinding.tvAmount.setAmount("--")
                            }
                            viewModelChild.decrementOngoingRequests()
                        }

                        Status.ERROR -> {
                            Timber.d("ERROR :::::: 01")
                            if (it.statusCode == -1) {
                                makeShortSnackBarNoInternetToCustomMsg(mBinding.root, R.string.msg_no_internet)
                            } else {
                                showMessage("Unable to fetch your card balance. Please try again later.")
                            }
                            // Set on every error, including no internet, so a stale balance is not
                            // left on screen.
                            mBinding.tvAmount.setAmount("--")
                            viewModelChild.decrementOngoingRequests()
                        }

                        Status.LOADING -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown at most once at a time; pressing OK clears the flag and pops the back stack, leaving
     * this screen instead of retrying.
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
     * Fetching here means every return to this screen, such as coming back from add money or the
     * passbook, reloads all four responses.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }


    /**
     * The count is zeroed while the view is torn down, and the binding is released, so nothing may
     * touch mBinding after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModelChild.setZeroOngoingRequests()
        _binding = null
    }

    companion object
}
