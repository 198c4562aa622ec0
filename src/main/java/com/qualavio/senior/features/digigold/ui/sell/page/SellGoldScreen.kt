/*
 * Builds the sell-gold page in Compose: a toolbar, a scrolling column with the buy/sell card and
 * the wallet holdings, and a sell button pinned to the bottom, all stacked inside one full-screen
 * Box. Wallet data, gold rate data, the rate timer and its progress are read from
 * SellGoldViewModel as state, so each change recomposes the page. Values from the card reach
 * remembered holders through SellAmountChangeHandler, and the sell button reads those holders when
 * it is clicked. A click either opens the insufficient gold dialog or passes the grams, the
 * entered text and the rupee flag to proceedToPayButtonClick. SellCardHoldings draws the total and
 * sellable grams from a single wallet response.
 */
package com.qualavio.senior.features.digigold.ui.sell.page

import kotlin.jvm.internal.Ref
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import com.qualavio.senior.ui.common.component.GoldBuySellCardNew
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.component.SafeGold
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.component.formatDecimalForGrams
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.KeyboardUtil
import com.qualavio.senior.ui.common.components.SellValueInsufficientDialog
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.keyboardAsState
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.components.carousell.KeyboardAware
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import timber.log.Timber

/**
 * Back, help and the pay step arrive as callbacks, so this screen reports those actions to its
 * caller and never navigates on its own.
 */
@Composable
fun SellGoldScreen(
    viewModel: SellGoldViewModel,
    goldPriceViewModel: GoldPriceViewModel,
    proceedToPayButtonClick: (String, String, Boolean) -> Unit,
    backNavigation: () -> Unit,
    helpNavigation: () -> Unit
) {
    // The card callback writes these. The enabled flag is Compose state, so its write redraws the
    // button at once; the plain holders are read only when the button is clicked.
    val buttonEnabledState = remember { mutableStateOf(false) }
    // Each holder is remembered, so the same object survives recomposition, and writing element
    // schedules no redraw; this one starts as an empty string.
    val text = remember { Ref.ObjectRef<String>().apply { element = "" } }
    // Starts at "0", which parses to 0.0 and so is never greater than a sellable quantity of zero
    // or more.
    val goldValue = remember { Ref.ObjectRef<String>().apply { element = "0" } }
    // Defaults to true and becomes the third argument of proceedToPayButtonClick.
    val sellInRupees = remember { Ref.BooleanRef().apply { element = true } }
    // Null until the flow emits, so until then the holdings card stays hidden and the click check
    // treats the sellable quantity as 0.0.
    val walletData by viewModel.loadWalletData.collectAsState(initial = null)
    val walletDataIsLoading by viewModel.walletDataIsLoading
    val goldRateDataIsLoading by viewModel.goldRateDataIsLoading
    // The view's context is cast to Activity, so hosting this screen in a context that is not an
    // Activity throws ClassCastException here.
    val window = (LocalView.current.context as Activity).window
    // Remembered state, so the dialog's visibility survives recomposition; only the sell click
    // sets it to shown.
    var showInsufficientGoldValueDialog by remember { mutableStateOf(DialogState(false)) }
    val goldRateData by viewModel.loadGoldRateData.collectAsState(initial = null)
    val timer by viewModel.remainingTime
    val progress by viewModel.progress
    val scrollState = rememberScrollState()
    val isKeyboardOpen by keyboardAsState()

    KeyboardAware {
        // Children of this Box are drawn in order, so the bottom button layer sits over the
        // scrolling content, and later children are drawn above earlier ones.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.primaryColor))
                .navigationBarsPadding()
        ) {

            // The dismiss and confirm callbacks both hide the dialog, and each lambda is wrapped
            // in remember so the same instance is passed on every recomposition.
            SellValueInsufficientDialog(
                showInsufficientGoldValueDialog.showDialog,
                remember { { showInsufficientGoldValueDialog = DialogState(false) } },
                remember { { showInsufficientGoldValueDialog = DialogState(false) } }
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(R.color.brown))
                        .statusBarsPadding()
                ) {
                    // Colours the system status bar brown to match the toolbar background behind
                    // it, and is skipped when the window is null.
                    window?.let { StatusBarColor(it, colorResource(R.color.brown)) }
                    CenteredTitleToolbar(
                        "Sell Gold",
                        { backNavigation() },
                        { helpNavigation() },
                        Color.Transparent,
                        colorResource(R.color.white),
                        0.dp
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .verticalScroll(scrollState)
                ) {

                    // A new handler is built on each recomposition, but it wraps the same
                    // remembered holders, so values written earlier are kept.
                    GoldBuySellCardNew(
                        false,
                        goldRateData,
                        timer,
                        progress,
                        SellAmountChangeHandler(text, goldValue, buttonEnabledState, sellInRupees)
                    )

                    // The holdings card appears only after the wallet flow has emitted a non-null
                    // response.
                    walletData?.let {
                        SellCardHoldings(it)
                    }

                    Spacer(modifier = Modifier.height(32.dp))

                    SafeGold()
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {

                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .background(colorResource(R.color.primaryColor)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The enabled argument is read from Compose state, so the button redraws
                    // whenever the card's handler changes buttonEnabledState.
                    ButtonWithImage(
                        Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        R.string.click_to_sell_gold,
                        TextStyle(
                            fontSize = 16.nonScaledSp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        R.drawable.ic_right_arrow_2,
                        Modifier
                            .padding(start = 8.dp, top = 4.dp)
                            .size(24.dp),
                        buttonEnabledState.value
                    ) {
                        // The flag is checked again inside the click handler, so a click while it
                        // is false does nothing.
                        if (buttonEnabledState.value) {
                            // Selling more than the sellable quantity shows the insufficient gold dialog
                            val sellableQuantity = walletData?.sellableQuantity?.toDoubleOrNull() ?: 0.0
                            if ((goldValue.element.toDoubleOrNull() ?: 0.0) > sellableQuantity) {
                                showInsufficientGoldValueDialog = DialogState(true)
                            } else {
                                // Arguments go in the order proceedToPayButtonClick declares:
                                // grams, then the entered text, then the rupee flag.
                                proceedToPayButtonClick(goldValue.element, text.element, sellInRupees.element)
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    PoweredByCaratLane(Color.Transparent)

                    // The extra 8 dp under the label is added only while keyboardAsState reports
                    // the keyboard as closed.
                    if (isKeyboardOpen == Keyboard.Closed) {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }

            val context = LocalContext.current
            // Logs the visibility reported by KeyboardUtil each time this block recomposes,
            // separately from the check on the next line.
            Timber.d("isKeyboardVisible new    ${KeyboardUtil.isKeyboardVisible(context, LocalView.current)}")
            if (!KeyboardUtil.isKeyboardVisible(context, LocalView.current)) {
                Spacer(modifier = Modifier.height(32.dp))
            }

            // Drawn last in the Box, so the loading indicator covers everything else while either
            // the wallet request or the gold rate request is loading.
            if (walletDataIsLoading || goldRateDataIsLoading) {
                ShowLoading()
            }
        }
    }
}

/**
 * Shows the total and sellable grams side by side above a note about the holding period; it keeps
 * no state and reads data afresh on each composition.
 */
@Composable
fun SellCardHoldings(data: DigiGoldWalletResponse) {
    // The border is drawn before the inner padding, so the 16 dp of space falls inside the rounded
    // outline while the 24 dp outside keeps the card off the screen edges.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .border(
                width = 0.5.dp, color = colorResource(id = R.color.primary_brown_4),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
    ) {
        // SpaceBetween pushes the two figure columns to the row's edges and leaves the bar icon
        // between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(id = R.string.gold_holdings),
                    style = TextStyle(
                        color = colorResource(id = R.color.primary_brown_4),
                        fontSize = 12.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )

                // A null totalQuantity is shown as 0.
                Text(
                    text = formatDecimalForGrams(data.totalQuantity?.toDouble() ?: 0.0) + " gms",
                    style = TextStyle(
                        color = colorResource(id = R.color.secondaryTextColor),
                        fontSize = 14.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }

            Icon(
                painter = painterResource(R.drawable.ic_vertical_bar),
                contentDescription = "image description",
                modifier = Modifier.size(24.dp),
                tint = colorResource(R.color.primary_brown_4)
            )

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(id = R.string.sellable_quantity),
                    style = TextStyle(
                        color = colorResource(id = R.color.primary_brown_4),
                        fontSize = 12.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )

                Text(
                    text = formatDecimalForGrams(data.sellableQuantity!!.toDouble()) + " gms",
                    style = TextStyle(
                        color = colorResource(id = R.color.secondaryTextColor),
                        fontSize = 14.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // Separates the figures above from the note row below, with 10 dp of space on each side.
        Divider(
            color = colorResource(R.color.light_brown),
            thickness = 0.5.dp,
            modifier = Modifier.padding(vertical = 10.dp)
        )

        // Top alignment keeps the icon and the labels level with the first line when the long
        // message wraps.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(R.drawable.zm_ic_information),
                contentDescription = "image description",
                modifier = Modifier.size(16.dp),
                tint = colorResource(R.color.primary_brown_4)
            )

            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = stringResource(id = R.string.note_),
                style = TextStyle(
                    color = colorResource(id = R.color.primary_brown_4),
                    fontSize = 12.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                )
            )
            Spacer(modifier = Modifier.width(8.dp))

            // The waiting period appears here only as resource text; this composable does not
            // check it against any purchase.
            Text(
                text = stringResource(id = R.string.gold_purchased_within_the_app_can_only_be_sold_after_a_waiting_period_of_72_hours),
                style = TextStyle(
                    color = colorResource(id = R.color.primary_brown_4),
                    fontSize = 10.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                )
            )
        }
    }
}
