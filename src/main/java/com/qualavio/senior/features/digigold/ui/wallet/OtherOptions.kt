/*
 * Draws the wallet's "other options" card: a heading, then a rounded, shadowed panel with two
 * fixed action rows and one nominee row. Every row only forwards its tap to a caller-supplied
 * callback, so navigation stays outside this composable. Which nominee row appears depends on
 * nomineeState, which may be null before any state arrives.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.ui.common.component.NomineeDetailUi
import com.qualavio.senior.ui.common.component.OtherOptionsRow
import com.qualavio.senior.ui.common.components.getNonScaledSp

@Composable
fun OtherOptions(
    nomineeState: DigigoldWalletViewModel.NomineeUIState?,
    sellGoldScreen: () -> Unit,
    convertDigiGoldToJewellery: () -> Unit,
    goToNomineeScreen: (Nominee?) -> Unit
) {
    // Padding is applied as 24dp horizontally and then 16dp on top only; the space below comes
    // from the inner panel's vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.primaryColor))
            .padding(horizontal = 24.dp)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.other_options),
            style = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                fontSize = 16.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
            )
        )
        // Padding comes before shadow and background, so the 16dp vertical gap sits outside the
        // panel, and the shadow uses the same 16dp rounded shape as the background so it follows
        // the drawn corners.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .shadow(8.dp, RoundedCornerShape(16.dp))
                .background(colorResource(id = R.color.otp_bg), RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both fixed rows pass false as the third argument; only the Loading or null nominee
            // branch passes true.
            OtherOptionsRow(
                R.drawable.diamond,
                stringResource(R.string.claim_gold_jewellery),
                false
            ) {
                convertDigiGoldToJewellery()
            }
            Divider()
            OtherOptionsRow(R.drawable.wallet, stringResource(R.string.sell_gold_from_wallet),false) {
                sellGoldScreen()
            }
            Divider()
            // Error and Empty both fall back to the add-nominee row, so a failed load looks the
            // same as having no nominee.
            when (nomineeState) {
                is DigigoldWalletViewModel.NomineeUIState.Error,
                is DigigoldWalletViewModel.NomineeUIState.Empty -> {
                    OtherOptionsRow(
                        R.drawable.person_add,
                        stringResource(R.string.add_nominee),
                        false
                    ){
                        goToNomineeScreen(null)
                    }
                }

                is DigigoldWalletViewModel.NomineeUIState.Success -> {
                    // The is-check smart-casts nomineeState, so its data can be read here; the
                    // same object is handed back on tap.
                    val data = nomineeState.data
                    NomineeDetailUi(nominee = data) {
                        goToNomineeScreen(data)
                    }
                }

                is DigigoldWalletViewModel.NomineeUIState.Loading,
                null -> {
                    OtherOptionsRow(
                        R.drawable.person_add,
                        stringResource(R.string.add_nominee),
                        true
                    ){
                        goToNomineeScreen(null)
                    }
                }

                else -> {}
            }
        }

    }
}
