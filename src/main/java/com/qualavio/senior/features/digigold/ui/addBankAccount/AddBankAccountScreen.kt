/*
 * Renders a form for adding a bank account, with fields for bank name, IFSC code, account number,
 * a re-entry of that number and the holder's name, and submits them through the view model. The
 * field text lives in local remembered state. Keyboard Next actions move focus down the fields
 * through FocusRequesters, and the add button stays disabled until every field is non-empty. On
 * tap, the screen checks that both account numbers match and that the IFSC passes isIFSCValid,
 * then builds a SaveBankAccountRequest and hands it to the view model. Loading, success and error
 * results come back as view model state values; they drive a loading indicator and three dialogs,
 * whose dismissals call back into the view model and the navigation callbacks.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.bank_accounts.add.SaveBankAccountRequest
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.BankAccountAddedDialog
import com.qualavio.senior.ui.common.components.BankAccountMismatchDialog
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.ErrorAddingBankDialog
import com.qualavio.senior.ui.common.components.OutlinedTextFieldBackground
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import com.qualavio.senior.utilities.isIFSCValid

import timber.log.Timber

/**
 * Composes the whole add-account flow. backNavigation and helpNavigation go to the toolbar.
 * accountAdded runs only after the success dialog is dismissed. contactSupport comes from the
 * error dialog. showIFSCError is called when the two account numbers match but the IFSC check
 * fails.
 */
@Composable
fun AddBankAccountScreen(
    viewModel: AddBankAccountViewModel,
    accountAdded: () -> Unit,
    backNavigation: () -> Unit,
    helpNavigation: () -> Unit,
    contactSupport: () -> Unit,
    showIFSCError: () -> Unit,
) {
    // The Activity is reached through the hosting view's context so that its window can be handed
    // to StatusBarColor further down.
    val view = LocalView.current
    val context = view.getContext()
    // This cast assumes the view's context is an Activity instance itself; any other context type
    // makes the cast throw a ClassCastException as soon as the screen composes.
    val window = (context as Activity).window

    // All form state is created inside this Box. It is held with remember, so it lasts only as
    // long as this part of the composition.
    Box(
        Modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // Each field starts as an empty string. The screen never trims or filters the text, so
        // these values are exactly what the user typed.
        val bankName = remember { mutableStateOf("") }
        val codeIFSC = remember { mutableStateOf("") }
        val accountNumber = remember { mutableStateOf("") }
        val reAccountNumber = remember { mutableStateOf("") }
        val holderName = remember { mutableStateOf("") }

        // Gates the re-enter field and the colour of its label. Only accountChangeAction sets it,
        // and nothing in this screen sets it back to false. Clearing the account number afterwards
        // leaves the re-enter field enabled.
        val enableNextField = remember { mutableStateOf(false) }

        // May be null when no software keyboard controller is available, which is why
        // holderDoneAction calls hide through a safe call.
        val controller = LocalSoftwareKeyboardController.current
        // Four requesters cover IFSC, account, re-entry and holder name. The bank name field has
        // none, because nothing moves focus back to it.
        val moveToCodeIFSC = remember { FocusRequester() }
        val moveToAccountField = remember { FocusRequester() }
        val moveToReAccountField = remember { FocusRequester() }
        val moveToHolderNameField = remember { FocusRequester() }

        // derivedStateOf recomputes whenever one of the five field states changes, but readers
        // recompose only when the boolean result flips. It checks only isNotEmpty, so a field
        // holding a single space counts as filled. For example, four filled fields plus an empty
        // holder name gives false, and typing one character into the holder name turns it true.
        val buttonEnabled = remember {
            derivedStateOf {
                bankName.value.isNotEmpty() && codeIFSC.value.isNotEmpty() && accountNumber.value.isNotEmpty() && reAccountNumber.value.isNotEmpty() && holderName.value.isNotEmpty()
            }
        }

        // These view model values are read through .value further down, so a change in any of them
        // recomposes the parts of this screen that read it.
        val saveBankAccountIsLoading = viewModel.saveBankAccountIsLoading
        val showSaveBankAccountDialog = viewModel.showSaveBankAccountDialog
        val showErrorBankAccountDialog = viewModel.showErrorBankAccountDialog
        val showErrorAddBankAccountDialog = viewModel.showErrorAddBankAccountDialog

        // This local mismatch flag is raised by the add button when the numbers differ. It is
        // separate from the view model's showErrorBankAccountDialog, which drives a second
        // BankAccountMismatchDialog lower down.
        val showErrorBankAccountMismatchDialog = remember { mutableStateOf(DialogState(false)) }
        // Read here, during composition, so changing the flag recomposes the Box and shows or
        // hides the first mismatch dialog.
        val showDialog = showErrorBankAccountMismatchDialog.value.showDialog

        // Each Next action focuses the following field: bank name to IFSC, IFSC to account number,
        // account number to re-entry, re-entry to holder name. Each requester must be attached
        // through Modifier.focusRequester on its field before requestFocus is called.
        val bankNameNextAction = { moveToCodeIFSC.requestFocus() }
        val codeNextAction = { moveToAccountField.requestFocus() }
        val accountNextAction = { moveToReAccountField.requestFocus() }
        val reAccountNextAction = { moveToHolderNameField.requestFocus() }

        // The change handlers store the new text as it is, with no length limit, trimming or
        // character filter.
        val bankNameChangeAction = { newValue: String -> bankName.value = newValue }
        // Capitalization for the IFSC field is only a keyboard hint. The stored value is not
        // upper-cased here, so lowercase input reaches isIFSCValid unchanged.
        val codeChangeAction = { newValue: String -> codeIFSC.value = newValue }
        // The re-enter field stays disabled until an account number has been typed
        val accountChangeAction =
            { newValue: String -> accountNumber.value = newValue; if (newValue.isNotEmpty()) enableNextField.value = true }

        val reAccountChangeAction = { newValue: String -> reAccountNumber.value = newValue }
        val holderChangeAction = { newValue: String -> holderName.value = newValue }
        // DialogState is copied with its first argument set to false, which clears showDialog and
        // hides the first mismatch dialog.
        val mismatchDialogConfirmed =
            { showErrorBankAccountMismatchDialog.value = showErrorBankAccountMismatchDialog.value.copy(false) }
        // Done on the holder name field only hides the keyboard; it does not submit the form.
        val holderDoneAction = { controller?.hide() }

        // This dialog is bound to the local flag. Its outside-click handler is empty, so it closes
        // only through the confirm callback.
        BankAccountMismatchDialog(showDialog, mismatchDialogConfirmed, {})

        val msg = ""

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sets the status bar colour again on each recomposition of this column, using the
            // window taken from the Activity above.
            window?.let { StatusBarColor(it, colorResource(id = R.color.primaryColor)) }
            // The back and help lambdas simply forward to the navigation callbacks passed into the
            // screen.
            CenteredTitleToolbar(
                msg,
                { backNavigation() },
                { helpNavigation() },
                Color.Transparent,
                colorResource(id = R.color.secondaryTextColor),
                0.dp
            )
            // The scroll position is remembered, so recomposition keeps the user's place in the
            // form.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(R.string.add_bank_account),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.secondaryTextColor),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = getNonScaledSp(32),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Start
                    )
                )
                Text(
                    text = stringResource(R.string.required_info),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.secondaryTextColor),
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Start
                    )
                )

                // These two spacers add 40dp in total between the header texts and the first field
                // label.
                Spacer(modifier = Modifier.height(height = 10.dp))
                Spacer(modifier = Modifier.height(height = 30.dp))
                Text(
                    text = stringResource(R.string.enter_bank_name),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.secondaryTextColor),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Start
                    )
                )

                // The bank name field has no focusRequester. Its Next action jumps straight to the
                // IFSC field.
                OutlinedTextFieldBackground(color = colorResource(id = R.color.white_bg_digi_gold)) {
                    OutlinedTextField(
                        value = bankName.value,
                        onValueChange = bankNameChangeAction,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.tuscany),
                            unfocusedBorderColor = colorResource(id = R.color.tuscany),
                            focusedLabelColor = colorResource(id = R.color.tuscany),
                            cursorColor = colorResource(id = R.color.tuscany),
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        label = {},
                        placeholder = {},
                        textStyle = TextStyle(
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                            textAlign = TextAlign.Start
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { bankNameNextAction() }
                        ),
                        singleLine = true,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.enter_ifsc_code),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.secondaryTextColor),
                    style = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Start
                    )
                )
                // Attached to moveToCodeIFSC, the target of the bank name field's Next action.
                OutlinedTextFieldBackground(color = colorResource(id = R.color.white_bg_digi_gold)) {
                    OutlinedTextField(
                        value = codeIFSC.value,
                        onValueChange = codeChangeAction,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.tuscany),
                            unfocusedBorderColor = colorResource(id = R.color.tuscany),
                            focusedLabelColor = colorResource(id = R.color.tuscany),
                            cursorColor = colorResource(id = R.color.tuscany),
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(moveToCodeIFSC),
                        label = {},
                        placeholder = {},
                        textStyle = TextStyle(
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                            textAlign = TextAlign.Start
                        ),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Characters,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { codeNextAction() }
                        ),
                        singleLine = true,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.enter_account_number),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.secondaryTextColor),
                    style = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Start
                    )
                )
                // PasswordVisualTransformation only masks what is drawn. accountNumber still holds
                // the plain text used in the comparison and the request. The keyboard type is
                // Text, so letters are accepted too.
                OutlinedTextFieldBackground(color = colorResource(id = R.color.white_bg_digi_gold)) {
                    OutlinedTextField(
                        value = accountNumber.value,
                        onValueChange = accountChangeAction,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.tuscany),
                            unfocusedBorderColor = colorResource(id = R.color.tuscany),
                            focusedLabelColor = colorResource(id = R.color.tuscany),
                            cursorColor = colorResource(id = R.color.tuscany),
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(moveToAccountField),
                        label = {},
                        placeholder = {},
                        textStyle = TextStyle(
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                            textAlign = TextAlign.Start
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { accountNextAction() }
                        ),
                        singleLine = true,
                        maxLines = 1,
                        visualTransformation = PasswordVisualTransformation()
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
                // The label goes grey with the disable colour until enableNextField turns true,
                // matching the enabled state of the field below it.
                val color =
                    if (enableNextField.value) colorResource(id = R.color.secondaryTextColor) else colorResource(
                        id = R.color.disable
                    )
                Text(
                    text = stringResource(R.string.re_enter_account_number),
                    modifier = Modifier.fillMaxWidth(),
                    color = color,
                    style = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Start
                    )
                )
                OutlinedTextFieldBackground(color = colorResource(id = R.color.white_bg_digi_gold)) {
                    // This field is disabled until the account field first receives non-empty
                    // text. It has no visual transformation, so the re-entered number shows in
                    // plain text while the first entry stays masked.
                    OutlinedTextField(
                        value = reAccountNumber.value,
                        onValueChange = reAccountChangeAction,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.tuscany),
                            unfocusedBorderColor = colorResource(id = R.color.tuscany),
                            focusedLabelColor = colorResource(id = R.color.tuscany),
                            cursorColor = colorResource(id = R.color.tuscany),
                        ),
                        enabled = enableNextField.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(moveToReAccountField),
                        label = {},
                        placeholder = {},
                        textStyle = TextStyle(
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                            textAlign = TextAlign.Start
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { reAccountNextAction() }
                        ),
                        singleLine = true,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.enter_account_holder_name),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.secondaryTextColor),
                    style = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Start
                    )
                )
                OutlinedTextFieldBackground(color = colorResource(id = R.color.white_bg_digi_gold)) {
                    // This is the last field in the focus chain. Its Done action closes the
                    // keyboard instead of moving focus.
                    OutlinedTextField(
                        value = holderName.value,
                        onValueChange = holderChangeAction,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.tuscany),
                            unfocusedBorderColor = colorResource(id = R.color.tuscany),
                            focusedLabelColor = colorResource(id = R.color.tuscany),
                            cursorColor = colorResource(id = R.color.tuscany),
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(moveToHolderNameField),
                        label = {},
                        placeholder = {},
                        textStyle = TextStyle(
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                            textAlign = TextAlign.Start
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { holderDoneAction() }
                        ),
                        singleLine = true,
                        maxLines = 1,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The button is enabled only while buttonEnabled is true, that is, while none of
                // the five fields is empty.
                ButtonWithImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    text = R.string.add_bank,
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    ),
                    imageId = R.drawable.ic_right_arrow_2,
                    imageModifier = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .size(24.dp),
                    enabled = buttonEnabled.value
                ) {
                    // The tap is tracked before any validation, so rejected attempts are counted
                    // as well.
                    AnalyticsHelper.trackEvent("dgold.addbank.add.btn.tap")
                    // Checks run in a fixed order. If the numbers match and the IFSC is valid, the
                    // account is saved. Otherwise, if the numbers differ, the mismatch dialog
                    // opens. Otherwise the IFSC error is shown. Account "123" with re-entry "124"
                    // opens the mismatch dialog even when the IFSC is also invalid. Equal numbers
                    // with a failing IFSC call showIFSCError. The comparison is exact, so "123 "
                    // and "123" count as different.
                    if (accountNumber.value == reAccountNumber.value && isIFSCValid(codeIFSC.value)) {
                        // The request is built from the raw field values; the bank name, number,
                        // IFSC and holder name are sent without trimming.
                        val saveBankAccountRequest = SaveBankAccountRequest(
                            account_holder_name = holderName.value,
                            account_no = accountNumber.value,
                            bank_name = bankName.value,
                            ifsc = codeIFSC.value
                        )
                        // The outcome is not returned here. It comes back through the loading and
                        // dialog states read from the view model above.
                        viewModel.saveBankAccount(saveBankAccountRequest)
                    } else if (accountNumber.value != reAccountNumber.value) {
                        // Shows the local mismatch dialog by copying the state with showDialog set
                        // to true.
                        showErrorBankAccountMismatchDialog.value =
                            showErrorBankAccountMismatchDialog.value.copy(true)
                    } else {
                        showIFSCError()
                    }
                }

                // These two spacers add 70dp below the button.
                Spacer(modifier = Modifier.height(height = 40.dp))
                Spacer(modifier = Modifier.height(height = 30.dp))
                // Runs again on every recomposition of this column. isKeyboardVisible is evaluated
                // here only so its value can be logged; no layout depends on it.
                Timber.d("isKeyboardVisible    " + isKeyboardVisible())

                // This 200dp spacer extends the scrollable content, leaving room to scroll below
                // the add button.
                Spacer(modifier = Modifier.height(height = 200.dp))

            }

            // Shown only while the view model reports that a save is in progress.
            if (saveBankAccountIsLoading.value) {
                ShowLoading()
            }

            // This second mismatch dialog is driven by the view model flag rather than by the
            // local one. Dismissing it asks the view model to clear its error through
            // dismissError.
            BankAccountMismatchDialog(
                showDialog = showErrorBankAccountDialog.value,
                onDismiss = { viewModel.dismissError() },
                outsideClick = {}
            )
            // On dismissal, dismissError runs first and accountAdded runs second, so the view
            // model is told to dismiss before the screen's caller moves on.
            BankAccountAddedDialog(
                showDialog = showSaveBankAccountDialog.value,
                onDismiss = {
                    viewModel.dismissError()
                    accountAdded()
                },
                outsideClick = {}
            )
            // Dismissal goes through dismissError. The support action forwards to the
            // contactSupport callback instead.
            ErrorAddingBankDialog(
                showDialog = showErrorAddBankAccountDialog.value,
                onDismiss = { viewModel.dismissError() },
                outsideClick = {},
                contactSupport = { contactSupport() })
        }
    }
}

/**
 * Reports whether the soft keyboard takes up space by reading the bottom IME inset in pixels at
 * the current density. For example, a keyboard inset of 800 px returns true, and a hidden keyboard
 * with an inset of 0 returns false. It is marked Composable because LocalDensity and
 * WindowInsets.ime can only be read inside a composition.
 */
@Composable
private fun isKeyboardVisible(): Boolean {
    val density = LocalDensity.current
    return WindowInsets.ime.getBottom(density) > 0
}
