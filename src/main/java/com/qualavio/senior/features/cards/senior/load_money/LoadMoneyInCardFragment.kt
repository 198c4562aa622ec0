/*
 * Shows a screen for loading money onto a card, either the user's own card (blank uId argument) or
 * another user's card identified by uId. On view creation it registers the LiveData observers,
 * requests the balance (and, for an own card without full KYC or a VCIP link, the user metadata),
 * then wires the buttons. A balance result fills the amount chips and either fetches the profile
 * to learn the KYC status or re-wires the buttons. Confirming checks the amount against a balance
 * cap that depends on KYC status; if the amount fits, it creates an order and hands it to the
 * payment flow. paymentIsDone links that hand-off to onResume, which refetches the balance and may
 * claim reward coins.
 */
package com.qualavio.senior.features.cards.senior.load_money

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.BottomSheetAddMoneyLimitForFullKycBinding
import com.qualavio.senior.databinding.BottomSheetUpgradeToFullKycBinding
import com.qualavio.senior.databinding.BottomSheetUpgradeToFullKycChildBinding
import com.qualavio.senior.databinding.FragmentLoadMoneyInCardBinding
import com.qualavio.senior.features.cards.child.network.model.Balance
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.senior.card_home.HomeCardFragmentDirections
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.VcipLinkResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.FeatureFlags
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.Utils
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.setAmount
import com.qualavio.senior.utilities.ui.StringHelper
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber
import java.util.Locale

class LoadMoneyInCardFragment : BaseFragment() {
    /**
     * Non-null view of the binding; valid only between onCreateView and onDestroyView, because
     * onDestroyView sets _binding back to null.
     */
    val mBinding get() = _binding!!
    private var _binding: FragmentLoadMoneyInCardBinding? = null
    /**
     * Assigned only by a successful balance response, so the confirm button checks isInitialized
     * before reading it.
     */
    private lateinit var balanceObj: Balance
    /**
     * Starts from the kycStatus argument in fetchData and can later be set true by the profile
     * response; it decides which balance cap applies.
     */
    private var isFullKycDone = false
    /**
     * Set true once an order is handed to payment, so that onResume refetches the balance; cleared
     * again after the next successful balance result.
     */
    var paymentIsDone = false
    private val cardViewModel by activityViewModel<CardViewModel>()
    private val profileViewModel by activityViewModel<ProfileViewModel>()
    private val coinsViewModel by activityViewModel<CoinsViewModel>()
    internal val args: LoadMoneyInCardFragmentArgs by navArgs()
    /**
     * These stay empty until setData runs after the first balance result; the chip listeners and
     * the text watcher compare against them.
     */
    var chip1Value = ""
    var chip2Value = ""
    var chip3Value = ""
    var chip4Value = ""
    /**
     * Non-blank means the upgrade flow can go straight to the VCIP screen instead of starting
     * DigiLocker; may be filled from the user metadata response.
     */
    private var vcipLink = ""
    internal val kycViewModel by activityViewModel<FullKycViewModel>()


    /**
     * Inflates and keeps the binding so later callbacks can reach the views through mBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoadMoneyInCardBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Observers are registered before fetchData so the responses it triggers are received.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        fetchData()
        clickListeners()
        AnalyticsHelper.trackEvent("card.addmoney.screen.visit")

    }

    /**
     * Runs on first view creation and again from onResume after a payment, sending paymentIsDone
     * along with the balance request.
     */
    private fun fetchData() {
        Timber.d("paymentIsDone at fetchData :::::: $paymentIsDone ")
        Timber.d("args.kycStatus :::::: ${args.kycStatus} ")
        // This match is case-sensitive, while the confirm button also accepts the argument in any
        // case.
        isFullKycDone = args.kycStatus.contentEquals("FULL_KYC")
        vcipLink = args.vcipLink
        showLoading()
        // A blank uId means the user's own card, so the balance is requested with an empty id.
        if (args.uId.isBlank()) {
            cardViewModel.fetchBalance("", paymentIsDone)
            // Metadata is fetched only when a VCIP link may be needed later, that is, when full
            // KYC is not done and no link was passed in.
            if (!isFullKycDone && vcipLink.isEmpty())
                cardViewModel.getMetaData(UserUtils.userMobile())
        } else {
            cardViewModel.fetchBalance(args.uId, paymentIsDone)
        }

    }

    /**
     * Called after each successful balance result, so the chips get their values only once a
     * balance has arrived.
     */
    private fun setData() {
        // After a payment the field is cleared, so the next load starts at zero.
        if (paymentIsDone) mBinding.etAmount.setText("")
        chip1Value = "100"
        chip2Value = "500"
        chip3Value = "1000"
        chip4Value = "2000"
        // The view names do not match the amounts shown: chipAmount20000 shows 2000,
        // chipAmount5000 shows 1000, chipAmount2000 shows 500 and chipAmount1000 shows 100.
        mBinding.chipAmount20000.text = chip4Value
        mBinding.chipAmount5000.text = chip3Value
        mBinding.chipAmount2000.text = chip2Value
        mBinding.chipAmount1000.text = chip1Value
    }

    /**
     * Starts the full-KYC upgrade. With a known VCIP link it navigates straight to the VCIP
     * screen. Otherwise it starts DigiLocker, whose result arrives through the
     * digiLockerInitLiveData observer.
     */
    private fun vcIpLinkGeneration() = with(cardViewModel) {
        hapticFeedBack(view, HapticFeedbackConstants.VIRTUAL_KEY)

        if (vcipLink.isNotBlank()) goToVCIPScreen(vcipLink, null)
        else inItDigiLocker()
    }

    /**
     * Here obj is always null, so the URL is wrapped in a VcipLinkResponse with its other four
     * fields empty.
     */
    private fun goToVCIPScreen(url: String, obj: VcipLinkResponse?) {
        val action = HomeCardFragmentDirections.actionHomeCardFragmentToVCipFullKycFragment(
            obj ?: VcipLinkResponse("", "", "", "", vciplink = url)
        )
        findNavController().navigate(action)
    }

    /**
     * Launched in the activity-scoped view model's scope; the response is delivered through
     * digiLockerInitLiveData rather than returned here.
     */
    private fun inItDigiLocker() = with(kycViewModel) {
        viewModelScope.launch {
            digiLockerInit(requireContext())
        }
    }

    /**
     * Called from onViewCreated and again after balance or profile results; each
     * setOnClickListener call replaces the previous listener on that view.
     */
    private fun clickListeners() = with(mBinding) {
        buttonConfirmAdd.setOnClickListener {
            Timber.d("buttonConfirmAdd} ")
            val json = JSONObject()
            json.put("amount", etAmount.text.toString())
            AnalyticsHelper.trackEvent("card.addmoney.add.button.tap", json)
            // Rejects blank, non-numeric, zero and negative input: "abc" parses to null, falls
            // back to 0.0 and is refused.
            if (etAmount.text?.isBlank() == true || (etAmount.text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
                showMessage(R.string.add_money_toast)
                return@setOnClickListener
            }

            val enteredAmount = etAmount.text.toString().toDoubleOrNull() ?: 0.0
            // The balance response may not have arrived yet when the button is tapped.
            if (!this@LoadMoneyInCardFragment::balanceObj.isInitialized) {
                showMessage(R.string.something_gone_wrong)
                return@setOnClickListener
            }
            // An unparsable balance string is treated as zero.
            val currentBalance = balanceObj.balance.toDoubleOrNull() ?: 0.0

            // Determine max allowed balance and what to show/do on over-limit click
            val (maxAllowed, onExceeded) = when {
                // For the user's own card this reads the navigation argument, ignoring case. A
                // later status recorded in isFullKycDone is also honoured.
                args.uId.isBlank() && ("FULL_KYC".equals(args.kycStatus, ignoreCase = true) || isFullKycDone) ->
                    2_00_000 to { openFullKycAddMoneyLimitBottomSheet("", "") }

                // For another user's card only isFullKycDone counts, since that value can come
                // from the profile response.
                !args.uId.isBlank() && isFullKycDone ->
                    2_00_000 to { openFullKycAddMoneyLimitBottomSheet(args.uId, args.relation) }

                else ->
                    10_000 to { openKycUpgradeBottomSheet(args.uId, args.seniorMobile, args.relation) }
            }

            // With full KYC and a balance of 150000, at most 50000 can be added, so 60000 opens
            // the limit sheet. Without full KYC and a balance of 9500, 500 passes and 501 opens
            // the upgrade sheet.
            val maxAddable = maxAllowed - currentBalance

            //  Prevent load if exceeding allowed balance threshold
            if (enteredAmount > maxAddable) {
                onExceeded()
                return@setOnClickListener
            }

            // The loader stays visible until the createOrder observer hides it.
            showLoading()

            // An own card uses the single-argument overload; another user's card also passes that
            // user's uId.
            if (args.uId.isBlank()) cardViewModel.createOrder(enteredAmount)
            else cardViewModel.createOrder(enteredAmount, args.uId)

            // The handled flag marks an order as consumed, so a value that was already processed
            // does not start the payment again.
            cardViewModel.createOrder.observe(viewLifecycleOwner) { data ->
                if (data != null && !data.handled) {
                    hideLoading()
                    // Hands the order id and amount from the created order to the payment step.
                    Utils.addMoneyInSelfAccount(
                        activity = requireActivity(),
                        orderId = data.order_id,
                        amount = data.amount
                    )
                    // Makes onResume refetch the balance when the user returns from payment.
                    paymentIsDone = true
                    data.handled = true
                }
            }
        }
        // Chip values are read when tapped, so they are still empty before the first balance
        // result.
        chipAmount1000.setOnClickListener {
            setValueOnEt(chip1Value)
        }
        chipAmount2000.setOnClickListener {
            setValueOnEt(chip2Value)
        }
        chipAmount5000.setOnClickListener {
            setValueOnEt(chip3Value)

        }
        chipAmount20000.setOnClickListener {
            setValueOnEt(chip4Value)
        }
    }

    /**
     * Setting the text also fires the doOnTextChanged watcher, which checks the matching chip.
     */
    private fun setValueOnEt(value: String) {
        mBinding.etAmount.setText(value)
        // The amount label is updated directly as well, using the same inr format string the
        // watcher uses.
        mBinding.tvAmount.text = String.format(resources.getString(R.string.inr), value)
        mBinding.etAmount.clearFocus()
        val json = JSONObject()
        json.put("amount", value)
        AnalyticsHelper.trackEvent("card.addmoney.sugessionchip.tap", json)
    }

    /**
     * Also sets up the toolbar before registering the observers on the view lifecycle.
     */
    private fun observers() = with(mBinding) {
        appToolbar.setup(
            activity as AppCompatActivity,
            getString(R.string.load_money),
            showBackButton = true,
            showCoinsLayout = false,
            titleGravity = 17,
            showDivider = false
        )
        // Back navigation pops this screen off the back stack.
        appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Mirrors the typed amount into tvAmount, showing "0" when the field is blank.
        etAmount.doOnTextChanged { text, _, _, _ ->
            if (!text.isNullOrBlank()) tvAmount.text =
                String.format(resources.getString(R.string.inr), text.toString())
            else tvAmount.text = String.format(resources.getString(R.string.inr), "0")
            // The chip whose value equals the text is checked: "500" checks chipAmount2000. Any
            // other text, such as "501", unchecks all four chips and clears the group.
            when {
                text.toString() == chip1Value -> {
                    chipAmount1000.isChecked = true
                }
                text.toString() == chip2Value -> {
                    chipAmount2000.isChecked = true
                }
                text.toString() == chip3Value -> {
                    chipAmount5000.isChecked = true
                }
                text.toString() == chip4Value -> {
                    chipAmount20000.isChecked = true

                }
                else -> {
                    chipAmount20000.isChecked = false
                    chipAmount5000.isChecked = false
                    chipAmount2000.isChecked = false
                    chipAmount1000.isChecked = false
                    amountChipGroup.clearCheck()
                }
            }
        }

        // The profile response is requested only when the kycStatus argument was blank; each event
        // is consumed once through getContentIfNotHandled.
        profileViewModel.userInfoLiveData.observe(viewLifecycleOwner) { it1 ->
            it1.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        it.data?.let {
                            // Seeing FULL_KYC raises the cap for the next confirm tap to 200000,
                            // and the listeners are wired again.
                            if (it.kycStatus.contentEquals("FULL_KYC")) {
                                isFullKycDone = true
                                clickListeners()
                            }

                        }
                        Timber.d("isFullKycDone :::::: $isFullKycDone ")

                    }
                    Status.ERROR -> {

                        when {
                            // A status code of -1 gets the no-internet snackbar; any other error
                            // gets the generic message.
                            it.statusCode == -1 -> {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(
                                    R.string.msg_no_internet
                                )
                            }
                            else -> {
                                showMessage(R.string.something_gone_wrong)
                            }
                        }
                        hideLoading()
                    }
                    Status.LOADING -> {
                        showLoading()
                    }
                }
            }
        }

        // Handles balance results for both own and other cards; it drives setData and the KYC
        // lookup.
        cardViewModel.fetchBalanceLiveData.observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        if (it.data != null) {
                            Timber.d("fetchBalanceLiveDataResponse} ")
                            balanceObj = it.data
                            Timber.d("balanceObj :: $balanceObj ")
                            Timber.d("tvCurrentBalance1 :: ${mBinding.tvCurrentBalance.text} ")
                            // Strips ".00" for display: "1500.00" shows as 1500, while "1500.50"
                            // is left unchanged.
                            mBinding.tvCurrentBalance.setAmount(
                                it.data.balance.replace(
                                    ".00",
                                    ""
                                )
                            )
                            Timber.d("tvCurrentBalance after :: ${mBinding.tvCurrentBalance.text} ")

                            // Coins are claimed only right after a payment, and only for senior
                            // citizens when the rewards flag is on.
                            if (paymentIsDone && UserUtils.isSeniorCitizen() && FeatureFlags.featureFlags?.rewards == true) {
                                coinsViewModel.checkAndClaimCoinsAddmoney()

                            }

                            setData()
                            // Cleared after the claim, so later balance refreshes neither claim
                            // coins again nor clear the amount field.
                            paymentIsDone = false
                        }
                        // With no KYC status passed in, the profile is fetched to learn it and
                        // that observer hides the loader; otherwise the buttons are wired at once.
                        if (args.kycStatus.isBlank()) {
                            profileViewModel.getUserInfoNew(requireContext())
                        } else {
                            clickListeners()
                            hideLoading()
                        }
                    }
                    Status.ERROR -> {
                        Timber.d("ERROR :::::: 01 ")
                        when {
                            it.statusCode == -1 -> {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(
                                    R.string.msg_no_internet
                                )
                            }
                            else -> {
                                showMessage(R.string.something_gone_wrong)
                            }
                        }
                        hideLoading()
                    }

                    Status.LOADING -> {
                        showLoading()
                    }
                }
            }
        }

        // Keeps the VCIP link from the metadata when present, so a later upgrade tap skips
        // DigiLocker.
        cardViewModel.getUserMetaData.observe(viewLifecycleOwner) { it ->
            it.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        if (it.data != null) {
                            val response: UserMetaInfoResponse = it.data
                            Timber.d("getUserMetaData $response")
                            response.user?.meta?.vcipLink?.let {
                                vcipLink = it
                            }
                        }
                        hideLoading()
                    }
                    Status.ERROR -> {
                        Timber.d("ERROR :::::: 01")
                        when {
                            it.statusCode == -1 -> {
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(
                                    R.string.msg_no_internet
                                )
                            }
                            else -> {
                                showMessage(R.string.something_gone_wrong)
                            }
                        }
                        hideLoading()
                    }
                    Status.LOADING -> {
                        showLoading()
                    }
                }
            }
        }

        kycViewModel.digiLockerInitLiveData.observe(viewLifecycleOwner, Observer {
            uiScope.launch {
                it.getContentIfNotHandled()?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            hideLoading()
                            it.data?.let { response ->
                                kycViewModel.digiLockerTrans = response.txnid.toString()
                                val action =
                                    HomeCardFragmentDirections.actionHomeCardFragmentToWebviewFragment(
                                        "",
                                        response.url.toString(),
                                        "khylapp://close"
                                    )
                                findNavController().navigate(action)
                            }
                        }
                        Status.ERROR -> {
                            when {
                                it.statusCode == -1 -> {
                                    mBinding.root.makeShortSnackBarNoInternetToCustomMsg(
                                        R.string.msg_no_internet
                                    )
                                }
                                else -> {
                                    showMessage(R.string.something_gone_wrong)
                                }
                            }
                            hideLoading()
                        }
                        Status.LOADING -> {
                            showLoading()
                        }
                    }
                }
            }
        })


    }

    /**
     * When both uId and relation are non-blank, the limit text is replaced with one naming the
     * relation in title case; the own-card call passes two empty strings, so the layout's own text
     * remains.
     */
    internal fun openFullKycAddMoneyLimitBottomSheet(uId: String, relation: String) {
        val dialog = BottomSheetDialog(requireContext(), R.style.CustomerBottomSheetDialog)
        val binding = BottomSheetAddMoneyLimitForFullKycBinding.inflate(
            LayoutInflater.from(requireContext())
        )

        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        val bottomSheetBehavior = dialog.behavior
        // Opens fully expanded and skips the collapsed state, so a swipe down dismisses it
        // completely.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        if (!uId.isBlank() && !relation.isBlank()) {
            binding.tvLimit.text = String.format(
                resources.getString(R.string.limit_cannot_exceed),
                StringHelper.toTitleCase(relation)
            )

        }


        binding.buttonOk.setOnClickListener {
            dialog.dismiss()
        }



        dialog.show()


    }

    /**
     * Shows one of two sheets. For an own card, the sheet starts the KYC upgrade. For another
     * user's card, the sheet asks to remind that person and offers to call the number passed as
     * seniorNumber.
     */
    internal fun openKycUpgradeBottomSheet(
        uid: String,
        seniorNumber: String?,
        relation: String?
    ) {
        if (uid.isBlank()) {
            val dialog = BottomSheetDialog(requireContext(), R.style.CustomerBottomSheetDialog)
            val binding = BottomSheetUpgradeToFullKycBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            val bottomSheetBehavior = dialog.behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            binding.buttonUpgradeNow.text = getString(R.string.upgrade_to_full_kyc)
            // Dismisses the sheet and pops this screen before starting the VCIP or DigiLocker
            // flow.
            binding.buttonUpgradeNow.setOnClickListener {
                dialog.dismiss()
                findNavController().popBackStack()
                vcIpLinkGeneration()
            }

            dialog.show()


        } else {
            val dialog = BottomSheetDialog(requireContext(), R.style.CustomerBottomSheetDialog)
            val binding = BottomSheetUpgradeToFullKycChildBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            val bottomSheetBehavior = dialog.behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            // Builds the reminder text with the relation in title case, then appends the benefits
            // text after a space.
            binding.tvUpgrade.text =
                String.format(
                    resources.getString(R.string.remind_relation_to_complete_full_kyc),
                    StringHelper.toTitleCase(
                        relation
                    )
                ) + " " + resources.getString(R.string.enjoy_benefits)
            // Only dad, mom, uncle and aunt get a personalised call button text; a null or other
            // relation keeps the layout's default text.
            when (relation?.lowercase(Locale.getDefault())) {
                "dad".lowercase(), "mom".lowercase(), "uncle".lowercase(), "aunt".lowercase() -> {
                    binding.buttonCallNow.text = String.format(
                        resources.getString(R.string.call_your_relation_now),
                        StringHelper.toTitleCase(relation)
                    )
                }
            }
            binding.buttonCallNow.setOnClickListener {

                dialog.dismiss()
                // A null seniorNumber is dialled as an empty string.
                AppUtils.dialPhoneNumber(it.context, seniorNumber.orEmpty())

            }


            dialog.show()


        }
    }

    /**
     * Returning from the payment flow with paymentIsDone set reloads the balance.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("paymentIsDone at onResume :::::: $paymentIsDone ")
        if (paymentIsDone) {
            fetchData()

        }
    }

    /**
     * Hides any loader still showing and releases the binding, so mBinding must not be used after
     * this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        _binding = null
    }
}
