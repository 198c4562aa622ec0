/*
 * Fills a lazy list with paged transaction rows and drives a loading indicator from the paging
 * load states. When invoked with a LazyListScope, it adds one keyed row per item count and records
 * each shown item in the view model's list. Clicks on a row are forwarded with that row's item. It
 * then checks the append state and the refresh state in turn, calling the hide or show callbacks.
 */
package com.qualavio.senior.features.digigold.ui.transactions.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.qualavio.senior.features.digigold.data.transactions.Content

import kotlin.random.Random

    internal class DigigoldTransactionsScreenLazyColumnContent(
    private val transactionsList: LazyPagingItems<Content>,
    private val hideLoading: () -> Unit,
    private val showLoading: () -> Unit,
    private val viewModel: DigigoldTransactionsViewModel,
    private val onItemClicked: (Content) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // peek reads an item without asking the pager to load more, so building keys never starts
        // a fetch; the indexed read inside the row content does.
        scope.items(
            transactionsList.itemCount,
            // An index suffix keeps keys unique even when ids repeat
            key = { index -> "${transactionsList.peek(index)?.id}-$index" }
        ) { index ->
            transactionsList[index]?.let { item ->
                // Each composed row adds its item to the view model's list once.
                if (item !in viewModel.transactionsList) viewModel.transactionsList.add(item)
                TransactionListingRow(
                    item = item,
                    onItemClicked = { onItemClicked(item) }
                )
            }
        }
        transactionsList.loadState.apply {
            // Under append, Loading and Error each add an extra list item, and that item's content
            // runs the callback only when it is composed. NotLoading hides the indicator at once.
            when (append) {
                is LoadState.NotLoading -> {
                    hideLoading()
                }
                is LoadState.Loading -> {
                    scope.item {
                        showLoading()
                    }
                }
                is LoadState.Error -> {
                    scope.item {
                        hideLoading()
                    }
                }
            }
        }
        transactionsList.loadState.apply {
            // Refresh is checked after append, and its callbacks run on each invocation, so they
            // decide the state the indicator is left in.
            when (refresh) {
                is LoadState.NotLoading -> {
                    hideLoading()
                }
                is LoadState.Loading -> {
                    showLoading()
                }
                is LoadState.Error -> {
                    hideLoading()
                }
            }
        }
    }
}
