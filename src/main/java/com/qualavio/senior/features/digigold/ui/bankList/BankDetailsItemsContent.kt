/*
 * Draws one row of a lazy bank-account list, chosen by index from the list given at construction,
 * with a radio-style selector showing the bank name and a formatted account number. Selection
 * lives in the shared selectedOption state: tapping a selector writes that row's account into it,
 * and each row compares itself against it when composed. The row whose account number and ifsc
 * match the selection also stores that account in the view model and shows a Disable control. That
 * control opens a delete dialog through the shared showBankAccountDeleteDialog state, and
 * confirming calls disableBankAccount with the selected account's id.
 */
package com.qualavio.senior.features.digigold.ui.bankList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content
import com.qualavio.senior.ui.common.components.BankAccountDeleteDialog
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.formatBankNumberXX

import timber.log.Timber

/**
 * Content of a single bank account row in the bank list.
 */
internal class BankDetailsItemsContent(
    private val accountsList: List<Content>,
    private val selectedDrawableId: Int,
    private val unselectedDrawableId: Int,
    private val viewModel: BankListViewModel,
    private val disableBankAccount: (String) -> Unit,
    private val selectedOption: MutableState<Content>,
    private val showBankAccountDeleteDialog: MutableState<DialogState>
) {
    /**
     * Called for one lazy list item; index must lie within accountsList, or the lookup on the next
     * line throws.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val accountDetails = accountsList[index]

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Radio state uses equality of the whole Content object, while the Disable control
                // further down matches only on account number and ifsc, so the two checks can
                // disagree.
                val isSelected = accountDetails == selectedOption.value

                // Keyed on accountDetails so the same click lambda is reused across recompositions
                // until this row shows a different account.
                val onClick = remember(accountDetails) {
                    {
                        // Writing the shared state makes every row reading it recompose. For
                        // example, if row A is selected and row B is tapped, B gains the filled
                        // radio and the Disable control, and A loses both.
                        selectedOption.value = accountDetails
                    }
                }

                CustomRadioButton(
                    selected = isSelected,
                    onClick = onClick,
                    selectedDrawableId = selectedDrawableId,
                    unselectedDrawableId = unselectedDrawableId,
                    tint = colorResource(id = R.color.coin_green_title_event),
                    text1 = accountDetails.bankName.toString(),
                    text2 = formatBankNumberXX(accountDetails.accountNumber.toString())

                )

                // Logs both account numbers and the match result on every composition of this row.
                Timber.d("accountDetails.accountNumber ${accountDetails.accountNumber}")
                Timber.d(
                    "selectedOption.accountNumber ${selectedOption.value.accountNumber}"
                )
                Timber.d(
                    "contentEqualsIgnoreCase ${
                        contentEqualsIgnoreCase(
                            accountDetails.accountNumber.toString(),
                            selectedOption.value.accountNumber.toString()
                        )
                    }"
                )
                // The Disable control and the dialog are composed only in rows whose account
                // number and ifsc both match the current selection under contentEqualsIgnoreCase.
                if (contentEqualsIgnoreCase(
                        accountDetails.accountNumber.toString(),
                        selectedOption.value.accountNumber.toString()
                    ) &&
                    contentEqualsIgnoreCase(
                        accountDetails.ifsc.toString(),
                        selectedOption.value.ifsc.toString()
                    )
                ) {
                    // Runs during composition, so the view model's selectedBankAccount follows
                    // selectedOption whenever a matching row is drawn.
                    viewModel.selectedBankAccount = selectedOption.value

                    /** Delete Bank Account */
                    BankAccountDeleteDialog(
                        showDialog = showBankAccountDeleteDialog.value.showDialog,
                        bankName = selectedOption.value.bankName.toString(),
                        bankId = selectedOption.value.id.toString(),
                        onDismiss = {
                            showBankAccountDeleteDialog.value = DialogState(false)
                        },
                        onYes = remember(
                            disableBankAccount
                        ) {
                            {
                                // Reads selectedOption when Yes is pressed rather than when the
                                // lambda is built, so the id sent is the one selected at
                                // confirmation. The remember is keyed only on disableBankAccount.
                                disableBankAccount(
                                    selectedOption.value.id.toString()
                                )
                            }
                        }
                    )
                    // Clickable column that stacks the cross icon above the Disable label, with
                    // 16dp of end padding only.
                    Column(
                        modifier = Modifier
                            .clickable {
                                // Opens the dialog composed above; onDismiss closes it again by
                                // writing DialogState(false).
                                showBankAccountDeleteDialog.value = DialogState(showDialog = true)
                            }
                            .padding(start = 0.dp, end = 16.dp, top = 0.dp, bottom = 0.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.ic_cross),
                            contentDescription = "",
                            tint = colorResource(
                                id = R.color.secondaryTextColor
                            )
                        )

                        // Uses getNonScaledSp(12) for the font size.
                        Text(
                            text = stringResource(R.string.disable),
                            color = colorResource(
                                id = R.color.switch_brown_color
                            ),
                            maxLines = 1,
                            style = TextStyle(
                                fontSize = getNonScaledSp(12),
                                fontWeight = FontWeight.W300,
                                fontFamily = FontFamily(
                                    Font(R.font.lexend_medium)
                                ),
                                textAlign = TextAlign.Center,
                            )
                        )
                    }
                }


            }


        }
        // Drawn after the row content, so a divider follows every account.
        Divider()
    }
}
