/*
 * Renders the nominee last-name input as a single-line outlined text field bound to a MutableState
 * owned by the caller. Each edit passes through LastNameLimiter, which stores at most nameLength
 * characters. LastNameCounter in the trailing slot reads the same state to show the count, and
 * keypad Next moves focus down through MoveFocusDownFromLastName. The shared state is the only
 * link among these pieces, so they stay in step without extra wiring.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.nonScaledSp

/**
 * Last Name text field of `NomineeDetailsScreen()`, with a character
 * counter as trailing icon and keypad Next moving focus down.
 */
class LastNameField(
    private val lastName: MutableState<String>,
    private val focusManager: FocusManager,
    private val nameLength: Int,
) {
    /**
     * Operator form lets callers draw the field as LastNameField(state, focusManager, cap)()
     * inside a composable.
     */
    @Composable
    operator fun invoke() {
        // Because the value is read back from lastName.value, an over-long paste shows truncated:
        // with a cap of 3, pasting Smith stores and displays Smi. remember has no keys, so the
        // limiter made on first composition keeps its original nameLength and state. The counter
        // is constructed anew each time the trailing icon draws.
        OutlinedTextField(
            value = lastName.value,
            onValueChange = remember { LastNameLimiter(nameLength, lastName) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.W400,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                textAlign = TextAlign.Start
            ),
            label = NomineeDetailsScreenSingletons.lastNameLabel,
            placeholder = NomineeDetailsScreenSingletons.lastNamePlaceholder,
            trailingIcon = { LastNameCounter(nameLength, lastName)() },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(onNext = MoveFocusDownFromLastName(focusManager)),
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
