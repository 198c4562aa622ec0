/*
 * Opens the passbook from the card home and reads its rows straight from the adapter of each
 * resumed tab fragment. It checks that the first tab holds both credits and debits and that the
 * second holds only debits.
 */
package com.qualavio.senior.features.cards

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.passbook.PassbookAllTabFragment
import com.qualavio.senior.features.cards.senior.passbook.PassbookFragment
import com.qualavio.senior.features.cards.senior.passbook.adapter.PassBookAdapter
import com.qualavio.senior.features.cards.senior.passbook.network.model.PassbookPagingResponse.Result.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The passbook, all and spent. */
class PassbookTest : CardAppTest() {
    /** The rows of the tab in front. */
    private fun rows(): List<Transaction> = screen.childFragmentManager.fragments
        .filterIsInstance<PassbookAllTabFragment>().filter { it.isResumed }
        .flatMap { (it.requireView().findViewById<RecyclerView>(R.id.rv_passbook).adapter as PassBookAdapter).data }
        .filterIsInstance<Transaction>()

    @Test
    fun thePassbookListsTheCardsTransactionsAndTheSpentTabOnlyDebits() {
        openCardTab(GOPAL)
        passBiometricCheck()
        tap(R.id.layout_view_passbook) { screen is PassbookFragment }
        // Waits for the row both in the adapter data and among the texts drawn on screen.
        settle { rows().any { it.beneficiaryName == "City Pharmacy" } && "City Pharmacy" in texts() }
        assertEquals(setOf("CREDIT", "DEBIT"), rows().map { it.type }.toSet())
        assertTrue("City Pharmacy" in texts())

        view<TabLayout>(R.id.tab_Layout).getTabAt(1)!!.select()
        // isNotEmpty is needed as well, since all is true on an empty list and would pass before
        // the tab's rows load.
        settle { rows().isNotEmpty() && rows().all { it.type == "DEBIT" } }
        assertEquals(setOf("DEBIT"), rows().map { it.type }.toSet())
    }
}
