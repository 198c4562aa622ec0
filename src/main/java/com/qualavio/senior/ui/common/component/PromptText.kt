/*
 * Shows the prompt to the left of the entry field. It uses the enter_gold string while the user
 * enters grams and the enter_amount string while the user enters rupees.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

class PromptText(
    private val tabButtonState: MutableState<TabButtonState>
) {

    @Composable
    operator fun invoke() {

        // Reading tabButtonState.value during composition subscribes this text to that state. When
        // the caller switches the mode, it recomposes with the other prompt, in the lighter
        // primary colour at a fixed 18 size.
        Text(
            text = if (!tabButtonState.value.sellInRupees) stringResource(id = R.string.enter_gold) else stringResource(
                id = R.string.enter_amount
            ),
            modifier = Modifier
                .padding(start = 16.dp),
            style = TextStyle(
                color = colorResource(
                    R.color.primaryColorWithOpacity30
                ),
                fontSize = 18.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
            ),
        )
    }

}
