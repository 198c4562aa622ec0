/*
 * Shows the details of one transaction read from TransactionsDetailsViewModel.
 * TransactionDetailsScreen places a header card (TransactionDetailsUpperScreen) above a list of
 * actions (TransactionDetailsBottomScreen). After the first composition it captures a one-time
 * bitmap of the view. The nullable screenshot state controls what is visible. While it is null,
 * the toolbar and action list are left out and the copy control is transparent, so the capture
 * holds only the card. Setting the bitmap recomposes the screen with those controls shown, and the
 * share action hands that bitmap to the caller. All navigation, copy, download, share and support
 * work is done by the caller through lambdas.
 */
package com.qualavio.senior.features.digigold.ui.transactions.details

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.ui.common.component.OtherOptionsRow
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.toDateString
import com.qualavio.senior.utilities.ui.StringHelper
import java.util.Locale

/**
 * Reads two values from the view model on each recomposition: the loading flag and the
 * transaction. currentTransaction must be non-null by the time this runs, or the `!!` below
 * throws. The view's context must be an Activity, or the cast used to get the window fails.
 */
@Composable
fun TransactionDetailsScreen(
    viewModel: TransactionsDetailsViewModel,
    onNavigationIconClicked: () -> Unit,
    toolbarHelpButtonClicked: () -> Unit,
    copyTransactionId: () -> Unit,
    downloadInvoice: () -> Unit,
    share: (Bitmap?) -> Unit,
    contactSupport: () -> Unit
) {
    val getInvoiceDataIsLoading = viewModel.getInvoiceDataIsLoading
    val currentTransaction = viewModel.currentTransaction
    val view = LocalView.current
    val window = (view.context as Activity).window
    // Starts as null and is set once by the posted capture. Every null check below reads this
    // value, so setting it is what reveals the hidden controls.
    var screenshot by remember { mutableStateOf<Bitmap?>(null) }

    // Captures the top third of the screen once; toolbar and bottom actions are hidden until then
    LaunchedEffect(Unit) {
        // The post defers drawing until after the current frame has been laid out, so view.width
        // and view.height are real sizes. The height uses integer division: a 2400-pixel view
        // gives an 800-pixel-tall bitmap. If either size is still 0, Bitmap.createBitmap throws.
        Handler(Looper.getMainLooper()).post {
            val bitmap = Bitmap.createBitmap(view.width, view.height / 3, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Draws into the bitmap while the toolbar is absent and the copy control has alpha 0.
            // The image therefore shows the card without those controls.
            view.draw(canvas)
            // Writing the state triggers the recomposition that adds the toolbar and action list
            // and makes the copy control opaque.
            screenshot = bitmap
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Leaving the toolbar out until the capture exists shifts the card to the top of the view,
        // so it falls inside the captured top third.
        if (screenshot != null) CenteredTitleToolbar(
            stringResource(R.string.transaction_details),
            { onNavigationIconClicked() },
            { toolbarHelpButtonClicked() },
            Color.Transparent,
            colorResource(R.color.secondaryTextColor),
            0.dp
        )
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Runs on every recomposition of this column and sets the status bar to the primary
            // colour whenever the window is non-null.
            window?.let { StatusBarColor(it, colorResource(R.color.primaryColor)) }
            // hideCopy is true only before the capture. The copy control stays in the layout
            // either way, so the card's size does not change when it appears.
            TransactionDetailsUpperScreen(
                content = currentTransaction!!,
                hideCopy = screenshot == null,
                copyTransactionId = { copyTransactionId() }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The string template turns a null type into "null", which never matches "GIFT". A
            // case-insensitive match such as "gift" is treated as a gift.
            val isGiftTransaction = "${currentTransaction.type}".contentEqualsIgnoreCase("GIFT")
            // share wraps the caller's callback and passes the bitmap captured above. This lambda
            // is only created once screenshot is non-null.
            if (screenshot != null) TransactionDetailsBottomScreen(
                isGiftTransaction,
                { downloadInvoice() },
                share = { share(screenshot) }, { contactSupport() }
            )
        }
    }
    // Reading .value ties this composable to the loading flag, so ShowLoading appears and
    // disappears as the view model updates it.
    if (getInvoiceDataIsLoading.value) ShowLoading()
}

/**
 * Lays out the action rows inside a shadowed white column. Gift transactions get no
 * download-invoice row. The share and contact-support rows are always shown. Each row only
 * forwards its click to the matching lambda.
 */
@Composable
fun TransactionDetailsBottomScreen(
    isGiftTransaction: Boolean,
    downloadInvoice: () -> Unit,
    share: () -> Unit,
    contactSupport: () -> Unit
) {
    Column(
        modifier = Modifier
            .shadow(
                elevation = 56.dp,
                ambientColor = colorResource(R.color.ambient_color),
                spotColor = colorResource(R.color.spot_color)
            )
            .fillMaxWidth()
            .background(colorResource(R.color.white_bg)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!isGiftTransaction) OtherOptionsRow(
            R.drawable.ic_download,
            stringResource(R.string.download_invoice)
        ) { downloadInvoice() }
        Divider()
        OtherOptionsRow(R.drawable.share, stringResource(R.string.share)) { share() }
        Divider()
        OtherOptionsRow(R.drawable.contact_support, stringResource(R.string.contact_support_)) { contactSupport() }
    }
}

/**
 * Builds the header card from one Content. The type and variantType fields are turned into strings
 * and compared case-insensitively. The results choose the title, the title colour, and whether the
 * bank-transfer status block is shown. The transaction id row comes last. Its copy control is
 * hidden only through transparency, driven by hideCopy.
 */
@Composable
fun TransactionDetailsUpperScreen(content: Content, hideCopy: Boolean, copyTransactionId: () -> Unit) {
    val isBuyTransaction = "${content.type}".contentEqualsIgnoreCase("BUY")
    val isGiftTransaction = "${content.type}".contentEqualsIgnoreCase("GIFT")
    val isSipInstallment = "${content.variantType}".contentEqualsIgnoreCase("SIP")
    Box(
        modifier = Modifier
            .shadow(
                elevation = 56.dp,
                ambientColor = colorResource(R.color.ambient_color),
                spotColor = colorResource(R.color.spot_color)
            )
            .fillMaxWidth()
            .background(colorResource(R.color.white_bg))
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isGiftTransaction) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_gifting),
                        contentDescription = null,
                        tint = colorResource(R.color.coin_green_title_event)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Order matters: the SIP check comes first. A BUY with variantType SIP is titled
                // as a SIP instalment, not as a purchase. Any type that is not buy or gift,
                // including null, falls through to the sold title.
                val type = when {
                    isSipInstallment -> stringResource(R.string.sip_installment)
                    isGiftTransaction -> stringResource(R.string.gift_from_qualavio)
                    isBuyTransaction -> stringResource(R.string.purchased)
                    else -> stringResource(R.string.sold)
                }
                // Buy, gift and SIP all share the green colour. Only the sold fallback uses gold2.
                val typeColor = when {
                    isSipInstallment -> colorResource(R.color.coin_green_title_event)
                    isBuyTransaction -> colorResource(R.color.coin_green_title_event)
                    isGiftTransaction -> colorResource(R.color.coin_green_title_event)
                    else -> colorResource(R.color.gold2)
                }
                Text(
                    text = type, style = TextStyle(
                        color = typeColor, fontSize = getNonScaledSp(18), fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Start
                    )
                )
                // The quantity is rounded to five decimals with Locale.US, so the decimal
                // separator is always a dot. Trailing zeros and then a bare dot are removed. For
                // example, "1.250000" becomes "1.25000", then "1.25". "2" becomes "2.00000", then
                // "2.", then "2". A null or non-numeric quantity shows "0".
                val qty = content.quantity?.toDoubleOrNull()
                    ?.let { String.format(Locale.US, "%.5f", it).trimEnd('0').trimEnd('.') }
                    ?: "0"
                Text(
                    text = "$qty gms", style = TextStyle(
                        color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(18),
                        fontWeight = FontWeight.W600, textAlign = TextAlign.End
                    )
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Reparses the time string from the first pattern into the second, which has two
                // spaces between the date and the hour. A null time reaches the helper as the text
                // "null".
                val date = "${content.time}".toDateString("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy  hh.mm aa").toString()
                Text(
                    text = date, style = TextStyle(
                        color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(12),
                        fontWeight = FontWeight.W300, textAlign = TextAlign.Start
                    )
                )
                // A null price shows "₹ 0.00". Otherwise the value is converted to a double and
                // given comma grouping by formatAmountWithCommas.
                val value = "₹ ${content.price?.let { formatAmountWithCommas(it.toDouble()) } ?: "0.00"}"
                Text(
                    text = value, style = TextStyle(
                        color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500, textAlign = TextAlign.End
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // A 0.3dp-tall filled box serves as a thin rule under the date and price row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.3.dp)
                    .background(colorResource(R.color.tuscany))
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.documents),
                    contentDescription = null, modifier = Modifier.width(24.dp).height(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.payment_details), style = TextStyle(
                        color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W600
                    )
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            // This block appears exactly when the title fell through to sold, since it excludes
            // the same three cases as the `when` above.
            if (!isBuyTransaction && !isGiftTransaction && !isSipInstallment) {
                BankTransferSuccessful(content)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.transaction_id), style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(12),
                            fontWeight = FontWeight.W500
                        )
                    )
                    // The id is passed through StringHelper first, and maxLines caps the displayed
                    // text at two lines.
                    Text(
                        text = StringHelper.addNewLineIfExceedsMaxLength("${content.id}"),
                        maxLines = 2, style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight.W600
                        )
                    )
                }
                // Alpha 0 hides the copy control without removing it, so its space and click
                // handler remain even while invisible.
                Column(
                    modifier = Modifier.alpha(if (hideCopy) 0f else 1f).clickable { copyTransactionId() },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Image(
                        painter = painterResource(R.drawable.content_copy),
                        contentDescription = null, modifier = Modifier.width(24.dp).height(24.dp)
                    )
                    Text(
                        text = stringResource(R.string.copy), style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(12),
                            fontWeight = FontWeight.W500, textAlign = TextAlign.Center
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Has no layout container of its own. Its texts, row and spacers are placed directly in the
 * caller's Column. A status of CONFIRMED, in any letter case, shows "Successful". Any other value
 * is shown as its string form, with the same green text and tinted icon.
 */
@Composable
fun BankTransferSuccessful(content: Content) {
    Text(
        text = stringResource(R.string.bank_transfer_status), style = TextStyle(
            color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(12),
            fontWeight = FontWeight.W500
        )
    )
    Spacer(modifier = Modifier.height(4.dp))
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.verified),
            contentDescription = null, modifier = Modifier.width(24.dp).height(24.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.coin_green_title_event))
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = if ("${content.status}".contentEqualsIgnoreCase("CONFIRMED"))
                "Successful" else "${content.status}", style = TextStyle(
                color = colorResource(R.color.coin_green_title_event), fontSize = getNonScaledSp(16),
                fontWeight = FontWeight.W600
            )
        )
    }
    // The 40dp gap separates this block from the transaction id row that follows it in the card.
    Spacer(modifier = Modifier.height(40.dp))
}

/**
 * Needs no view model. It shows a static copy of the sold title row with a fixed "1.25 gms"
 * quantity, which is what the quantity formatting produces for "1.25".
 */
@Preview
@Composable
fun TransactionDetailsScreenPreview() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.sold), style = TextStyle(
                color = colorResource(R.color.gold2), fontSize = getNonScaledSp(18), fontWeight = FontWeight.W600,
                textAlign = TextAlign.Start
            )
        )
        Text(
            text = "1.25 gms", style = TextStyle(
                color = colorResource(R.color.secondaryTextColor), fontSize = getNonScaledSp(18),
                fontWeight = FontWeight.W600, textAlign = TextAlign.End
            )
        )
    }
}
