/*
 * Renders the address confirmation panel of card onboarding: a heading, a note, the entered
 * address joined into one line, and Confirm and Edit buttons. The caller owns every field value as
 * a MutableState object. This composable only reads them. The two button handlers,
 * ConfirmAddressAction and EditAddressAction, are plain function objects that receive the same
 * state references. Both handlers set showAddressAlert to false, and only Confirm logs the address
 * and calls viewModel.updateProfileMeta.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.OutlinedButtonWithImage
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.ui.StringHelper

/**
 * The states list holds the state names that selectedStateIndex points into. context and viewModel
 * are only forwarded to ConfirmAddressAction, and showAddressAlert goes to both handlers, so the
 * caller decides what closing the alert leads to.
 */
@Composable
internal fun AddressConfirmationContent(
    states: List<String>,
    address1: MutableState<TextFieldValue>,
    address2: MutableState<TextFieldValue>,
    city: MutableState<TextFieldValue>,
    selectedStateIndex: MutableState<Int>,
    pincode: MutableState<TextFieldValue>,
    viewModel: CardOnboardingViewModel,
    context: Context,
    showAddressAlert: MutableState<Boolean>
) {

    // Fills the width on the otp_bg background, with 24dp side padding and 32dp top and bottom
    // padding, and centers every child horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.otp_bg))
            .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        // The heading, the note and every other text here take their sizes from getNonScaledSp
        // rather than plain sp values.
        Text(
            text = androidx.compose.ui.res.stringResource(id = R.string.confirm_your_address),
            modifier = Modifier,
            style = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = getNonScaledSp(20),
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
            )
        )

        Text(
            text = androidx.compose.ui.res.stringResource(id = R.string.your_card_would_be_delivered_to),
            modifier = Modifier,
            style = TextStyle(
                color = colorResource(id = R.color.switch_brown_color),
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )


        // The address line below reads each state's value during composition, so any change to
        // those fields recomposes it. selectedStateIndex must be a valid index into states, or the
        // lookup throws. An empty address2 still keeps its separator, giving a line shaped like
        // "A, , C, S - P".
        Spacer(modifier = Modifier.height(40.dp))
        // Full address as "address1, address2, city, state - pincode", each part in title case
        Text(
            text =  (StringHelper.toTitleCase(
                address1.value.text
            ) + ", "
                + StringHelper.toTitleCase(address2.value.text) + ", "
                + StringHelper.toTitleCase(city.value.text) + ", "
                + StringHelper.toTitleCase(states[selectedStateIndex.value]) + " - "
                + StringHelper.toTitleCase(pincode.value.text)),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = getNonScaledSp(14),
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(40.dp))

        // A new ConfirmAddressAction is built on each recomposition, but it holds the MutableState
        // objects themselves, so it reads the field values at tap time rather than the values
        // shown when it was built.
        ButtonWithImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            text = R.string.confirm,
            textStyle = TextStyle(
                fontSize = getNonScaledSp(16),
                fontFamily = FontFamily(
                    Font(
                        R.font.lexend_medium

                    )
                ),
                textAlign = TextAlign.Center
            ),
            imageId = R.drawable.ic_right_arrow_2,
            imageModifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            buttonClick = ConfirmAddressAction(
                states = states,
                viewModel = viewModel,
                context = context,
                showAddressAlert = showAddressAlert,
                address1 = address1,
                address2 = address2,
                selectedStateIndex = selectedStateIndex,
                city = city,
                pincode = pincode
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Edit receives only showAddressAlert, so tapping it closes the alert and leaves the typed
        // address fields unchanged.
        OutlinedButtonWithImage(
            textId = R.string.edit_address,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            stroke = BorderStroke(1.dp, colorResource(R.color.secondaryTextColor)),
            imageId = R.drawable.edit,
            modifierImage = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            textStyle = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = getNonScaledSp(16),
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(
                    Font(
                        R.font.lexend_medium
                    )
                )
            ),
            shareClick = EditAddressAction(showAddressAlert = showAddressAlert)
        )
    }
}
