/*
 * A PAN number text field built as an object that is itself a composable function, so callers can
 * pass it wherever a composable lambda is expected. It reads and writes the shared panCardString1
 * state. Each edit is filtered against a letter and digit pattern, and accepted short edits reset
 * showSecondField. The Next IME action calls requestFocus on secondFieldFocusRequester, so the
 * caller must pass the same requester that the second field attaches through its modifier.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.getNonScaledSp

// Text field for the PAN card number; "Next" moves focus to the second field.
internal class FirstPanField(
    val panCardString1: MutableState<String>,
    val secondFieldFocusRequester: FocusRequester,
    val showSecondField: MutableState<DialogState>
): @Composable (() -> Unit) {
    /**
     * Compose runs this on every recomposition; the field object itself holds no state, only the
     * MutableState and FocusRequester references it was built with.
     */
    @Composable
    override fun invoke() {
        // Reading .value during composition subscribes this composable to panCardString1, so each
        // accepted write from onValueChange recomposes the field with the new text.
        val panCardNumber = panCardString1.value

        // A remember with no keys builds the filter lambda once for this call site, so it keeps
        // writing to the state objects this instance held when first composed.
        OutlinedTextField(
            value = panCardNumber,
            onValueChange = remember<(String) -> Unit> {
                // Rule -> first five letters uppercase alphabetical
                // next four letters numeric
                // tenth letter uppercase alphabetical
                { it: String ->
                    if (it.isEmpty()) {
                        // Clearing the field is accepted as is and does not touch showSecondField.
                        panCardString1.value = it
                    } else {
                        // Uppercasing before the check lets typed lowercase letters pass and be
                        // stored uppercase.
                        val input = it.uppercase()
                        // getOrNull returns null past the end, and null != false is true, so
                        // unfilled positions pass and partial prefixes are accepted. For example,
                        // "ABC" and "ABCDE12" pass, while "AB1" fails at index 2 and "ABCDEF"
                        // fails at index 5. isLetter and isDigit accept any Unicode letter or
                        // digit.
                        if (input.length <= 10 && input.getOrNull(0)?.isLetter() != false && input.getOrNull(1)?.isLetter() != false && input.getOrNull(2)?.isLetter() != false && input.getOrNull(3)?.isLetter() != false && input.getOrNull(4)?.isLetter() != false &&
                            input.getOrNull(5)?.isDigit() != false && input.getOrNull(6)?.isDigit() != false && input.getOrNull(7)?.isDigit() != false && input.getOrNull(8)?.isDigit() != false &&
                            input.getOrNull(9)?.isLetter() != false
                        ) {

                            // Any non-empty value shorter than ten characters hides the second
                            // field. Reaching exactly ten leaves it unchanged.
                            if (input.length < 10) showSecondField.value = DialogState(false)

                            // Only accepted input reaches this write, so a rejected edit leaves
                            // the state unchanged and the field keeps its previous text.
                            panCardString1.value = input
                        }
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            readOnly = false,
            textStyle = TextStyle(
                fontSize = getNonScaledSp(16),
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(
                    Font(R.font.lexend_regular)
                ),
                textAlign = TextAlign.Start,
            ),
            label = { Text(stringResource(id = R.string.pan_card_number)) },
            placeholder = { Text(stringResource(id = R.string.five_letters_four_numbers_and_1_letter)) },
            isError = false,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = remember { { secondFieldFocusRequester.requestFocus() } }),
            singleLine = true,
            maxLines = 1,
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = colorResource(id = R.color.tuscany),
                unfocusedBorderColor = colorResource(id = R.color.tuscany),
                focusedLabelColor = colorResource(id = R.color.tuscany),
                cursorColor = colorResource(id = R.color.tuscany)
            )
        )
    }
}
