/*
 * Lays out the lower block of the SIP amount screen: a full-width continue button, followed either
 * by the powered-by note or by extra bottom space. The shared Compose state passed to the
 * constructor is read during composition, so a change to the enabled flag or to the keyboard state
 * recomposes this block. The SIP data, the action callback and the amount-of-saving state are only
 * passed on to ContinueClickAction, which becomes the button's click handler.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.nonScaledSp

/**
 * Holds no state of its own: every field is a reference owned by the caller, so these must be the
 * same instances that the rest of the screen writes to.
 */
internal class EnterAmountForSIPColumnContent (
    private val buttonEnabledState: MutableState<Boolean>,
    private val sipData: LocalDataSIP,
    private val onAction: (EnterAmountForSIPAction) -> Unit,
    private val amountOfSaving: MutableDoubleState,
    private val isKeyboardOpen: State<Keyboard>
) {

    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a column, yet it
     * places its content in a nested Column of its own.
     */
    @Composable
    operator fun ColumnScope.invoke() {

        Column(

            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.neutrals_1))
                .padding(horizontal = 24.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {

            Spacer(Modifier.height(24.dp))

            // A new ContinueClickAction is built on each recomposition from the current
            // references, and the enabled flag is read here, so toggling it redraws the button.
            ButtonWithImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                ,
                text =R.string.continue_planning,
                textStyle = TextStyle(
                    fontSize = 16.nonScaledSp,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center,
                ),
                imageId = R.drawable.ic_right_arrow_2,
                imageModifier = Modifier.padding(start = 8.dp, top = 4.dp).size(24.dp),
                enabled = buttonEnabledState.value ,
                buttonClick = ContinueClickAction(sipData, onAction , amountOfSaving),

                )

            // The CaratLane note only shows while the keyboard is closed
            if (isKeyboardOpen.value == Keyboard.Closed) {

                Spacer(Modifier.height(2.dp))

                PoweredByCaratLane(Color.Transparent)

            } else {

                // Any Keyboard value other than Closed lands here, which leaves a 24dp gap below
                // the button in place of the note.
                Spacer(Modifier.height(24.dp))

            }


        }

    }

}
