/*
 * Lays out the bottom section of the enter-name step of SIP creation: a full-width panel holding a
 * continue button and, below it, either the CaratLane footer or plain spacing. The click handler
 * comes from ContinueNameAction, built from the SIP data, the action callback and the shared name
 * state, so this content keeps no state of its own. It is an extension on ColumnScope, so it can
 * only be called from inside a parent Column's content.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * nameOfGoal and isKeyboardOpen are state objects owned by the caller. Reading
 * isKeyboardOpen.value in this body makes the panel recompose whenever the keyboard opens or
 * closes.
 */
@Composable
fun ColumnScope.EnterNameForSIPColumnContent(
    sipData: LocalDataSIP,
    onAction: (EnterNameForSIPScreenAction) -> Unit,
    nameOfGoal: MutableState<String>,
    isKeyboardOpen: State<Keyboard>
) {
    // Background is applied before padding, so the neutrals_1 colour spans the full width while
    // the button sits inset 24dp on each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.neutrals_1))
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed gap between the top of the panel and the continue button.
        Spacer(modifier = Modifier.height(24.dp))

        // nameOfGoal.value is read when the button is clicked, so the latest typed name (or
        // "Custom" when it is empty) becomes the bucketName sent with OnContinueClicked.
        ButtonWithImage(
            Modifier
                .fillMaxWidth()
                .height(44.dp),
            R.string.continue_planning,
            textStyle = TextStyle(
                fontSize = getNonScaledSp(16),
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center,
            ),
            R.drawable.ic_right_arrow_2,
            Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            true,
            buttonClick = ContinueNameAction(sipData, onAction, nameOfGoal)
        )

        // The CaratLane footer is only shown while the keyboard is hidden
        if (isKeyboardOpen.value == Keyboard.Closed) {
            // Only a 2dp gap is used here because the footer below supplies the remaining space at
            // the bottom.
            Spacer(modifier = Modifier.height(2.dp))
            PoweredByCaratLane(Color.Transparent)
        } else {
            // With the keyboard open and the footer hidden, this 24dp gap matches the spacing
            // above the button.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
