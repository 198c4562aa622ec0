/*
 * Shows a passbook list that mixes month header rows with transaction rows or a no-transaction
 * placeholder row. getItemViewType maps transactions and NoTransaction to view type 1 and
 * everything else to 0. onCreateViewHolder picks the holder class from that number, and
 * onBindViewHolder casts both the holder and the item by the item's class, so the two must stay in
 * step. The mutable type field is read on each header bind, and currentYear is computed once and
 * handed to every transaction holder so dates in the current year drop their year.
 */
package com.qualavio.senior.features.cards.senior.passbook.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.R
import com.qualavio.senior.databinding.ListItemPassbookBinding
import com.qualavio.senior.databinding.ListItemPassbookHeaderBinding
import com.qualavio.senior.features.cards.senior.passbook.network.model.ITransactionItem
import com.qualavio.senior.features.cards.senior.passbook.network.model.NoTransaction
import com.qualavio.senior.features.cards.senior.passbook.network.model.PassbookPagingResponse
import com.qualavio.senior.features.cards.senior.passbook.network.model.TransactionMonthHeader
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.getPeriodInCaps
import com.qualavio.senior.utilities.toMoneyFormatWithDecimal
import com.qualavio.senior.utilities.ui.StringHelper
import com.qualavio.senior.utilities.visible
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * Every callback reads data directly by position, so data must hold only Transaction,
 * NoTransaction or TransactionMonthHeader items; any other item reaches the header branch and
 * fails its cast.
 */
class PassBookAdapter(
    val state: String,
    val data: MutableList<ITransactionItem> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured once when the adapter is built, so the year stripped from dates is the year current
     * at construction.
     */
    private val currentYear: String = DateTime().year.toString()
    /**
     * Header display mode read at bind time: 1 shows only the spent total, 2 only the received
     * total, and any other value shows both; headers already on screen keep their old mode until
     * rebound.
     */
    var type = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Must agree with getItemViewType: 1 inflates the transaction row, and any other value
        // inflates the month header.
        return if (viewType == 1) {
            val binding = ListItemPassbookBinding.inflate(layoutInflater, parent, false)
            ViewHolder(binding, currentYear)
        } else {
            val bindingHeader = ListItemPassbookHeaderBinding.inflate(layoutInflater, parent, false)
            ViewHolderMonthHeader(bindingHeader)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when {
            item is PassbookPagingResponse.Result.Transaction -> (holder as ViewHolder).bind(item)
            item is NoTransaction -> (holder as ViewHolder).bind(null)
            else -> (holder as ViewHolderMonthHeader).bind(item as TransactionMonthHeader, type)
        }
    }

    override fun getItemCount() = data.size
    /**
     * Transactions and the NoTransaction placeholder share one layout, so both return 1.
     */
    override fun getItemViewType(position: Int) =
        if (data[position] is PassbookPagingResponse.Result.Transaction || data[position] is NoTransaction) 1 else 0

    /**
     * Transactions use txRef, falling back to 0 when it is null; every other row uses its
     * position, so a header at position 3 gets id 3.
     */
    override fun getItemId(position: Int): Long {
        val item = data[position]
        return if (item is PassbookPagingResponse.Result.Transaction) item.txRef ?: 0L else position.toLong()
    }

    class ViewHolder(
        private val binding: ListItemPassbookBinding,
        private val currentYear: String
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * A null argument means the NoTransaction placeholder: only the "no transaction" text
         * shows, and every transaction field is hidden.
         */
        fun bind(currentTransaction: PassbookPagingResponse.Result.Transaction?) {
            if (currentTransaction == null) {
                binding.tvNoTransation.visible()
                binding.tvBeneficiaryName.gone()
                binding.tvTransId.gone()
                binding.tvAmount.gone()
                binding.tvDate.gone()
                binding.divider.gone()
            } else {
                binding.tvNoTransation.gone()
                binding.tvBeneficiaryName.visible()
                binding.tvTransId.visible()
                binding.tvAmount.visible()
                binding.tvDate.visible()
                binding.divider.visible()

                // Holders are recycled, so texts are cleared first; otherwise a missing
                // beneficiaryName or time would leave the previous row's values on screen.
                binding.tvBeneficiaryName.text = ""
                binding.tvTransId.text = ""
                binding.tvAmount.text = ""
                binding.tvDate.text = ""

                // Branches are checked in order, and a null transactionType is compared as "". An
                // M2C that is not a CREDIT matches neither special case and falls through to the
                // beneficiary-name branch.
                when {
                    (currentTransaction.transactionType
                        ?: "").equals("M2C", true) && currentTransaction.type.equals(
                        "CREDIT",
                        true
                    ) -> {
                        binding.tvBeneficiaryName.text =
                            binding.root.resources.getString(R.string.money_added)
                    }

                    (currentTransaction.transactionType
                        ?: "").equals("M2C_REVERSAL", true) -> {
                        binding.tvBeneficiaryName.text =
                            binding.root.resources.getString(R.string.reversal)
                    }

                    else -> {
                        // Regular case
                        currentTransaction.beneficiaryName?.let {
                            // The name is lowercased and then compared ignoring case against a
                            // string resource; on a match, the cashback label replaces the name.
                            if (it.lowercase()
                                    .contentEqualsIgnoreCase(binding.root.context.getString(R.string.taisho_ventures_pvt_ltd))
                            ) {
                                binding.tvBeneficiaryName.text =
                                    binding.root.context.getString(R.string.qualavio_cashback)
                            } else {
                                // Collapses runs of spaces, so "A   B" is shown as "A B".
                                binding.tvBeneficiaryName.text = it.replace(Regex(" +"), " ")
                            }
                        }
                    }
                }

                binding.tvTransId.text =
                    binding.root.context.getString(R.string.ref_number) + currentTransaction.txRef

                // When time is null, the date stays empty from the earlier clear.
                currentTransaction.time?.let {
                    formatDateAndSet(
                        it,
                        binding
                    )
                }
                if ((currentTransaction.type ?: "").contentEqualsIgnoreCase("CREDIT")) {
                    binding.tvAmount.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.coins_credit
                        )
                    )
                    binding.tvAmount.text =
                        "+ " + ((currentTransaction.amount
                            ?: "0").toDouble().toMoneyFormatWithDecimal())
                } else {
                    binding.tvAmount.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.coins_debit
                        )
                    )
                    binding.tvAmount.text =
                        "- " + ((currentTransaction.amount
                            ?: "0").toDouble().toMoneyFormatWithDecimal())
                }
            }

        }

        /**
         * date is epoch milliseconds. Today and yesterday get a word prefix plus the time only.
         * Older dates use the full "dd MMM yyyy, hh.mm aa" pattern, and when the year equals
         * currentYear the " yyyy" part is removed, leaving "dd MMM, hh.mm aa". SimpleDateFormat
         * uses the default locale and time zone.
         */
        private fun formatDateAndSet(date: Long, binding: ListItemPassbookBinding) {
            val dateToPrint = when {
                isToday(date) -> {
                    "Today " + SimpleDateFormat("hh.mm aa").format(date).toString()
                }
                isYesterday(date) -> {
                    "Yesterday " + SimpleDateFormat("hh.mm aa").format(date).toString()
                }
                else -> {
                    SimpleDateFormat("dd MMM yyyy, hh.mm aa").format(date).toString()
                        .replace(" " + currentYear, "")
                }
            }
            binding.tvDate.text = getPeriodInCaps(dateToPrint)
        }

        /**
         * Shifting the timestamp forward one day and asking whether that lands today is the same
         * as asking whether the original fell yesterday.
         */
        private fun isYesterday(d: Long) = DateUtils.isToday(d + DateUtils.DAY_IN_MILLIS)
        private fun isToday(d: Long) = DateUtils.isToday(d)
    }

    class ViewHolderMonthHeader(private val binding: ListItemPassbookHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the colours the layout was inflated with, so the default mode can restore them
         * after modes 1 or 2 overwrote tvSpentAmount's colour on a recycled holder.
         */
        private val spentAmountColors = binding.tvSpentAmount.textColors
        fun bind(item: TransactionMonthHeader, type: Int = 0) {
            binding.tvMonth.text = item.monthName
            // A month with both totals at exactly 0.0 hides the whole spent/received block.
            if (item.received == 0.0 && item.spent == 0.0) {
                binding.clSpentReceived.gone()
            } else {
                binding.clSpentReceived.visible()
                when (type) {
                    // The received total is formatted into tvReceivedAmount, which is then hidden
                    // and copied into tvSpentAmount, the only amount left visible. tvReceived
                    // becomes the "total received" label.
                    2 -> {
                        binding.tvReceivedAmount.text = "₹ " + item.received.toMoneyFormatWithDecimal()
                        binding.tvSpent.visibility = View.GONE
                        binding.tvReceivedAmount.visibility = View.GONE
                        binding.tvSpentAmount.visibility = View.VISIBLE
                        binding.tvSpentAmount.text = binding.tvReceivedAmount.text
                        binding.tvReceived.setText(R.string.total_received)
                        binding.tvReceived.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.secondaryTextColor
                            )
                        )
                        binding.tvSpentAmount.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.light_green
                            )
                        )
                    }
                    // Mirrors mode 2 with the spent total and the "total spent" label, and colours
                    // the amount with fail_colour instead of light_green.
                    1 -> {
                        binding.tvReceivedAmount.text = "₹ " + item.spent.toMoneyFormatWithDecimal()
                        binding.tvSpent.visibility = View.GONE
                        binding.tvReceivedAmount.visibility = View.GONE
                        binding.tvSpentAmount.visibility = View.VISIBLE
                        binding.tvSpentAmount.text = binding.tvReceivedAmount.text
                        binding.tvReceived.setText(R.string.total_spent)
                        binding.tvReceived.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.secondaryTextColor
                            )
                        )
                        binding.tvSpentAmount.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.fail_colour
                            )
                        )
                    }
                    else -> {
                        // Recycled headers may arrive from mode 1 or 2, so this branch resets both
                        // labels, both colours and all three visibilities that those modes
                        // changed.
                        binding.tvReceivedAmount.text = "₹ " + item.received.toMoneyFormatWithDecimal()
                        binding.tvSpentAmount.text = "₹ " + item.spent.toMoneyFormatWithDecimal()
                        binding.tvSpent.setText(R.string.spent_)
                        binding.tvSpent.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.fail_colour
                            )
                        )
                        binding.tvReceived.setText(R.string.received_)
                        binding.tvReceived.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.light_green
                            )
                        )
                        binding.tvSpent.visibility = View.VISIBLE
                        binding.tvSpentAmount.visibility = View.VISIBLE
                        binding.tvReceivedAmount.visibility = View.VISIBLE
                        // Restores the original colour list, not a single colour, so any
                        // state-dependent colours from the layout still apply.
                        binding.tvSpentAmount.setTextColor(spentAmountColors)
                    }
                }
            }
        }

    }
}
