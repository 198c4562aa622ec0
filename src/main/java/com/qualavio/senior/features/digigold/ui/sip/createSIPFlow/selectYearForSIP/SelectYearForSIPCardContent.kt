/*
 * Draws the lower part of the year-selection card: a full-width continue button, then a footer
 * with a transparent background. The button is enabled only while the year text held in
 * yearOfGoalState is not blank. Its click is handed to a SelectYearForSIPContinueClick built from
 * the same state objects, so the values it copies into sipData are the ones current at tap time.
 * Content is an extension on ColumnScope, so it can only be called from inside a Column.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

/**
 * The states are passed in, not created here, so whoever owns them can change them and this card
 * will see the change.
 */
class SelectYearForSIPCardContent(
    val yearOfGoalState: MutableState<String>,
    val sipData: LocalDataSIP,
    val onAction: (SelectYearForSIPAction) -> Unit,
    val numberOfYearsState: MutableIntState
) {

    /**
     * Reading yearOfGoalState.value during composition subscribes this composable to that state,
     * so typing a year recomposes it and updates the enabled flag.
     */
    @Composable
    fun ColumnScope.Content() {
        // Fills the width on a neutral background with 24dp side padding, and centres each child
        // horizontally.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(colorResource(id = R.color.neutrals_1))
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Gap between the content above and the button.
            Spacer(modifier = Modifier.height(24.dp))

            // A new click object is made on each recomposition. It keeps the state objects and
            // reads their values only when tapped, so it never works with stale values.
            ButtonWithImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                R.string.continue_planning,
                TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                ),
                imageId = R.drawable.ic_right_arrow_2,
                imageModifier = Modifier
                    .padding(start = 8.dp, top = 4.dp)
                    .size(24.dp),
                enabled = yearOfGoalState.value.isNotBlank(),
                buttonClick = SelectYearForSIPContinueClick(sipData, onAction, yearOfGoalState,numberOfYearsState)
            )
            // Small gap so the footer sits just below the button.
            Spacer(modifier = Modifier.height(2.dp))
            // A transparent background lets the column's neutral background show through the
            // footer.
            PoweredByCaratLane(Color.Transparent)

            // Bottom margin after the footer.
            Spacer(modifier = Modifier.height(16.dp))

        }
    }
}
