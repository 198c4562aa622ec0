/*
 * A second form field bound to panCardString2, whose edits pass through UppercaseAlphaNumeric. It
 * attaches secondFieldFocusRequester so that FirstPanField's Next action can move focus here, and
 * its Done action runs HideKeyboardOnDone. Its label and placeholder use the same string resource.
 * Unlike the first field, it sets no capitalization option, so the keyboard may offer lowercase,
 * but the filter still stores uppercase text.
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

// Second text field; "Done" hides the software keyboard.
internal class SecondPanField(
    val secondFieldFocusRequester: FocusRequester,
    val keyboardController: SoftwareKeyboardController?,
    val panCardString2: MutableState<String>
):@Composable (() -> Unit) {
    /**
     * Composable entry point; each recomposition rebuilds the field from the current
     * panCardString2 value.
     */
    @Composable
    override fun invoke() {
        // Reading the state here subscribes this composable, so writes made by
        // UppercaseAlphaNumeric recompose the field.
        val panCardNumber = panCardString2.value
        // The onValueChange remember has no key and keeps the first UppercaseAlphaNumeric
        // instance, while the onDone remember is keyed on keyboardController and rebuilds when
        // that controller changes. The focusRequester modifier must be attached, which happens
        // only while this field is composed, for the first field's requestFocus call to reach it.
        OutlinedTextField(
            value = panCardNumber,
            onValueChange = remember { UppercaseAlphaNumeric(panCardString2) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(secondFieldFocusRequester),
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
            label = { Text(stringResource(id = R.string.dob)) },
            placeholder = { Text(stringResource(id = R.string.dob)) },
            isError = false,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = remember(keyboardController) { HideKeyboardOnDone(keyboardController) }),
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
