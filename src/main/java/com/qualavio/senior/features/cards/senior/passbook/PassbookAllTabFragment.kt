/*
 * Shows one tab of a card passbook, loading transactions one calendar month at a time, from the
 * current month back through at most six months. When the view is created, the tab first decides
 * whether any transactions exist: the all tab asks the view model about the last six months, and
 * the other tabs read a shared CacheStore flag. It then requests the current month. Each result
 * arrives through fetchTransactionLiveData, where the observer appends a month header and rows to
 * the adapter. Empty months trigger loadMore automatically, and the load more button steps back
 * further by hand. The shared cache is cleared when the fragment is destroyed.
 */
package com.qualavio.senior.features.cards.senior.passbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentPassbookAllTabBinding
import com.qualavio.senior.features.cards.senior.passbook.adapter.PassBookAdapter
import com.qualavio.senior.features.cards.senior.passbook.network.model.NoTransaction
import com.qualavio.senior.features.cards.senior.passbook.network.model.PassbookPagingResponse
import com.qualavio.senior.features.cards.senior.passbook.network.model.TransactionMonthHeader
import com.qualavio.senior.features.cards.senior.passbook.viewmodel.PassbookViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.CacheStore
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.visible
import org.joda.time.LocalDate
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Date

class PassbookAllTabFragment : BaseFragment() {


    private var _binding: FragmentPassbookAllTabBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws on
     * the !! check.
     */
    private val mBinding get() = _binding!!
    private val viewModel: PassbookViewModel by viewModel()
    /**
     * 0 is the all tab, 1 is spent and any other value is received, as the analytics mapping below
     * shows.
     */
    private var type: Int = 0
    /**
     * The month currently being loaded; loadMore moves it back one month, and setValues uses it to
     * label headers.
     */
    private var dateTime = LocalDate()
    private val maxMonths = 6
    /**
     * Months stepped back from the current month: 0 is the current month, and fetches happen only
     * while it stays below maxMonths.
     */
    private var currentMonthIndex = 0
    /**
     * Becomes true once any month returns rows; until then each empty result chains straight into
     * loadMore.
     */
    private var hasTransactions = false
    private var seniorUid = ""
    private var kycStatus = ""
    private var balance = ""
    private var mobile = ""
    private var relation = ""


    /**
     * Built once per fragment, so it keeps its rows across view recreation; type must be read from
     * arguments before first access, which onViewCreated does before setupObservers touches it.
     */
    private val adapterPassbook: PassBookAdapter by lazy {
        PassBookAdapter(getString(R.string.all)).apply {
            setHasStableIds(true)
            this.type = this@PassbookAllTabFragment.type
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPassbookAllTabBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt("arg_type") ?: 0
        seniorUid = arguments?.getString("userId") ?: ""
        kycStatus = arguments?.getString("kycStatus") ?: ""
        balance = arguments?.getString("balance") ?: ""
        mobile = arguments?.getString("mobile") ?: ""
        relation = arguments?.getString("relation") ?: ""
        setupObservers()
        // First and last day of the current month, used for the first fetch.
        val dates = getStartEndMonthDate(dateTime)
        // Rows left from before the view was recreated are not fetched again.
        if (adapterPassbook.data.isNotEmpty()) {
            // Rows loaded before the view was recreated are already bound by setupObservers.
        } else if (type == 0) {
            val (startDate, endDate) = getSixMonthsRange()
            // The observer is registered before hasTransaction is called, so the answer is
            // received.
            viewModel.hasTransactionLiveData.observe(viewLifecycleOwner) { hasTransaction ->
                if (hasTransaction == true) {
                    viewModel.fetchTransaction(
                        dates.first,
                        dates.second,
                        type,
                        seniorUid
                    ) // First fetch (current month)
                } else {
                    showEmptyView()
                    hideLoading()
                }
            }
            viewModel.hasTransaction(startDate, endDate, seniorUid)
            showLoading()

        } else {
            // This flag is shared state filled elsewhere; only the all tab queries the view model
            // directly.
            if (CacheStore.hasTransactions) {
                viewModel.fetchTransaction(dates.first, dates.second, type, seniorUid)
                showLoading()
            }else{
                showEmptyView()
            }
        }


        mBinding.btnLoadMore.setOnClickListener {
            loadMore()
            val properties = JSONObject()
            properties.put(
                "type", when (type) {
                    0 -> "all"
                    1 -> "spent"
                    else -> "received"
                }
            )
            // Runs after loadMore, so it reports the month just requested.
            properties.put("month", dateTime.toString("MMMM"))
            AnalyticsHelper.trackEvent("card.passbook.records.loadmore.tap", properties)
        }

        mBinding.buttonAddMoney.setOnClickListener {
            val action =
                PassbookFragmentDirections.actionPassbookFragmentToLoadMoneyInCardFragment(
                    kycStatus,
                    balance,
                    seniorUid,
                    relation,
                    mobile,
                    ""
                )
            findNavController().navigate(action)
        }
    }

    private fun showEmptyView() {
        mBinding.rvPassbook.gone()
        mBinding.llEmpty.visible()
        // The all tab keeps the add money button on its empty view; the other tabs hide it.
        if (type != 0) {
            mBinding.buttonAddMoney.gone()
        }
    }


    private fun loadMore() {
        // The pre-increment means the calls with index values 1 to 5 fetch, and later calls do
        // nothing except raise the index.
        if (++currentMonthIndex < maxMonths) {
            dateTime = dateTime.minusMonths(1)
            val (start, end) = getStartEndMonthDate(dateTime)
            // While no month has had rows, the spinner from the first request is still showing.
            if (hasTransactions) {
                showLoading()
            }
            viewModel.fetchTransaction(start, end, type, seniorUid)
        }
    }

    /**
     * Both ends are built as LocalDate values and converted with toDate, giving the start of each
     * day in the default time zone.
     */
    private fun getStartEndMonthDate(dateTime: LocalDate): Pair<Date, Date> {
        val startDate = LocalDate(
            dateTime.year,
            dateTime.monthOfYear,
            dateTime.dayOfMonth().minimumValue
        )
            .toDate()
        val endDate = LocalDate(
            dateTime.year,
            dateTime.monthOfYear,
            dateTime.dayOfMonth().maximumValue
        )
            .toDate()
        return Pair(startDate, endDate)
    }

    private fun getSixMonthsRange(): Pair<Date, Date> {
        val now = LocalDate()
        // Subtracting five months spans six calendar months including the current one. For
        // example, from the 20th of a month, the range runs from the 1st of the month five months
        // earlier up to today.
        val sixMonthsAgo = now.minusMonths(5)
        val startDate = LocalDate(
            sixMonthsAgo.year,
            sixMonthsAgo.monthOfYear,
            sixMonthsAgo.dayOfMonth().minimumValue
        ).toDate()
        val endDate = LocalDate(now.year, now.monthOfYear, now.dayOfMonth).toDate()
        return Pair(startDate, endDate)
    }

    private fun setupObservers() {
        mBinding.rvPassbook.apply {
            adapter = adapterPassbook
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        viewModel.fetchTransactionLiveData.observe(viewLifecycleOwner) { response ->
            if (response?.result?.isNotEmpty() == true || hasTransactions) {
                hideLoading()
            }
            // Index 5 is the last month that can be fetched, so its result removes the button and
            // the space reserved for it. The cast requires the list's parent to be a LinearLayout.
            if (currentMonthIndex >= maxMonths - 1) {
                hideLoading()
                mBinding.btnLoadMore.gone()
                (mBinding.rvPassbook.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
            } else {
                mBinding.btnLoadMore.visible()
            }

            // LiveData delivers the last value again to a new observer, such as after view
            // recreation; the handled flag stops the same month from being appended twice.
            if (response?.handled == true) return@observe
            response?.handled = true

            // The header goes at the old size and its first row at old size plus 1. For example,
            // with 10 rows and 3 new transactions, the header moves to index 10, the rows to 11
            // through 13, and the scroll targets 11.
            val startSize = adapterPassbook.data.size + 1
            if (response?.result?.isNotEmpty() == true) {
                hasTransactions = true
                val transaction = response.result.map { it.transaction }

                adapterPassbook.data.addAll(transaction)
                // Inserted after addAll, so its index equals the size before this month was
                // appended.
                adapterPassbook.data.add(
                    adapterPassbook.data.size - transaction.size,
                    setValues(response.result.map { it.transaction })
                )

                val properties = JSONObject()
                properties.put(
                    "type", when (type) {
                        0 -> "all"
                        1 -> "spent"
                        else -> "received"
                    }
                )
                AnalyticsHelper.trackEvent("card.passbook.records.load", properties)
            } else {
                adapterPassbook.data.add(
                    TransactionMonthHeader(
                        dateTime.toString("MMMM YYYY"),
                        0.0,
                        0.0
                    )
                )
                adapterPassbook.data.add(NoTransaction())
            }
            adapterPassbook.notifyDataSetChanged()
            // Posted to run after layout; it reads _binding through a safe call because the view
            // may be gone by then.
            mBinding.rvPassbook.post { _binding?.rvPassbook?.smoothScrollToPosition(startSize) }
            if (!hasTransactions) {
                // This recursion, one fetch per empty month, stops when a month has rows or the
                // index reaches maxMonths.
                loadMore()
            }
        }
    }

    /**
     * Only a type exactly equal to CREDIT counts as credit; every other type is summed as debit. A
     * null amount counts as 0, and a non-numeric amount throws. For example, CREDIT "100", DEBIT
     * "40" and DEBIT null give 100 credit and 40 debit.
     */
    private fun setValues(transactions: List<PassbookPagingResponse.Result.Transaction>): TransactionMonthHeader {
        var totalCredit = 0.0
        var totalDebit = 0.0
        transactions.forEach { transaction ->
            if (transaction.type.contentEquals("CREDIT")) {
                totalCredit += (transaction.amount ?: "0").toDouble()
            } else {
                totalDebit += (transaction.amount ?: "0").toDouble()
            }
            Timber.d("credit:::: $totalCredit  \n debit:::: $totalDebit   ")
        }
        return TransactionMonthHeader(dateTime.toString("MMMM YYYY"), totalCredit, totalDebit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not on view teardown, so the flag read
        // by other tabs lasts while this fragment exists.
        CacheStore.clear()
    }

    companion object {
        fun newInstance(
            type: Int,
            uID: String,
            kycStatus: String,
            balance: String,
            mobile: String,
            relation: String,
        ): Fragment {
            // These keys must match the ones read in onViewCreated.
            val args = Bundle().apply {
                putInt("arg_type", type)
                putString("userId", uID)
                putString("kycStatus", kycStatus)
                putString("balance", balance)
                putString("mobile", mobile)
                putString("relation", relation)
            }
            return PassbookAllTabFragment().apply { arguments = args }
        }
    }
}
