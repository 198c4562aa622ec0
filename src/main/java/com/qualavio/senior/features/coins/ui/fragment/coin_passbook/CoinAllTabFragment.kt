/*
 * Shows the coin passbook for one tab as a list of month headers and coin rows. The tab comes from
 * an integer type: 0 is all, 1 is earned, and anything else is spent, matching the analytics
 * labels. On view creation it asks the view model whether any transactions exist. A true answer
 * starts a fetch for the current month; anything else shows an empty or accumulated-coins view.
 * Each fetched batch is appended to the adapter, and setLoadMoreVisibility then shows the
 * load-more button, stops at the January 2023 limit, or steps one month back and fetches again, so
 * months with no rows are skipped automatically.
 */
package com.qualavio.senior.features.coins.ui.fragment.coin_passbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCoinAllTabBinding
import com.qualavio.senior.databinding.ListItemCoinPassbookBinding
import com.qualavio.senior.databinding.ListItemCoinPassbookDebitCreditHeaderBinding
import com.qualavio.senior.databinding.ListItemCoinPassbookHeaderBinding
import com.qualavio.senior.features.cards.senior.passbook.network.model.ITransactionItem
import com.qualavio.senior.features.cards.senior.passbook.network.model.NoTransaction
import com.qualavio.senior.features.cards.senior.passbook.network.model.PassbookPagingResponse
import com.qualavio.senior.features.cards.senior.passbook.network.model.TransactionMonthHeader
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.coins.data.model.response.Row
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.toMoneyFormat
import com.qualavio.senior.utilities.visible
import com.tbuonomo.viewpagerdotsindicator.setPaddingVertical
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoinAllTabFragment : BaseFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView. mBinding throws a
     * NullPointerException if read outside that window, which is why the observers below are tied
     * to viewLifecycleOwner.
     */
    private var _binding: FragmentCoinAllTabBinding? = null
    private val mBinding get() = _binding!!

    /**
     * Becomes true once any fetched batch contains a Row and is never reset within this fragment
     * instance. Until then, the loader shown in onViewCreated stays up, and loadMore does not call
     * showLoading again.
     */
    private var hasTransactions: Boolean = false
    /**
     * Read in onViewCreated before setupObservers first touches the lazy adapter, so the adapter
     * copies the argument value rather than the default 0.
     */
    private var type: Int = 0

    companion object {
        /**
         * Stores the arguments under the keys onViewCreated reads back. A fragment built without
         * these arguments gets type 0 and empty strings.
         */
        fun newInstance(
            type: Int,
            kycStatus: String,
            balance: String,
        ): Fragment {
            val args = Bundle()
            args.putInt("arg_type", type)
            args.putString("kycStatus", kycStatus)
            args.putString("balance", balance)
            val fragment = CoinAllTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by viewModel<CoinsViewModel>()
    private var kycStatus: String = ""
    private var balance: String = ""
    /**
     * The month currently being fetched. It starts at today's date and only moves backward, one
     * month per loadMore call. Like the adapter's list, it belongs to the fragment instance rather
     * than to the view.
     */
    private var dateTime: LocalDate = LocalDate()

    /**
     * Created on first use, which happens in setupObservers, so it picks up the tab type already
     * read from the arguments. Its data list is filled only by the fetch observer.
     */
    private val adapterPassbook by lazy {
        CoinPassBookAdapter(getString(R.string.all)).apply {
            this.type = this@CoinAllTabFragment.type
            setHasStableIds(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCoinAllTabBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt("arg_type") ?: 0
        kycStatus = arguments?.getString("kycStatus").orEmpty()
        balance = arguments?.getString("balance").orEmpty()
        // Observers are attached before viewModel.hasTransactions() starts the first request,
        // whose answer decides whether the first fetch happens at all.
        setupObservers()
        viewModel.hasTransactions()
        clickListener()
        // The loader stays visible until a batch with a Row arrives, the January 2023 limit is
        // reached, or the empty view is shown.
        showLoading()
        // Sends the same event name for every tab and only changes the type label. Type 2 and any
        // other value both report spent.
        when (type) {
            0 -> AnalyticsHelper.trackEvent(
                eventName = "card.history.records.load",
                params =
                    JSONObject().apply {
                        put("type", "all")
                    },
            )

            1 -> AnalyticsHelper.trackEvent(
                eventName = "card.history.records.load",
                params =
                    JSONObject().apply {
                        put("type", "earned")
                    },
            )

            else -> AnalyticsHelper.trackEvent(
                eventName = "card.history.records.load",
                params =
                    JSONObject().apply {
                        put("type", "spent")
                    },
            )
        }
    }

    private fun clickListener() {
        mBinding.buttonAddMoney.setOnClickListener {
            // kycStatus and balance come from the fragment arguments. The remaining four
            // navigation arguments are passed as empty strings.
            val action =
                CoinPassbookDirections.actionCoinPassbookToLoadMoneyInCardFragment(
                    kycStatus,
                    balance,
                    "",
                    "",
                    "",
                    "",
                )
            findNavController().navigate(action)
            AnalyticsHelper.trackEvent("coin.history.addmoney.button.tap")
        }
        mBinding.btnLoadMore.setOnClickListener {
            loadMore()
        }
    }

    /**
     * Steps back one calendar month and requests that month for the current tab; the result
     * arrives in the fetchTransactionLiveData observer.
     */
    private fun loadMore() {
        // minusMonths wraps across years, so January becomes December of the previous year, and
        // monthOfYear and year below follow that.
        dateTime = dateTime.minusMonths(1)
        // Before any Row has been seen, the initial loader is still showing, so it is not shown a
        // second time.
        if (hasTransactions) {
            showLoading()
        }
        viewModel.fetchTransaction(type, dateTime.monthOfYear, dateTime.year)
    }

    /**
     * Used when the view model reports that there are no transactions. The list is hidden, and one
     * of two placeholder layouts is shown instead.
     */
    private fun showEmptyView() {
        mBinding.rvPassbook.gone()

        // For example, meta with activeCoins 40 shows the accumulated layout with "+ 40". A null
        // meta or zero coins shows the plain empty layout.
        if (UserUtils.meta != null && UserUtils.meta!!.activeCoins > 0) {
            mBinding.llAccumulated.visible()
            mBinding.tvAmount.text = "+ ${UserUtils.meta?.activeCoins}"
        } else {
            mBinding.llEmpty.visible()
        }
    }

    private fun setupObservers() {
        mBinding.apply {
            // Stable ids come from the adapter's getItemId, which the adapter enables when it is
            // created.
            rvPassbook.run {
                adapter = adapterPassbook
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
            }

            viewModel.run {
                // Each batch is consumed once through contentIfNotHandled. An empty list or an
                // already handled event adds nothing, but the refresh, loader check and load-more
                // check below still run.
                fetchTransactionLiveData.observe(viewLifecycleOwner) { event ->
                    event?.contentIfNotHandled?.let {
                        if (it.isNotEmpty()) {
                            // Only the first batch that contains a Row flips the flag; later
                            // batches without rows leave it true.
                            if (hasTransactions.not()) {
                                hasTransactions =
                                    it.firstOrNull {
                                        it is Row
                                    } != null
                            }
                            // Batches are appended in fetch order, so older months end up below
                            // newer ones.
                            adapterPassbook.data.addAll(it)
                        }
                    }
                    // Rebinds the whole list because items were appended without position
                    // information.
                    adapterPassbook.notifyDataSetChanged()
                    if (hasTransactions) {
                        hideLoading()
                    }
                    // This may call loadMore, which fetches again and re-enters this observer. The
                    // loop ends when a Row is present or January 2023 has been reached.
                    setLoadMoreVisibility()
                }

                // Only an unhandled true content starts the first fetch, for the month in
                // dateTime, which is still today's month at that point.
                hasTransactionsLiveData.observe(viewLifecycleOwner) { event ->
                    if (event.contentIfNotHandled == true) {
                        viewModel.fetchTransaction(
                            type,
                            dateTime.monthOfYear,
                            dateTime.year,
                        )
                    } else {
                        // Any other content lands here, including false and the null returned for
                        // an event that was already handled. It clears the loader and shows the
                        // placeholder instead of the list.
                        hideLoading()
                        showEmptyView()
                    }
                }
            }
        }
    }

    // History starts at January 2023; before that, older months keep loading until a transaction shows up.
    private fun setLoadMoreVisibility() {
        // The check runs after a batch has been appended, so the January 2023 month itself is
        // still fetched and shown. At that point the button and loader are removed and the list
        // loses its vertical padding.
        if (dateTime.monthOfYear == 1 && dateTime.year == 2023) {
            hideLoading()
            mBinding.btnLoadMore.gone()
            mBinding.rvPassbook.setPaddingVertical(0)
        } else {
            // Any Row anywhere in the list counts. Once some month had a transaction, the button
            // stays, and older months load only on tap, even if they turn out to be empty.
            if (adapterPassbook.data.firstOrNull {
                    it is Row
                } != null
            ) {
                mBinding.btnLoadMore.visible()
            } else {
                // No Row has appeared yet, so the next older month is requested automatically
                // without user action.
                loadMore()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not held; the adapter and its data stay with
        // the fragment.
        _binding = null
    }

    /**
     * Renders a flat list of ITransactionItem that the fragment appends to directly. Rows and
     * NoTransaction items share one layout, and month headers use one of two layouts depending on
     * type.
     */
    class CoinPassBookAdapter(
        val state: String,
        val data: MutableList<ITransactionItem> = mutableListOf(),
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Copied from the fragment once at creation. It decides which month header layout and
         * branch are used, and it is also passed into the header bind calls.
         */
        var type: Int = 0

        /**
         * View type 1 is a transaction line, either a Row or a NoTransaction placeholder. View
         * type 0 covers every other item, which onBindViewHolder treats as a month header.
         */
        override fun getItemViewType(position: Int): Int =
            if (data[position] is Row ||
                data[position] is NoTransaction
            ) {
                1
            } else {
                0
            }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = run {
            val inflater = LayoutInflater.from(parent.context)
            when {
                viewType == 1 -> {
                    val binding = ListItemCoinPassbookBinding.inflate(inflater, parent, false)
                    ViewHolder(binding)
                }

                // Month headers in the all tab use the combined earned and spent header. Any other
                // type uses the single-direction debit or credit header.
                type == 0 -> {
                    val binding = ListItemCoinPassbookHeaderBinding.inflate(inflater, parent, false)
                    ViewHolderMonthHeader(binding)
                }
                else -> {
                    val binding =
                        ListItemCoinPassbookDebitCreditHeaderBinding.inflate(inflater, parent, false)
                    ViewHolderMonthDebitCreditHeader(binding)
                }
            }
        }

        /**
         * The casts must match onCreateViewHolder. Any item that is neither a Row nor a
         * NoTransaction is cast to TransactionMonthHeader, and a different ITransactionItem would
         * throw ClassCastException.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            val crr = data[position]
            if (crr is Row) {
                (holder as ViewHolder).bind(crr)
            } else if (crr is NoTransaction) {
                (holder as ViewHolder).bind(null)
            } else {
                // Follows the same type test as onCreateViewHolder, so the holder class always
                // matches the cast.
                if (type == 0) {
                    (holder as ViewHolderMonthHeader).bind(crr as TransactionMonthHeader, type)
                } else {
                    (holder as ViewHolderMonthDebitCreditHeader).bind(
                        crr as TransactionMonthHeader,
                        type,
                    )
                }
            }
        }

        override fun getItemCount(): Int = data.size

        /**
         * Items of class PassbookPagingResponse.Result.Transaction use txRef as their id, falling
         * back to 0 when it is null. All other items use their position as the id.
         */
        override fun getItemId(position: Int): Long = if (data[position] is PassbookPagingResponse.Result.Transaction) {
            (data[position] as PassbookPagingResponse.Result.Transaction).txRef ?: 0
        } else {
            position.toLong()
        }

        class ViewHolder(
            private val binding: ListItemCoinPassbookBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * A null argument means a NoTransaction item: only the no-transaction text is shown
             * and the method returns early.
             */
            fun bind(currentTransaction: Row?) {
                if (currentTransaction == null) {
                    binding.tvNoTransation.visible()
                    binding.tvBeneficiaryName.gone()
                    binding.cv1.gone()
                    binding.tvAmount.gone()
                    binding.tvDate.gone()
                    binding.divider.gone()
                    return
                }

                // Every view is made visible again because a holder that last showed a placeholder
                // may be reused for a Row.
                binding.tvNoTransation.gone()
                binding.tvBeneficiaryName.visible()
                binding.cv1.visible()
                binding.tvAmount.visible()
                binding.tvDate.visible()
                binding.divider.visible()

                currentTransaction.run {
                    // The lookup key is the event plus ".<meta.type>" for redeem events, with
                    // "reward" when meta or its type is null, all lowercased. For example,
                    // "qualavio_loyalty.rewards.redeem" with type "Product" becomes
                    // "qualavio_loyalty.rewards.redeem.product", which maps to "Redeemed for item
                    // order". An unknown key shows the raw event.
                    binding.tvBeneficiaryName.text =
                        transactionDetailsMap[
                            (
                                event +
                                    if (event.contains(".redeem")) {
                                        ".${meta?.type ?: "reward"}"
                                    } else {
                                        ""
                                    }
                            ).lowercase(),
                        ]
                            ?: event
                    // Uses the same composed key as the label lookup. An unknown key falls back to
                    // the credit card icon.
                    binding.imageItem.setImageResource(
                        transactionIconMap[
                            (
                                event +
                                    if (event.contains(".redeem")) {
                                        ".${meta?.type ?: "reward"}"
                                    } else {
                                        ""
                                    }
                            ).lowercase(),
                        ] ?: R.drawable.coin_transaction_credit_card,
                    )
                    // Joda DateTime parses createdAt, and the pattern gives a two-digit day and
                    // month, a four-digit year, a 12-hour time and an AM/PM marker.
                    binding.tvDate.text =
                        DateTime(
                            createdAt,
                        ).toString("dd/MM/yyyy, h:mm aa")
                    // Zero issued coins counts as a debit. For example, issuedCoins 50 shows "+
                    // 50" in green_dark, while issuedCoins 0 with redeemed_coins 30 shows "- 30"
                    // in text_dark. Both branches set both colors because holders are recycled.
                    if (issuedCoins > 0) {
                        binding.tvAmount.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.green_dark,
                            ),
                        )
                        binding.tvAmount.text = "+ $issuedCoins"

                        binding.tvBeneficiaryName.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.green_dark,
                            ),
                        )
                    } else {
                        binding.tvAmount.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.text_dark,
                            ),
                        )
                        binding.tvAmount.text = "- ${this.redeemed_coins}"
                        binding.tvBeneficiaryName.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.text_dark,
                            ),
                        )
                    }
                    // contentEquals is case sensitive. The lowercased label matches only if it
                    // equals the resource string exactly as written; in that case the label is
                    // replaced by the club membership string.
                    if (binding.tvBeneficiaryName.text
                            .toString()
                            .lowercase()
                            .contentEquals(binding.root.context.getString(R.string.membership_subscription))
                    ) {
                        binding.tvBeneficiaryName.text =
                            binding.root.context.getString(R.string.qualavio_club_membership)
                    }
                }
            }

            /**
             * Lookup keys are lowercased before use, so a key containing capitals could never
             * match. This map and transactionIconMap list the same twelve events, so a new event
             * needs an entry in both.
             */
            private val transactionDetailsMap =
                mapOf(
                    "qualavio_club.event.completion" to "Attended Event",
                    "qualavio_loyalty.rewards.redeem.event" to "Redeemed for event",
                    "qualavio_loyalty.rewards.redeem.tambola" to "Redeemed for event",
                    "qualavio_loyalty.rewards.redeem.product" to "Redeemed for item order",
                    "qualavio_loyalty.rewards.redeem.reward" to "Redeemed for reward",
                    "qualavio_card.card.load_money" to "Money added to card",
                    "qualavio_auth.user.registration" to "Registration",
                    "qualavio_auth.user.transaction" to "Transaction with card",
                    "qualavio_card.card.transaction" to "Transaction with card",
                    "qualavio_club.event.prizes" to "Event Prize",
                    "qualavio_auth.user.membership_subscription.payment_succeeded" to
                        "Qualavio Club Membership",
                    "qualavio_auth.user.membership_subscription.referral" to "Qualavio Club Membership Referral",
                )

            /**
             * Each holder builds its own copy of both maps, because they are instance properties
             * of the holder.
             */
            private val transactionIconMap =
                mapOf(
                    "qualavio_club.event.completion" to R.drawable.coin_redeem_event,
                    "qualavio_loyalty.rewards.redeem.event" to R.drawable.coin_redeem_event,
                    "qualavio_loyalty.rewards.redeem.tambola" to R.drawable.coin_redeem_event,
                    "qualavio_loyalty.rewards.redeem.product" to R.drawable.coin_redeem_order,
                    "qualavio_loyalty.rewards.redeem.reward" to R.drawable.coin_redeem_order,
                    "qualavio_card.card.load_money" to R.drawable.coin_money_added_card,
                    "qualavio_auth.user.registration" to R.drawable.coin_redeem_event,
                    "qualavio_auth.user.transaction" to R.drawable.coin_transaction_credit_card,
                    "qualavio_card.card.transaction" to R.drawable.coin_transaction_credit_card,
                    "qualavio_auth.user.membership_subscription.payment_succeeded" to
                        R.drawable.coin_transaction_credit_card,
                    "qualavio_auth.user.membership_subscription.referral" to R.drawable.coin_money_added_card,
                    "qualavio_club.event.prizes" to R.drawable.trophy_prize,
                )
        }

        /**
         * Month header used by the all tab. It shows earned and spent totals side by side, or
         * hides the summary when the month has neither.
         */
        class ViewHolderMonthHeader(
            private val binding: ListItemCoinPassbookHeaderBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: TransactionMonthHeader,
                type: Int = 0,
            ) {
                binding.tvMonth.text = item.monthName
                // This is an exact zero test. Both totals at 0.0 hide the summary, while any
                // non-zero value, including a negative one, shows it.
                if (item.received != 0.0 || item.spent != 0.0) {
                    binding.clSpentReceived.visible()
                    // Types 1 and 2 show a single total in the received slot and hide the spent
                    // views. Every other type shows both totals.
                    when (type) {
                        1 -> {
                            binding.tvReceivedAmount.text = toMoneyFormat(item.received)
                            binding.tvSpent.gone()
                            binding.tvSpentAmount.gone()
                            binding.ivCoinsMinus.gone()

                            binding.tvReceived.setText(R.string.earned_coin)
                            binding.tvReceived.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.light_green,
                                ),
                            )
                            binding.tvReceivedAmount.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.light_green,
                                ),
                            )
                        }

                        2 -> {
                            // debit
                            binding.tvReceivedAmount.text = toMoneyFormat(item.spent)
                            binding.tvSpent.gone()
                            binding.tvSpentAmount.gone()
                            binding.ivCoinsMinus.gone()

                            binding.tvReceived.setText(R.string.spent)
                            binding.tvReceived.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.light_red,
                                ),
                            )
                            binding.tvReceivedAmount.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.light_red,
                                ),
                            )
                        }

                        else -> {
                            // Shows both totals. The tvReceived label ends up as earned_coin in
                            // light_green, because the second setText and color calls replace the
                            // first.
                            binding.tvReceivedAmount.text = toMoneyFormat(item.received)
                            binding.tvSpentAmount.text = toMoneyFormat(item.spent)

                            binding.tvReceived.setText(R.string.spent)
                            binding.tvReceived.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.light_red,
                                ),
                            )

                            binding.tvReceived.setText(R.string.earned_coin)
                            binding.tvReceived.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.light_green,
                                ),
                            )

                            // Brings back spent views that a branch for type 1 or 2 may have
                            // hidden on a recycled holder.
                            binding.tvSpent.visible()
                            binding.tvSpentAmount.visible()
                        }
                    }
                } else {
                    // Hidden when both totals are zero; the month name above is still set.
                    binding.clSpentReceived.gone()
                }
            }
        }

        /**
         * Month header for the earned and spent tabs. It shows a single total with a description
         * line, or only the month name when that total is not positive.
         */
        class ViewHolderMonthDebitCreditHeader(
            private val binding: ListItemCoinPassbookDebitCreditHeaderBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                item: TransactionMonthHeader,
                type: Int = 0,
            ) {
                binding.tvMonth.text = item.monthName
                // Type 1 shows earned coins, and every other type takes the debit branch. Both
                // branches require a strictly positive total, so zero or negative hides the four
                // detail views. Every branch sets visibility both ways because holders are
                // recycled.
                if (type == 1) {
                    // received
                    if (item.received > 0.0) {
                        binding.tvDesc.visible()
                        binding.tvSpentReceived.visible()
                        binding.tvAmount.visible()
                        binding.ivCoinsMinus.visible()
                        binding.tvDesc.text =
                            binding.root.context.getString(R.string.coin_transaction_credit_message)
                        binding.tvSpentReceived.text =
                            binding.root.context.getString(R.string.earned_coin)
                        binding.tvAmount.text = toMoneyFormat(item.received)
                        binding.tvSpentReceived.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.green_dark,
                            ),
                        )
                        binding.tvAmount.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.green_dark,
                            ),
                        )
                    } else {
                        binding.tvDesc.gone()
                        binding.tvSpentReceived.gone()
                        binding.tvAmount.gone()
                        binding.ivCoinsMinus.gone()
                    }
                } else {
                    // debit
                    if (item.spent > 0.0) {
                        binding.tvDesc.visible()
                        binding.tvSpentReceived.visible()
                        binding.tvAmount.visible()
                        binding.ivCoinsMinus.visible()

                        binding.tvDesc.text =
                            binding.root.context.getString(R.string.coin_transaction_debit_message)
                        binding.tvSpentReceived.text =
                            binding.root.context.getString(R.string.spent)
                        binding.tvAmount.text = toMoneyFormat(item.spent)
                        binding.tvSpentReceived.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.primaryTextColor,
                            ),
                        )
                        binding.tvAmount.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.primaryTextColor,
                            ),
                        )
                    } else {
                        binding.tvDesc.gone()
                        binding.tvSpentReceived.gone()
                        binding.tvAmount.gone()
                        binding.ivCoinsMinus.gone()
                    }
                }
            }
        }
    }
}
