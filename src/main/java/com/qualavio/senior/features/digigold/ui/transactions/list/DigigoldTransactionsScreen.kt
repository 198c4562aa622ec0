/*
 * Shows a pull-to-refresh, paged list of digital-gold transactions built with Jetpack Compose.
 * DigigoldTransactionsScreen collects the view model's transactionsDataList as lazy paging items
 * and draws a toolbar above a LazyColumn. The LazyColumn sits inside SwipeRefresh, so a pull
 * gesture calls refresh() on those items. Each loaded item is drawn by TransactionListingRow,
 * which derives a label and colour from the item's variantType and type and passes taps back
 * through onItemClicked. First-page loading is reported to the caller through showLoading and
 * hideLoading rather than drawn here.
 */
package com.qualavio.senior.features.digigold.ui.transactions.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import com.qualavio.senior.utilities.toDateString
import unnamed.DigiGoldTransactionType
import unnamed.toValue

@Composable
fun DigigoldTransactionsScreen(
    viewModel: DigigoldTransactionsViewModel,
    onNavigationIconClicked: () -> Unit = {},
    onActionClicked: () -> Unit = {},
    onItemClicked: (Content?) -> Unit = {},
    showLoading: () -> Unit = {},
    hideLoading: () -> Unit = {}
) {

    // collectAsLazyPagingItems ties the paging flow to this composition, so reads of itemCount and
    // loadState below recompose the screen as pages arrive or reload.
    val transactionList = viewModel.transactionsDataList.collectAsLazyPagingItems()

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // isRefreshing starts false and is set back to false right after refresh() is requested,
        // so the swipe indicator never stays on screen; visible loading feedback comes only from
        // showLoading and hideLoading.
        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)

        // The toolbar callbacks are wrapped in lambdas that forward to the caller's handlers, so
        // the toolbar does no navigation of its own.
        CenteredTitleToolbar(
            title = "Transaction History",
            onNavigationIconClicked = { onNavigationIconClicked() },
            onActionClicked = { onActionClicked() },
            backgroundColor = Color.Transparent,
            contentColor = colorResource(id = R.color.brown),
            elevation = 0.dp
        )

        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = {
                transactionList.refresh()
                swipeRefreshState.isRefreshing = false
            }
        ) {
            // The loadState check at the end of this content lambda runs every time the list
            // content is rebuilt, not once per state change, so showLoading and hideLoading may be
            // called repeatedly with the same state. Any refresh state other than Loading, errors
            // included, leads to hideLoading.
            LazyColumn {
                // Indexing transactionList yields null for slots whose page is not loaded yet, and
                // those slots render nothing; reading items by index is also what lets Paging
                // fetch further pages as the user scrolls.
                items(count = transactionList.itemCount) { index ->
                    transactionList[index]?.let { item ->
                        TransactionListingRow(item = item, onItemClicked = { onItemClicked(item) })
                    }
                }
                // Show the loader while the first page is loading
                if (transactionList.loadState.refresh is LoadState.Loading) showLoading() else hideLoading()
            }
        }
    }
}

@Composable
fun TransactionListingRow(
    item: Content,
    onItemClicked: () -> Unit = {}
) {
    // clickable comes before padding in the modifier chain, so the tap area and ripple include the
    // 24dp side padding.
    Column(
        modifier = Modifier
            .clickable(onClick = onItemClicked)
            .padding(horizontal = 24.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the row width left over after the chevron
            // image.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Branch order sets precedence: a SIP variantType wins regardless of type, then
                // BUY, then GIFT, and every other type value falls through to the sold label. Both
                // sides are compared as strings with case ignored, so for example variantType
                // "sip" with type "SELL" still shows the SIP installment label.
                val strBuySellText =
                    if (item.variantType.toString().equals(toValue(DigiGoldTransactionType.SIP), true))
                        stringResource(id = R.string.sip_installment)
                    else {
                        if (item.type.toString().equals(toValue(DigiGoldTransactionType.BUY), true))
                            stringResource(id = R.string.purchased)
                        else if (item.type.toString().equals(toValue(DigiGoldTransactionType.GIFT), true))
                            stringResource(id = R.string.gift_from_qualavio)
                        else
                            stringResource(id = R.string.sold)
                    }

                // This mirrors the label branching and must stay in step with it: SIP, BUY and
                // GIFT all get the green colour, and only the fall-through case that shows sold
                // gets yellow.
                val strBuySellTextColor =
                    if (item.variantType.toString().equals(toValue(DigiGoldTransactionType.SIP), true))
                        colorResource(id = R.color.coin_green_title_event)
                    else {
                        if (item.type.toString().equals(toValue(DigiGoldTransactionType.BUY), true))
                            colorResource(id = R.color.coin_green_title_event)
                        else if (item.type.toString().equals(toValue(DigiGoldTransactionType.GIFT), true))
                            colorResource(id = R.color.coin_green_title_event)
                        else
                            colorResource(id = R.color.yellow_color)
                    }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // Quantity is interpolated exactly as stored, with no rounding or formatting,
                    // followed by the gms unit.
                    Text(
                        text = "${item.quantity} gms",
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            )
                        )
                    )

                    Text(
                        text = strBuySellText,
                        style = TextStyle(
                            color = strBuySellTextColor,
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            )
                        )
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The leading equals sign and rupee symbol make this line read as the value of
                    // the quantity shown on the line above.
                    Text(
                        text = " = ₹ ${item.price}",
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            )
                        )
                    )

                    // time is turned into text and reformatted from the yyyy-MM-dd HH:mm:ss
                    // pattern into day, short month name, year, then a 12-hour time with a dot
                    // separator and an am/pm marker.
                    Text(
                        text = item.time.toString().toDateString("yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy  hh.mm aa").toString(),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(
                                Font(R.font.lexend_light)
                            )
                        )
                    )
                }

            }

            // ContentScale.None draws the chevron at its intrinsic size, and the start padding
            // keeps it clear of the text column.
            Image(
                painter = painterResource(id = R.drawable.ic_right_chevron),
                contentDescription = "image description",
                modifier = Modifier.padding(start = 8.dp),
                contentScale = ContentScale.None
            )


        }
        // The divider sits inside each row's column, so every entry, including the last, ends with
        // a separator line.
        Divider()
    }
}


/**
 * The RowScope receiver is what makes weight(1f) available, so this can only be called inside a
 * Row; the box takes the row's remaining width and full height and centres the title text in it.
 */
@Composable
fun RowScope.CustomCenterAlignedTitle(
    title: String,
    onActionClicked: () -> Unit,
    contentColor: Color
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .weight(1f)
            .fillMaxSize(),
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = contentColor,
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(
                    Font(R.font.lexend_medium)
                ),
                textAlign = TextAlign.Center,
            )
            )
    }
}

