/*
 * Shows the confirmation step of a gold sale: a toolbar band, a scrollable summary of the quote
 * from SellInitResponse, a payout note, the chosen bank account card and a proceed button with a
 * footer. The screen keeps no data of its own beyond one dialog flag, and every user action is
 * passed out through the callbacks for the caller to handle. Back, edit-account and proceed taps
 * go straight to backNavigation, changeBankAccount and continueClick. The expiry path takes two
 * steps: SummaryBox's trailing lambda raises the dialog flag, and confirming the dialog clears the
 * flag and then calls priceExpired.
 */
package com.qualavio.senior.features.digigold.ui.sell.summary

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content
import com.qualavio.senior.features.digigold.data.sell.init.SellInitResponse
import com.qualavio.senior.features.digigold.ui.buy.home.SummaryBox
import com.qualavio.senior.features.digigold.ui.buy.home.SummaryData
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.PriceExpiredDialog
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.formatBankNumberXX

@Composable
fun SellGoldSummaryScreen(
    sellInitResponse: SellInitResponse,
    selectedBankAccount: Content,
    continueClick: () -> Unit,
    changeBankAccount: () -> Unit,
    backNavigation: () -> Unit,
    priceExpired: () -> Unit,
) {

    // The view's context is used to reach the hosting window so the status bar can be tinted to
    // match the header band.
    val view = LocalView.current
    // Precondition: the composition must sit directly in an Activity; if the context is any other
    // kind, such as a wrapper, this cast throws ClassCastException during composition.
    val context = view.context as Activity
    val window = context.window
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.brown))
                .statusBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            // Activity.window can be null when the activity has no window attached yet, so tinting
            // is skipped in that case rather than failing.
            if (window !=null) {
                StatusBarColor(
                    window = window, color = colorResource(R.color.brown)
                )
            }
            // The toolbar gets an empty title and a transparent background so the brown Box behind
            // it supplies the colour, with white passed for its foreground; only the first lambda
            // does anything, and it forwards to backNavigation.
            BackTitleToolbar(
                "",
                {
                    backNavigation()
                },
                {
                },
                Color.Transparent,
                colorResource(R.color.white),
                0.dp
            )
        }

        // One flag drives the expiry dialog, wrapped in DialogState. Each change assigns a new
        // instance, which the state object sees as a new value and so recomposes the dialog.
        // remember keeps it across recompositions but not across activity recreation.
        val showDialog = remember { mutableStateOf(DialogState(false)) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The dialog sits at the top of the scroll column but reads its visibility from
            // showDialog, so it shows only after SummaryBox's lambda has set the flag to true.
            PriceExpiredDialog(showDialog.value.showDialog, true, {
                // The flag is cleared before priceExpired runs, so the dialog is already closed if
                // the caller keeps this screen in place and recomposes it.
                showDialog.value = DialogState(false)
                priceExpired()
            }, {})
            Column(

            ) {
                Text(
                    text = stringResource(R.string.summary),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.secondaryTextColor),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = getNonScaledSp(18),
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Start
                    )
                )
                Spacer(modifier = Modifier.height(16.dp))
                // SummaryData is built positionally. Price goes in twice, once through toString()
                // and once through a template, and both give the same text even when it is null. A
                // null rate yields the literal text "null", because the safe call inside the
                // template returns null and the template prints it.
                SummaryBox(
                    SummaryData(
                        sellInitResponse.quantity.toString(),
                        sellInitResponse.price.toString(),
                        "${sellInitResponse.rate?.value}",
                        "${sellInitResponse.price}",
                        true,
                        sellInitResponse.time!!,
                        null,
                        sellInitResponse.expiredAt
                    )
                ) {
                    showDialog.value = DialogState(true)
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The note row holds an icon, a label and the transfer-time text; only the label
                // is limited to one line, so the long text wraps beside it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        colorFilter = ColorFilter.tint(
                            colorResource(R.color.switch_brown_color)
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.note),
                        color = colorResource(R.color.switch_brown_color),
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = getNonScaledSp(12),
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Start
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.the_money_will_be_transferred_instantly_within_the_next_two_hours_however_it_can_take_a_maximum_of_72_hours_in_case_of_delays),
                        color = colorResource(R.color.switch_brown_color),
                        style = TextStyle(
                            fontSize = getNonScaledSp(10),
                            fontWeight = FontWeight.W400,
                            textAlign = TextAlign.Start
                        )
                    )
                }
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.transfer_to),
                    color = colorResource(R.color.switch_brown_color),
                    style = TextStyle(
                        fontSize = getNonScaledSp(18),
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Start
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                // This card shows the account passed in as selectedBankAccount. Changing the
                // account is left to the caller through the edit icon and changeBankAccount.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {

                        })
                        .shadow(
                            elevation = 8.dp,
                            ambientColor = colorResource(R.color.shadow_),
                            spotColor = colorResource(R.color.shadow_)
                        )
                        .background(
                            color = colorResource(R.color.white_bg_digi_gold),
                            shape = RoundedCornerShape(16.dp)
                        ), contentAlignment = Alignment.Center
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_bank),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(24.dp)
                                    .height(24.dp),
                                colorFilter = ColorFilter.tint(
                                    colorResource(R.color.switch_brown_color)
                                )

                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The template turns a null bankName into the text "null" instead
                                // of leaving the line out.
                                Text(
                                    text = "${selectedBankAccount.bankName}",
                                    color = colorResource(R.color.switch_brown_color),
                                    style = TextStyle(
                                        fontSize = getNonScaledSp(14),
                                        fontWeight = FontWeight.W500,
                                        textAlign = TextAlign.Start
                                    )
                                )
                                Spacer(modifier = Modifier.height(2.dp))
                               // The masked number line is left out entirely when accountNumber is
                               // null, so the card then shows the bank name alone.
                               selectedBankAccount.accountNumber?.let { accountNumber ->
                                    Text(
                                        text = formatBankNumberXX(accountNumber),
                                        color = colorResource(R.color.switch_brown_color),
                                        style = TextStyle(
                                            fontSize = getNonScaledSp(14),
                                            fontWeight = FontWeight.W500,
                                            textAlign = TextAlign.Start
                                        ),
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.width(14.dp))
                        }
                        // Modifier order sets the tap area. The image is sized to 48×48 dp, then
                        // padded by 8 dp on each side, and clickable comes after the padding. That
                        // leaves a tappable and drawn area of 48 − 2×8 = 32 dp square.
                        Image(
                            painter = painterResource(id = R.drawable.edit),
                            contentDescription = null,
                            modifier = Modifier
                                .width(48.dp)
                                .height(48.dp)
                                .padding(8.dp)
                                .clickable(onClick = {
                                    changeBankAccount()
                                }),
                            colorFilter = ColorFilter.tint(
                                colorResource(R.color.switch_brown_color)
                            )

                        )
                    }
                }
            }
            // The proceed button and footer sit in the last child of the SpaceBetween column,
            // below the details.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button is always enabled, so continueClick fires whenever it is tapped; this
                // screen adds no check of its own before that.
                ButtonWithImage(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    stringResource(R.string.proceed),
                    TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        textAlign = TextAlign.Center
                    ),
                    R.drawable.ic_right_arrow_2,
                    Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .size(24.dp),
                    enabled = true,
                    buttonClick = {
                        continueClick()
                    })
                Spacer(modifier = Modifier.height(8.dp))
                // A fixed attribution footer, spaced 8 dp above and 16 dp above the navigation-bar
                // inset below.
                PoweredByCaratLane()
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
