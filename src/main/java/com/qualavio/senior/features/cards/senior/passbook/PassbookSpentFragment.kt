package com.qualavio.senior.features.cards.senior.passbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentPassbookSpentBinding
import com.qualavio.senior.features.cards.senior.Transactions
import com.qualavio.senior.features.cards.senior.passbook.adapter.PassBookAdapter
import com.qualavio.senior.features.cards.senior.passbook.viewmodel.PassbookViewModel
import com.qualavio.senior.ui.common.BaseFragment

import java.text.NumberFormat
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import timber.log.Timber

class PassbookSpentFragment : BaseFragment() {

    private var _binding: FragmentPassbookSpentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val mBinding: FragmentPassbookSpentBinding
        get() = _binding!!

    private val formatter: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance(
            Locale(
                "en", "IN"
            )
        )
    }
    /**
     * Lazy so that getString runs only after the fragment is attached; it is first touched in
     * setupObservers.
     */
    private val adapterPassbook by lazy { PassBookAdapter(getString(R.string.spent)) }

    /**
     * Scoped to the hosting activity, so this fragment shares one view model instance with the
     * activity and any sibling fragments that use it.
     */
    private val viewModel: PassbookViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPassbookSpentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        mBinding.rvPassbook.apply {
            adapter = adapterPassbook
            setHasFixedSize(true)
        }

        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed, before
        // the binding is cleared.
        viewModel.fetchTransactionLiveData.observe(viewLifecycleOwner) {
            println(it)
            Timber.d("fetchTransaction $it")
            hideLoading()
        }
    }

    // Sums the whole-number amounts of all transactions and shows the total
    private fun setValues(transactions: List<Transactions>) {
        var amount = 0
        transactions.forEach {
            // Entries whose transaction is null add nothing to the total.
            it.transaction?.let {
                // The amount is turned into a string with a trailing ".0" removed before parsing,
                // so 150.0 becomes "150" and then 150; amounts of 150.0 and 20.0 sum to 170.
                amount += it.amount.toString().replace(".0", "").toInt()
            }
        }
        mBinding.tvCurrentBalance.text = "${getString(R.string.re_symbol)} $amount"
    }

    private fun setEmptyListView() {
        // Shows the add-money container and hides the list, the total and its label.
        mBinding.layoutAddMoney.container.isVisible = true
        mBinding.labelTotalSpent.isVisible = false
        mBinding.rvPassbook.isVisible = false
        mBinding.tvCurrentBalance.isVisible = false
        mBinding.view1.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and holding the binding would keep
        // the old views alive.
        _binding = null
    }
}
