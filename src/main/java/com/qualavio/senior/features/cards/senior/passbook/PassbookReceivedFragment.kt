/*
 * Shows a transaction list in a RecyclerView backed by PassBookAdapter, with data from a
 * PassbookViewModel scoped to the activity. On view creation it attaches the adapter and observes
 * fetchTransactionLiveData. Each emission is logged and the loading indicator is hidden. setValues
 * adds up transaction amounts into the balance label, and setEmptyListView swaps the list for an
 * add-money prompt.
 */
package com.qualavio.senior.features.cards.senior.passbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentPassbookReceivedBinding
import com.qualavio.senior.features.cards.senior.Transactions
import com.qualavio.senior.features.cards.senior.passbook.adapter.PassBookAdapter
import com.qualavio.senior.features.cards.senior.passbook.viewmodel.PassbookViewModel
import com.qualavio.senior.ui.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber
import java.text.NumberFormat
import java.util.Locale

class PassbookReceivedFragment : BaseFragment() {

    private var _binding: FragmentPassbookReceivedBinding? = null
    private val binding: FragmentPassbookReceivedBinding get() = _binding!!
    private val formatter by lazy { NumberFormat.getCurrencyInstance(Locale("en", "IN")) }
    private val adapterPassbook : PassBookAdapter by lazy { PassBookAdapter(getString(R.string.spent)) }
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * data outlives this fragment's view.
     */
    private val viewModel : PassbookViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        _binding = FragmentPassbookReceivedBinding.inflate(inflater, container, false); return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
    }

    private fun setupObservers() {
        binding.rvPassbook.apply {
            adapter = adapterPassbook
            setHasFixedSize(true)
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // callback never runs after _binding is cleared.
        viewModel.fetchTransactionLiveData.observe(viewLifecycleOwner) {
            Timber.d("fetchTransaction $it")
            hideLoading()
        }
    }

    private fun setValues(transactions: List<Transactions>) {
        var totalAmount: Int = 0
        // Entries with a null transaction are skipped. Each amount is turned into a string, ".0"
        // is removed and the rest is parsed as an Int. For example, 250.0 becomes "250.0", then
        // "250", then 250. An amount such as 250.5 stays "250.5", and toInt throws
        // NumberFormatException on it.
        transactions.forEach {value->
            value.transaction?.let { transaction ->
                totalAmount += transaction.amount.toString().replace(".0","").toInt()
            }
        }
        binding.tvCurrentBalance.text = "${getString(R.string.re_symbol)} $totalAmount"
    }

    /**
     * Hides the list, the total label, the balance and the divider view, and shows the add-money
     * container in their place.
     */
    private fun setEmptyListView() {
        binding.apply{
            layoutAddMoney.container.visibility = View.VISIBLE
            labelTotalSpent.visibility = View.GONE
            rvPassbook.visibility = View.GONE
            tvCurrentBalance.visibility = View.GONE
            view1.visibility = View.GONE

            layoutAddMoney.buttonAddMoney.setOnClickListener {
                // Pops this screen first, so the action below must be valid from whichever
                // destination is left on top.
                findNavController().popBackStack()
                findNavController().navigate(R.id.action_homeCardFragment_to_loadMoneyInCardFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
