/*
 * Shows one coin-reward product, lets the user pick a variant, and starts a claim by checking
 * login, membership and coin balance before moving to the delivery address screen. The product
 * comes either from a navigation argument or, when an "id" string argument exists, from a fetch by
 * id. Both routes end in setObserver(product), which sends sold-out items to a separate screen and
 * otherwise fills the views through setData and requests variants. The view model holds the
 * current product, the selected variant, screen data and the LiveData results, and each
 * ResponseResult carries a handled flag so a redelivered result is processed once. setData derives
 * the timer text and the order button's state from the end and live times, and countdownLive
 * updates the label each second until the reward goes live.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_product_details

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.BottomsheetInsufficientCoinsBinding
import com.qualavio.senior.databinding.FragmentCoinProductDetailsBinding
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.disable
import com.qualavio.senior.utilities.getTimeLongLocal
import com.qualavio.senior.utilities.isNull
import com.qualavio.senior.utilities.setEnable
import com.qualavio.senior.utilities.setImage
import com.qualavio.senior.utilities.ui.StringHelper
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Interval
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * A claim passes through these steps in order: the order button checks login (running the sign-in
 * flow if needed), checkUserBeforeClaimProduct checks membership, claimProductFlow checks the
 * variant choice and coin balance, and goToAddressScreen navigates on. Failing a step ends the
 * chain there or diverts to sign-in, the membership intro or the insufficient-coins sheet.
 */
class CoinProductDetailsFragment : BaseFragment() {

    companion object {
        const val TAG = "CoinProductDetailsFragment"
        const val PRODUCT = "product"
    }

    /**
     * Set only from the first variant's meta in addNewVariantChip, and stays null when there are
     * no variants or that row has no meta.
     */
    private var variantType: String? = null
    /**
     * Its product is read only when the arguments bundle has no "id" string; with an id, the
     * product comes from getRewardById instead.
     */
    private val args: CoinProductDetailsFragmentArgs by navArgs()
    /**
     * Non-null only after setData has started a countdown; onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null
    private val viewModel: CoinProductDetailsViewModel by viewModel()
    /**
     * Set in onCreateView and cleared in onDestroy; reading mBinding outside that window throws a
     * NullPointerException.
     */
    private var _binding: FragmentCoinProductDetailsBinding? = null
    val mBinding: FragmentCoinProductDetailsBinding get() = _binding!!
    /**
     * Assigned only by the chip group's checked listener, so it is initialised whenever a chip is
     * checked; claimProductFlow reads it only after confirming that a checked chip exists.
     */
    private lateinit var selectedVariant: CoinRewardsResponse.Row

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoinProductDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // clickListeners binds the toolbar and order button only if screenData already holds a
        // value; the screenData observer attached by setObserver() calls it again once data
        // arrives.
        clickListeners()
        setObserver()
        // Two entry routes: without an "id" string the navigation argument already holds the
        // product; with one, only the id is known and the product must be fetched. Both routes ask
        // whether the reward was already claimed, and the answer can disable the order button.
        if (arguments?.getString("id") == null) {
            setObserver(args.product)
            showLoading()
            viewModel.hasAlreadyClamReward(args.product._id)
            AnalyticsHelper.Companion.trackEvent(
                "coin.rewards.productdetail.screen.visit",
                JSONObject().put("reward-id", args.product._id)

            )
        } else {
            val id = arguments?.getString("id")
            id?.run {
                showLoading()
                viewModel.hasAlreadyClamReward(this)
            }
            AnalyticsHelper.Companion.trackEvent(
                "coin.rewards.productdetail.screen.visit",
                JSONObject().put("reward-id", id)
            )
            showLoading()
            // id is non-null in this branch, so toString yields the id itself; the response
            // reaches getRewardByIdLiveData, whose observer passes the product to
            // setObserver(product).
            viewModel.getRewardById(id.toString())
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the balance on every resume, for example after returning from the coins
        // screens; the result updates the toolbar through the coinBalance observer.
        viewModel.fetchCoins(true)
    }

    /**
     * Fills the text fields from the product, then sets the timer label and order-button state in
     * two stages: first whether end_time has passed, then, if not, how far away live_time is. It
     * is called only from the in-stock branch of setObserver(product).
     */
    private fun setData(currentItem: CoinRewardsResponse.Row) {
        Timber.d("currentItem :::::: $currentItem ")
        // The toolbar balance starts from the cached user meta, or 0 when there is none, until the
        // coinBalance observer replaces it.
        mBinding.appToolbar.coinsLayout.setCoins(UserUtils.getMeta()?.activeCoins ?: 0)
        mBinding.tvCoinProductTitle.text = currentItem.display_name
        mBinding.tvAboutDes.text = currentItem.description
        mBinding.tvFreeWithValue.text =
            StringHelper.formatCurrency(currentItem.coins_required.toString())
        mBinding.tvProductAvailableValue.text = currentItem.capacity.available_count.toString()
        mBinding.tvProductTotalValue.text =
            getString(R.string.available, currentItem.capacity.total_count)
        Timber.d("live_time :::::: ${currentItem.live_time} ")

        // The helper's result is multiplied by 1000 before building the DateTime, so it is taken
        // as seconds since the epoch; for example, 1,700,000,000 becomes 1,700,000,000,000 ms.
        val endTime = DateTime(
            getTimeLongLocal(
                currentItem.end_time,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
            *        // convert to milliseconds
                    1000L
        )

        // Joda's Interval rejects an end that is earlier than its start, so the past case is
        // settled with a comparison before any Interval is built, giving 0.
        val remainingSeconds = if (DateTime().compareTo(endTime) > 0) {
            0L
        } else {
            Interval(
                (DateTime()).millis, endTime.millis
            ).toDuration().standardSeconds
        }

        // A positive value means the reward has not ended; the live-time checks below then choose
        // between a days label, a running countdown and "live now".
        if (remainingSeconds > 0) {
            currentItem.live_time?.let {
                Timber.d("Formatted time :::::: ${getTimeLongLocal(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")} ")
                val formattedTime = getTimeLongLocal(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                Timber.d("formattedTime :::::: $formattedTime ")
                val formattedDateTime = DateTime(
                    formattedTime        // convert to milliseconds
                            * 1000L
                )
                //Calculate remaining time

                Timber.d("> :::::: ${DateTime().compareTo(formattedDateTime) > 0} ")
                // standardMinutes truncates, so a live time 59 seconds away gives 0 and lands in
                // the under-one-minute branch, which checks again in seconds.
                val remainingMinutes = if (DateTime().compareTo(formattedDateTime) > 0) {
                    0L
                } else {
                    Interval(
                        (DateTime().millis),
                        formattedDateTime.millis

                    )
                        .toDuration().standardMinutes
                }
                Timber.d("remainingMinutes :::::: $remainingMinutes ")

                // A day or more away shows whole days. hoursBetween(live, now) is negative for a
                // future live time, hence abs; e.g. 50 hours ahead gives -50 / 24 = -2, shown as
                // "Live in 2 days".
                if (remainingMinutes >= 1440) {
                    val timeIntervalDays =
                        Hours.hoursBetween(formattedDateTime, DateTime()).hours / 24
                    mBinding.tvTimerProduct.text = when (abs(timeIntervalDays)) {
                        0, 1 -> "Live in ${abs(timeIntervalDays)} day"
                        else -> "Live in ${abs(timeIntervalDays)} days"
                    }
                    // Both the label and the button are disabled here, and no timer is started for
                    // waits of a day or more, so only a later setData call changes them.
                    mBinding.tvTimerProduct.setEnable(false)
                    mBinding.btnOrderNow.isEnabled = false
                } else if (remainingMinutes in 1L..1439L) {
                    Timber.d("remainingMinutes1<1439 :::::: $remainingMinutes ")
                    // For 1 to 1439 minutes, such as 90 minutes ahead, the countdown starts at
                    // 5,400,000 ms and the button stays disabled until the timer's onFinish
                    // enables it.
                    countdownLive(
                        mBinding.tvTimerProduct,
                        Interval(
                            (DateTime().millis),
                            formattedDateTime.millis
                        ).toDuration().millis
                    )
                    mBinding.btnOrderNow.isEnabled = false
                } else if (remainingMinutes < 1) {
                    Timber.d("remainingMinutes <1  :::::: $remainingMinutes ")

                    // Live time is under a minute away or already past. For example, 45 seconds
                    // ahead counts down from 45,000 ms, while a past live time gives 0 and shows
                    // "live now" with ordering enabled.
                    val secondsUntilLive = if (DateTime().compareTo(formattedDateTime) > 0) {
                        0L
                    } else {
                        Interval(
                            (DateTime().millis), formattedDateTime.millis
                        ).toDuration().standardSeconds
                    }

                    Timber.d("remainingSeconds !=0  :::::: $secondsUntilLive ")

                    if (secondsUntilLive > 0) {
                        countdownLive(
                            mBinding.tvTimerProduct,
                            Interval(
                                (DateTime().millis),
                                formattedDateTime.millis
                            ).toDuration().millis
                        )

                        mBinding.btnOrderNow.isEnabled = false
                    } else {
                        mBinding.tvTimerProduct.text = getString(R.string.live_now)
                        mBinding.tvTimerProduct.isEnabled = true
                        mBinding.btnOrderNow.isEnabled = true
                    }
                } else {
                    mBinding.tvTimerProduct.visibility = View.GONE
                }
            }
        } else {
            // Reached once end_time has passed. Because setData is only called for items with
            // stock, this check passes there and the screen shows the expired state with ordering
            // disabled.
            if (currentItem.capacity.available_count > 0) {
                mBinding.tvTimerProduct.text = getString(R.string.expired)
                mBinding.tvTimerProduct.isEnabled = true
                mBinding.tvTimerProduct.setBackgroundResource(R.drawable.shape_rounded_red_timer)
                mBinding.btnOrderNow.text = getString(R.string.expired)
                mBinding.btnOrderNow.isEnabled = false
                mBinding.btnOrderNow.setTextColor(
                    ResourcesCompat.getColor(
                        mBinding.btnOrderNow.context.resources,
                        R.color.white, null
                    )
                )
            }
        }
        // Runs after the branches, so a missing live_time hides the timer label even in the
        // expired state, while the order button keeps its expired text.
        if (isNull(currentItem.live_time)) {
            mBinding.tvTimerProduct.visibility = View.GONE
        }

        // Uses the first image, so the product is expected to carry at least one.
        mBinding.ivProductImage.setImage(
            currentItem.images[0]
        )
    }

    /**
     * Formats the remaining time as hours when an hour or more remains, otherwise as minutes, and
     * as seconds only in the last minute; onFinish marks the label live and enables ordering.
     */
    private fun countdownLive(view: MaterialTextView, end: Long) {
        // Ticks once per second. The duration passed in comes from a forward Interval, so it is
        // non-negative. Any earlier timer held in this field is cancelled, then replaced.
        timer?.cancel()
        timer = object : CountDownTimer(abs(end), 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                val simpleDateFormat = DecimalFormat("00")
                // Hours wrap at 24 through the modulo, but callers pass less than 24 hours because
                // setData shows a wait of a day or more as days.
                val hour = millisUntilFinished / 3600000 % 24
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                val builder = StringBuilder("Live in ")
                Timber.d("hour :::::: $hour ")
                Timber.d("min :::::: $min ")
                Timber.d("sec :::::: $sec ")
                val checkTimeUisng = hour.toInt()
                Timber.d("cod1 :::::: ${checkTimeUisng > 0} ")
                // For example, 5,400,000 ms gives hour 1, shown as "Live in 01 hour"; 150,000 ms
                // gives hour 0 and min 2, shown as "Live in 02 mins"; 45,000 ms gives min 0, shown
                // as "Live in 45 sec". DecimalFormat("00") pads each value to two digits.
                if (checkTimeUisng == 0) {
                    Timber.d("cod2 :::::: ${min > 1} ")
                    when {
                        min > 1 -> {
                            builder.append(simpleDateFormat.format(min) + " mins")
                        }
                        min.toInt() == 1 -> {
                            builder.append(simpleDateFormat.format(min) + " min")
                        }
                        else -> {
                            builder.append(simpleDateFormat.format(sec) + " sec")
                        }
                    }
                } else {
                    if (checkTimeUisng == 1) {
                        builder.append(simpleDateFormat.format(hour) + " hour")
                    } else {
                        builder.append(simpleDateFormat.format(hour) + " hours")
                    }
                }
                view.text = builder
                // The label is disabled on every tick and enabled again only by onFinish.
                view.disable()
            }

            override fun onFinish() {
                // onFinish writes through mBinding and enables ordering directly, so reaching live
                // time unlocks the button without reloading any data.
                view.text = getString(R.string.live_now)
                view.isEnabled = true
                mBinding.btnOrderNow.isEnabled = true
            }
        }
        timer?.start()
    }

    /**
     * Adds one chip per row, with the chip id equal to the row's index, and installs the listener
     * that maps a checked id back into rows; that match between id and index is what lets
     * rows[index] find the tapped variant.
     */
    private fun setUpVariants(rows: List<CoinRewardsResponse.Row>) {
        if (rows.isNotEmpty()) {
            Timber.d("rows :::::: $rows ")
            for ((indexId, chipDetails) in rows.withIndex()) {
                addNewVariantChip(chipDetails, indexId)
            }
        }
        mBinding.variantChipGroup.setOnCheckedChangeListener { group, checkedId ->
            val index = checkedId
            // NO_ID arrives when the check is cleared; selectedVariant keeps its previous value,
            // but claimProductFlow still sees no checked chip.
            if (index == View.NO_ID) return@setOnCheckedChangeListener
            val selectedChip = rows[index]
            selectedVariant = selectedChip
            // The selection is stored both in this field and in the view model; the analytics and
            // the claim check below read it back from the view model.
            viewModel.setSelectedVariant(selectedVariant)
            // Follows the entry route used in onViewCreated, so the reported reward id is the one
            // the screen was opened with, not the variant's id.
            if (arguments?.getString("id") == null) {
                AnalyticsHelper.Companion.trackEvent(
                    "coin.rewards.productdetail.variant.button.tap",
                    JSONObject().put("reward-id", args.product._id).put(
                        "variant-name",
                        viewModel.getSelectedVariant()?.display_name
                    )
                )
            } else {
                AnalyticsHelper.Companion.trackEvent(
                    "coin.rewards.productdetail.variant.button.tap",
                    JSONObject().put("reward-id", arguments?.getString("id")).put(
                        "variant-name",
                        viewModel.getSelectedVariant()?.display_name
                    )
                )
            }
            // The variant's title overwrites the current product's title, so the product later
            // passed to the address screen carries the chosen variant's title.
            viewModel.currentProduct.title = viewModel.getSelectedVariant()!!.title
            showLoading()
            // Runs the already-claimed check again for the variant's id; any row in the response
            // disables the order button.
            viewModel.hasAlreadyClamReward(viewModel.getSelectedVariant()!!._id)


        }
    }

    /**
     * Attaches observers for the claim check, the coin balance, the fetch by id and the screen
     * data, all tied to viewLifecycleOwner so they stop with the view.
     */
    private fun setObserver() {
        viewModel.run {
            hasAlreadyClamRewardLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseResult.Error -> {
                        hideLoading()
                        showMessage("Something went wrong. Please try again.")
                    }
                    is ResponseResult.ErrorNew -> {
                        hideLoading()
                        showMessage("Something went wrong. Please try again.")
                    }
                    is ResponseResult.Success -> {
                        hideLoading()
                        val data = it.data
                        // The handled flag is set on first processing, so a Success delivered
                        // again to a new observer, for example after the view is recreated, does
                        // not apply its effect twice.
                        if (data != null && !it.handled) {
                            it.handled = true
                            // Any row in the response disables ordering; an empty list leaves the
                            // button as setData left it.
                            if (data.rows.isNotEmpty()) {
                                mBinding.btnOrderNow.isEnabled = false
                                Timber.d("btnOrderNow.isEnabled = false3")


                            }
                        }
                    }
                    is ResponseResult.HttpError -> {}
                    else -> {}
                }
            }
            // Replaces the cached toolbar balance with the fetched activeCoins, converted to Int.
            coinBalance.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ResponseResult.Error -> {}
                    is ResponseResult.Success -> {
                        hideLoading()
                        val data = result.data
                        if (data != null && !result.handled) {
                            result.handled = true
                            mBinding.appToolbar.coinsLayout.setCoins(data.activeCoins.toInt())
                        }
                    }
                    is ResponseResult.HttpError -> {}
                    else -> {}
                }

            }

            // Once it arrives, a fetched product takes the same path as one passed as a navigation
            // argument.
            getRewardByIdLiveData.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is ResponseResult.Error -> {}
                    is ResponseResult.Success -> {
                        hideLoading()
                        val data = result.data
                        if (data != null && !result.handled) {
                            result.handled = true
                            setObserver(data)
                        }
                    }
                    is ResponseResult.HttpError -> {}
                    else -> {}
                }
            }

            // clickListeners reads screenData.value, so running it again on each emission rebinds
            // the toolbar and buttons with the latest login and membership flags captured in their
            // closures.
            screenData?.observe(viewLifecycleOwner) { data ->
                clickListeners()
            }


        }
    }

    /**
     * Loads a product into the screen: a product with no available stock is replaced by the
     * sold-out screen; otherwise it becomes the view model's current product, is rendered by
     * setData and has its variants requested.
     */
    private fun setObserver(product: CoinRewardsResponse.Row) {
        val currentProduct = product
        if (currentProduct.capacity.available_count == 0) {
            // Popping this screen before navigating means that going back from the sold-out screen
            // skips this one.
            findNavController().popBackStack()
            findNavController().navigate(
                CoinProductDetailsFragmentDirections
                    .actionGlobalToProductSoldOutFragment(currentProduct)
            )
        } else {
            viewModel.run {
                this.currentProduct =
                    currentProduct
                Timber.d("currentProduct :::::: $currentProduct")
                Timber.d("tags :::::: ${currentProduct.tags} ")
                setData(this.currentProduct)
                showLoading()
                viewModel.getCoinRewardsVariants(this.currentProduct)
                viewModel.getCoinRewardsVariantsListLiveData.observe(viewLifecycleOwner) {
                    when (it) {
                        is ResponseResult.Error -> {}
                        is ResponseResult.ErrorNew -> {}
                        is ResponseResult.Success -> {
                            hideLoading()

                            val data = it.data
                            if (data != null && !it.handled) {
                                it.handled = true
                                Timber.d("data :::::: $data ")
                                if (data.rows.isNotEmpty()) {
                                    setUpVariants(data.rows)
                                }

                                // The variations section is shown only when the variant list is
                                // non-empty, so a product without variants is claimed directly
                                // from currentProduct.
                                mBinding.clVaritaions.isVisible =
                                    data.rows.isNotEmpty()
                            }

                            // Logs a snapshot of stock, cost, login, membership, card and balance
                            // state on every Success delivery, outside the handled check.
                            AnalyticsHelper.bugfenderLog(JSONObject().apply {
                                put("screen", "CoinProductDetails")
                                put("data", JSONObject().apply {
                                    put(
                                        "available_count",
                                        currentProduct.capacity.available_count
                                    )
                                    put("coins_required", currentProduct.coins_required)

                                    put("isLogin", UserUtils.isUserLoggedIn())
                                    put("membershipActive", UserUtils.isMembershipActive())
                                    put("membershipValid", UserUtils.isMembershipValid())
                                    put("cardActive", UserUtils.isUserHasCard())
                                    put("activeCoins", UserUtils.getMeta()?.activeCoins ?: 0)
                                })
                            })

                        }
                        is ResponseResult.HttpError -> {}
                        else -> {}
                    }
                }
            }

        }

    }

    /**
     * Builds one chip; sold-out variants are disabled, cannot be checked and are struck through,
     * so they can never become the selection.
     */
    private fun addNewVariantChip(chipDetails: CoinRewardsResponse.Row, indexId: Int) {
        Timber.d("chipDetails.display_name :::::: ${chipDetails.display_name} ")
        Timber.d("indexId :::::: $indexId ")
        Timber.d("variant tags :::::: ${chipDetails.tags} ")

        // Only the first row sets the section heading and variantType; the meta of later rows is
        // ignored.
        if (indexId == 0) {
            if (chipDetails.meta != null) {
                mBinding.tvVaritions.text = chipDetails.meta?.variant_title
                variantType = chipDetails.meta?.variant_name.toString()
            }

        }

        val chip = Chip(requireContext())
        chip.apply {
            text = chipDetails.display_name
            // The chip id is the row index, which the chip group's listener relies on to look up
            // rows.
            this.id = indexId
            isCloseIconVisible = false
            isCheckedIconVisible = false
            chipBackgroundColor = requireContext().getColorStateList(R.color.coin_chip_background_color)
            chipStrokeColor = requireContext().getColorStateList(R.color.coin_chip_stroke_color)
            chipStrokeWidth = 2f
            isEnabled = chipDetails.capacity.available_count > 0
            isCheckable = chipDetails.capacity.available_count > 0
            setTextAppearance(R.style.variant_chip_text_style)
            if (chipDetails.capacity.available_count <= 0) {
                // Assigning paintFlags replaces any flags already set rather than adding to them.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        mBinding.variantChipGroup.addView(chip)
    }

    /**
     * Binding the toolbar and order button needs screenData; when it has no value yet, only the
     * navigation click is set here, and the screenData observer calls this function again later.
     */
    private fun clickListeners() = mBinding.run {
        viewModel.screenData.value?.let { baseToolbarData ->
           appToolbar.setup(
               activity as AppCompatActivity,
               title = baseToolbarData.title,
               showCoinsLayout = baseToolbarData.showCoinLayout,
               showBackButton = baseToolbarData.showBackButton
           )
            // Logged-out users go through sign-in first and reach coinSection only when it returns
            // RESULT_OK; a cancelled sign-in does nothing.
            appToolbar.coinsLayout.setOnClickListener {
                if (baseToolbarData.isLoggedIn) {
                    coinSection()
                } else {
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            coinSection()
                        }
                    }
                }
            }
        }
        // The back arrow pops this screen and is set whether or not screen data exists.
        appToolbar.toolbar.setNavigationOnClickListener {  findNavController().popBackStack() }

        // The login flag used is the one in screenData when this runs; a later emission runs this
        // function again and replaces the listener.
        viewModel.screenData.value?.let { baseToolbarData ->
            btnOrderNow.setOnClickListener {
                if (baseToolbarData.isLoggedIn) {
                    checkUserBeforeClaimProduct()
                    AnalyticsHelper.Companion.bugfenderLog("CoinProductDetailsFragment","btnClaim clicked & user is logged in")
                } else {
                    AnalyticsHelper.Companion.bugfenderLog("CoinProductDetailsFragment","btnClaim clicked but user is not logged in... opening sign in screen")
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            checkUserBeforeClaimProduct()
                        }
                    }
                }
            }
        }
    }

    /**
     * The reward id follows the entry route, as in onViewCreated; variant-name is added only when
     * the view model holds a selected variant.
     */
    private fun sendAnalytics() = mBinding.run {
        if (arguments?.getString("id") == null) {
            AnalyticsHelper.Companion.trackEvent(
                "coin.rewards.productdetail.order.button.tap",
                JSONObject().put("reward-id", args.product._id).apply {
                    viewModel.getSelectedVariant()?.let { chip ->
                        put("variant-name", chip.display_name)
                    }
                }
            )
        } else {
            AnalyticsHelper.Companion.trackEvent(
                "coin.rewards.productdetail.order.button.tap",
                JSONObject().put("reward-id", arguments?.getString("id")).apply {
                    viewModel.getSelectedVariant()?.let { chip ->
                        put("variant-name", chip.display_name)
                    }
                }
            )
        }
    }

    /**
     * Whether any chip exists decides the mode: with variants, a checked chip is required and its
     * cost and id are used; without them, the current product's cost and id are used. The balance
     * comes from the cached user meta and defaults to 0, so missing meta sends any positive cost
     * to the insufficient-coins path.
     */
    private fun claimProductFlow() {
        sendAnalytics()
        if (mBinding.variantChipGroup.childCount > 0) {
            AnalyticsHelper.Companion.bugfenderLog("CoinProductDetailsFragment","claimProductFlow -> has multiple variants ${mBinding.variantChipGroup.childCount}")
            if (mBinding.variantChipGroup.checkedChipIds.isNotEmpty()) {
                AnalyticsHelper.Companion.bugfenderLog("CoinProductDetailsFragment","claimProductFlow -> variant is selected")
                Timber.d("selectedChip.display_name :::::: ${selectedVariant.display_name} ")
                Timber.d("activeCoins :::::: ${UserUtils.getMeta()?.activeCoins ?: 0} ")
                Timber.d("activeCoins2 :::::: ${(UserUtils.getMeta()?.activeCoins ?: 0) >= selectedVariant.coins_required} ")
                // For example, 500 active coins against a cost of 450 proceeds, while 400 against
                // 450 goes to notHaveEnoughCoins.
                if ((UserUtils.getMeta()?.activeCoins ?: 0) >= selectedVariant.coins_required) {
                    Timber.d("redeemCoins aAi call :::::: ")
                    // Copies the variant's tags onto currentProduct before the whole product is
                    // passed to the address screen.
                    viewModel.currentProduct.tags = selectedVariant.tags
                    goToAddressScreen(
                        coins_required = selectedVariant.coins_required,
                        rewardId = selectedVariant._id
                    )
                    AnalyticsHelper.Companion.bugfenderLog("CoinProductDetailsFragment","claimProductFlow -> active coins > required... navigating to address screen")
                } else {
                    Timber.d("redeemCoins aAi call else:::::: ")
                    notHaveEnoughCoins()
                    AnalyticsHelper.Companion.bugfenderLog("CoinProductDetailsFragment","claimProductFlow -> not enough coins")
                }
            } else {
                Timber.d("no chip is selected :::::: Show Toast ")
                // The prompt is built from the variations heading, so "Select Size" becomes
                // "Please select size".
                showMessage("Please ${mBinding.tvVaritions.text.toString().lowercase()}")
                AnalyticsHelper.Companion.bugfenderLog("CoinProductDetailsFragment","claimProductFlow -> variant is not selected")
            }
        } else {
            Timber.d("activeCoins :::::: ${UserUtils.getMeta()?.activeCoins ?: 0} ")
            Timber.d("activeCoins2 :::::: ${(UserUtils.getMeta()?.activeCoins ?: 0) >= viewModel.currentProduct.coins_required} ")
            if ((UserUtils.getMeta()?.activeCoins ?: 0) >= viewModel.currentProduct.coins_required) {
                Timber.d("id :::::: ${viewModel.currentProduct._id} ")
                Timber.d("coins_required :::::: ${viewModel.currentProduct.coins_required} ")
                Timber.d("redeemCoins aAi call :::::: ")
                goToAddressScreen(
                    coins_required = viewModel.currentProduct.coins_required,
                    rewardId = viewModel.currentProduct._id
                )
            } else {
                notHaveEnoughCoins()
            }
        }
    }

    /**
     * Does nothing when screenData has no value; otherwise a valid membership leads to
     * claimProductFlow and any other state to the membership intro.
     */
    fun checkUserBeforeClaimProduct() {
        viewModel.screenData.value?.let { baseToolbarData ->
            if(baseToolbarData.isMembershipValid){
                claimProductFlow()
            }else{
                AnalyticsHelper.Companion.bugfenderLog("CoinProductDetailsFragment","membership not active.. opening club intro")
                openClubIntro()
            }
        }
    }
    /**
     * Uses the same gate as claiming: an invalid membership opens the intro, and otherwise the
     * coins section is opened through DeepLinkRouter with a fixed URI.
     */
    fun coinSection() {
        viewModel.screenData.value?.let { baseToolbarData ->
            when {
                !baseToolbarData.isMembershipValid -> {
                    openClubIntro()
                }
                else -> {
                    DeepLinkRouter.route(requireContext(), Uri.parse("khylapp://coins"), false)
                }
            }
        }
    }
    private fun openClubIntro()=run {
        // Passes the string "rewards" as the intro screen's argument.
        findNavController().navigate(CoinProductDetailsFragmentDirections.actionCoinProductDetailsFragmentToMembershipIntroFragment("rewards"))
    }
    /**
     * Sends the full currentProduct along with the cost and reward id, so the product's title and
     * tags at this moment, possibly overwritten by the variant choice, reach the address screen.
     */
    private fun goToAddressScreen(coins_required: Int, rewardId: String) = run {
        findNavController().navigate(
            CoinProductDetailsFragmentDirections
                .actionCoinProductDetailsFragmentToConfirmDeliveryAddressFragment(
                    coins_required,
                    rewardId,
                    viewModel.currentProduct
                )
        )

    }

    /**
     * Reads membership again: valid members see the insufficient-coins sheet, others the
     * membership intro, and nothing happens when screenData is empty.
     */
    private fun notHaveEnoughCoins() {
        viewModel.screenData.value?.let { baseToolbarData ->
            when{
                baseToolbarData.isMembershipValid ->{
                    bottomSheetEnoughCoins()
                }
                else ->{
                    openClubIntro()
                }
            }
        }
    }

    /**
     * Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
     * stopping at a collapsed height. Both action buttons go to the coins home and close the
     * sheet, while cancel only closes it.
     */
    private fun bottomSheetEnoughCoins() {
        BottomSheetDialog(requireContext()).apply {
            val bindView = BottomsheetInsufficientCoinsBinding.inflate(LayoutInflater.from(requireContext()))
            setContentView(bindView.root)
            setCanceledOnTouchOutside(true)
            val mBottomSheetBehavior = behavior
            this.window?.setBackgroundDrawableResource(R.color.black_transparent)
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheetBehavior.skipCollapsed = true
           // Replaces the layout's button label and description with coin-specific strings.
           bindView.buttonAddMoney.text = getString(R.string.go_to_Coins)
           bindView.labelRedeemCoins.text = getString(R.string.need_coins_des_rewards)
            bindView.buttonAddMoney.setOnClickListener {
                findNavController().navigate(R.id.coinsHomeFragment)
                dismiss()
            }
            bindView.buttonLearnMore.setOnClickListener {
                findNavController().navigate(R.id.coinsHomeFragment)
                dismiss()
            }
            bindView.btnCancel.setOnClickListener { dismiss() }
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled before the binding is cleared because a pending onFinish would
        // otherwise write through mBinding after it becomes null.
        timer?.cancel()
        _binding = null

    }

}
