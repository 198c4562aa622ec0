/*
 * Renders a bank-account picker for a transfer, with a brown toolbar header, a "transfer to"
 * title, either an add-account card or a selectable account list, and a bottom proceed button.
 * BankListScreen chooses between AddBankAccountLayout and BankAccountListLayout from whether the
 * response has rows. The list layout nests BankDetailsItems, which holds one remembered selection
 * and one remembered dialog state and hands both to BankDetailsItemsContent for every row. User
 * actions travel upward only as callbacks, while the loading overlay follows
 * viewModel.bankListDataIsLoading, which is read during composition so its changes recompose the
 * screen.
 */
package com.qualavio.senior.features.digigold.ui.bankList

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.bank_accounts.list.BankAccountListResponseNew
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import timber.log.Timber

/**
 * Top-level screen that only lays out UI and forwards events; navigation and account removal are
 * left to the supplied lambdas.
 */
@Composable
fun BankListScreen(
    viewModel: BankListViewModel,
    bankListData: BankAccountListResponseNew,
    addBank: () -> Unit,
    backNavigation: () -> Unit,
    disableBankAccount: (item: String) -> Unit,
    proceedClick: () -> Unit
) {
    val context = LocalView.current.context
    // Casting the view's context to Activity makes this screen usable only when hosted directly by
    // an Activity; any other context type throws ClassCastException here.
    val window = (context as Activity).window
    // The state object is read through .value further down, inside this composable, so a change to
    // the loading flag recomposes the screen and shows or hides the overlay.
    val bankListDataIsLoading = viewModel.bankListDataIsLoading
    val insets = LocalWindowInsets.current
    val density = LocalDensity.current
    // Converts the status-bar inset from pixels to dp for the spacer below; for example, 72 px at
    // density 3.0 becomes 24 dp.
    val statusBarHeight = with(density) { insets.statusBars.top.toDp() }
    // The same flag picks the empty-state card or the account list, and is also passed to the
    // proceed button as enabled.
    val hasBankAccount = bankListData.rows.isNotEmpty()

    // Using a Box lets the loading overlay added last be drawn over the whole column instead of
    // being stacked below it.
    Box(
        Modifier
            .fillMaxSize()
            .background(colorResource(R.color.primaryColor))
            .navigationBarsPadding()
    ) {

        Column(Modifier.fillMaxWidth()) {
            Box(
                (Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.brown))
                    .statusBarsPadding())
            ) {
                // Window comes from a platform call, so it is null-checked; the status bar is
                // tinted brown to blend with the toolbar behind it.
                window?.let { it1 -> StatusBarColor(it1, colorResource(R.color.brown)) }
                // An empty title and a no-op second action leave the toolbar with only the back
                // control wired to backNavigation.
                BackTitleToolbar("", backNavigation, {}, Color.Transparent,
                    colorResource(R.color.white), 0.dp)
            }

            Column(Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 24.dp)) {
                // Adds the status-bar height again below the toolbar, even though the toolbar box
                // already applies statusBarsPadding, so the title sits lower by one inset height.
                Spacer(Modifier.height(statusBarHeight))
                Text(
                    text = stringResource(R.string.transfer_to),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp),
                    color = colorResource(R.color.secondaryTextColor),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = getNonScaledSp(18),
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Start,
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The empty case shows only the add card, which guarantees BankAccountListLayout,
                // and so BankDetailsItems, is reached only with at least one row.
                if (!hasBankAccount) {
                    AddBankAccountLayout(addBank)
                } else {
                    // The callback is wrapped to log the account id and then forward it unchanged;
                    // BankAccountListLayout wraps it again, so each disable event is logged twice
                    // before it reaches the caller.
                    BankAccountListLayout(viewModel, bankListData.rows, addBank, disableBankAccount = {
                        Timber.d("disableBankAccount it:::::::$it")
                        disableBankAccount.invoke(it)
                    })
                }
                Spacer(modifier = Modifier.height(height = 24.dp))
            }

            // fillMaxSize with Arrangement.Bottom makes this column take the height left after the
            // list and pins the button and branding to its bottom edge.
            Column(
                Modifier
                    .padding(top = 16.dp, bottom = 32.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button calls proceedClick; it is enabled only when there is a bank account.
                ButtonWithImage(modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                    text = R.string.proceed,
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center,
                    ),
                    imageId = R.drawable.ic_right_arrow_2,
                    imageModifier = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .size(24.dp),
                    enabled = hasBankAccount,
                    buttonClick = proceedClick
                )
                // Drawn with a transparent background so the primary colour of the outer Box shows
                // through.
                PoweredByCaratLane(Color.Transparent)
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
        // Placed after the main column so the loading indicator is drawn on top of all other
        // content while the flag is true.
        if (bankListDataIsLoading.value) {
            ShowLoading()
        }
    }
}

/**
 * Empty-state card in which the entire card surface is the tap target; BankListScreen supplies
 * addBank as proceedClick.
 */
@Composable
fun AddBankAccountLayout(proceedClick: () -> Unit) {
    // The clickable modifier is on the card itself, so a tap anywhere inside it, including the
    // padding, triggers the callback.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.otp_bg))
            .clickable { proceedClick() }, shape = RoundedCornerShape(16.dp), elevation = 8.dp
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 32.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 24.dp)
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty contentDescription is passed, so screen readers get no label from the
                // icon and rely on the text next to it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_new),
                    contentDescription = "",
                    tint = colorResource(id = R.color.secondaryTextColor),
                )
                Text(
                    text = stringResource(R.string.add_bank_account),
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(R.color.secondaryTextColor),
                    style = TextStyle(
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W300,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }
}

/**
 * Card shown once accounts exist, holding a header, the selectable rows and an add-account row;
 * the disable callback is passed through to the rows.
 */
@Composable
fun BankAccountListLayout(
    viewModel: BankListViewModel,
    accountsList: List<Content>,
    addBank: () -> Unit,
    disableBankAccount: (item: String) -> Unit
) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(R.color.otp_bg)),
        shape = RoundedCornerShape(16.dp),
        elevation = 8.dp) {
        Column(
            Modifier
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceBetween on the parent row places the icon at the start and the text column
                // after it.
                Icon(painter = painterResource(id = R.drawable.ic_account_balance),
                contentDescription = "",
                tint = colorResource(id = R.color.secondaryTextColor)
                )
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(
                        text = stringResource(R.string.select_bank),
                        color = colorResource(R.color.secondaryTextColor),
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = getNonScaledSp(14),
                            fontWeight = FontWeight.W300,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Start,
                        )
                    )
                    Text(
                        text = stringResource(R.string.choose_bank),
                        modifier = Modifier.padding(end = 24.dp),
                        color = colorResource(R.color.switch_brown_color),
                        maxLines = 2,
                        style = TextStyle(
                            fontSize = getNonScaledSp(12),
                            fontWeight = FontWeight.W300,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Start,
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
            // Separates the header from the account rows.
            Divider()

            BankDetailsItems(viewModel , accountsList, disableBankAccount = {
                Timber.d("disableBankAccount it Division:::::::$it")
                disableBankAccount.invoke(it)
            })

            // Clickable comes before padding in the chain, so the top and bottom padding belong to
            // the tappable area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { addBank() }
                    .padding(top = 24.dp, bottom = 32.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_new),
                    contentDescription = "",
                    tint = colorResource(id = R.color.secondaryTextColor),
                )
                Text(
                    text = stringResource(R.string.add_bank_account),
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(R.color.secondaryTextColor),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W300,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textDecoration = TextDecoration.Underline,
                    )
                )
            }
        }
    }
}

/**
 * Renders one row per account and owns the state the rows share: the currently selected account
 * and a single delete-dialog state used for the entire list.
 */
@Composable
fun BankDetailsItems(viewModel: BankListViewModel, accountsList: List<Content>, disableBankAccount: (item: String) -> Unit) {
    // accountsList[0] requires a non-empty list, which BankListScreen guarantees. Because remember
    // has no key, the first account is captured once when this composable enters composition and
    // stays selected until a row changes it, even if a new list arrives.
    val selectedOption = remember { mutableStateOf(accountsList[0]) }
    // A single DialogState, starting hidden, is shared by all rows instead of one per row.
    val showBankAccountDeleteDialog =
        remember { mutableStateOf(DialogState(false)) }
    LazyColumn() {
        // Items are keyed by position only; BankDetailsItemsContent returns a function that is
        // invoked right away with the LazyItemScope and the row index.
        items(accountsList.size) {index->
            BankDetailsItemsContent(accountsList,
                R.drawable.ic_selected_radio_button,
                R.drawable.ic_unselected_radio_button,viewModel, disableBankAccount,selectedOption,showBankAccountDeleteDialog)(this, index)
        }
    }
}

/**
 * Stateless radio row: the caller owns the selection and reacts to onClick, while this function
 * only draws the matching icon and the two text lines.
 */
@Composable
fun CustomRadioButton(
    selected: Boolean,
    onClick: () -> Unit,
    selectedDrawableId: Int,
    unselectedDrawableId: Int,
    tint: Color, text1: String, text2: String
) {
    // Modifier order sets the touch target: the 16 dp start padding applied before selectable lies
    // outside it, while the vertical padding applied after it lies inside.
    Row(
        modifier = Modifier
            .padding(start = 16.dp)
            .selectable(
                selected = selected,
                onClick = onClick
            )
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is shown only by swapping drawables; for example, selected = true shows
        // selectedDrawableId tinted with the given colour.
        val drawableId = if (selected) selectedDrawableId else unselectedDrawableId

        // The fixed 24 dp box keeps both radio drawables the same size so the text does not shift
        // when the selection changes.
        Box(
            modifier = Modifier
                .size(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = drawableId),
                contentDescription = null,
                modifier = Modifier.padding(4.dp),
                tint = tint
            )
        }

        Column(
            Modifier
                .padding(start = 8.dp)
        ) {

            Text(
                text = text1,
                color = colorResource(R.color.secondaryTextColor),
                maxLines = 1,
                style = TextStyle(
                    fontSize = getNonScaledSp(12),
                    fontWeight = FontWeight.W300,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Start,
                )
            )

            Text(
                text = text2,
                color = colorResource(R.color.secondaryTextColor),
                maxLines = 1,
                style = TextStyle(
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight.W300,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Start,
                )
            )
        }

        // Trailing gap at the end of the row after the text column.
        Spacer(modifier = Modifier.width(8.dp))

    }
}
