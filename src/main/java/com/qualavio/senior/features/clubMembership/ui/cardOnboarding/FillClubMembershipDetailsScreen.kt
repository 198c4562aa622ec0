/*
 * Shows a full-screen prompt to add club membership details: a title, a subtitle, an illustration
 * and a raised card with two choices. The screen keeps no state. Each choice logs its own
 * analytics event and then calls onNext with a flag, so the caller decides where navigation goes
 * next.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.nonScaledSp

/**
 * Passes a no-op callback, so tapping either button in the preview only records nothing and
 * changes nothing.
 */
@Preview(showBackground = true)
@Composable
fun FillClubMembershipDetailsScreenPreview() {
    FillClubMembershipDetailsScreen(onNext = {})
}

/**
 * [onNext] receives false when the user continues the set-up and true when it is postponed.
 */
@Composable
fun FillClubMembershipDetailsScreen(onNext: (Boolean) -> Unit) {
    // The column centres its children on both axes over the primary colour. The 24dp horizontal
    // padding keeps the centred texts and the card away from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.primaryColor))
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.fill_club_membership_details),
            style = TextStyle(
                color = Color(0xFF4C2B1A),
                fontSize = 32.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = stringResource(R.string.personalise_your_qualavio_club_membership_even_further),
            style = TextStyle(
                color = Color(0xFF4C2B1A),
                fontSize = 16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                textAlign = TextAlign.Center
            )
        )
        // Coil loads a local drawable id here. The same drawable is used as the placeholder, so
        // the picture is visible while the request resolves. A null content description marks it
        // as decorative for accessibility services, and ContentScale.Inside never scales it above
        // its intrinsic size.
        AsyncImage(
            model = R.drawable.kyc_dialog_image,
            contentDescription = null,
            modifier = Modifier,
            placeholder = painterResource(R.drawable.kyc_dialog_image),
            contentScale = ContentScale.Inside,
        )
        // The negative 16dp offset pulls the card up so it overlaps the bottom of the image.
        // Offset only moves drawing, not layout, so the outer column still reserves space at the
        // unshifted position.
        Card(
            shape = RoundedCornerShape(16.dp),
            elevation = 32.dp,
            modifier = Modifier.offset(
                y = (-16).dp
            )
        ) {
            // Both children fill the width, so the start alignment only affects the spacer. The
            // 24dp padding sets the inset inside the rounded card.
            Column(
                modifier = Modifier
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The primary action records the continue event before calling onNext(false). The
                // event is therefore logged even if the callback navigates away at once. The arrow
                // image sits 8dp after the text, is nudged 4dp down and is sized 24dp.
                ButtonWithImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    text = stringResource(R.string.continue_set_up),
                    textStyle = TextStyle(
                        fontSize = 16.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    ),
                    buttonClick = {
                        AnalyticsHelper.trackEvent("memcard.fill-details.cont.btn.tap")
                        onNext(false)
                    },
                    imageModifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 4.dp
                        )
                        .size(24.dp),
                    imageId = R.drawable.ic_right_arrow_2,
                    enabled = true
                )
                // Keeps an 8dp gap between the two stacked actions.
                Spacer(modifier = Modifier.height(8.dp))
                // The secondary action records the later event and then calls onNext(true), which
                // postpones the set-up. It uses the same logging-then-callback order as the
                // primary button.
                OutlinedButton(
                    onClick = {
                        AnalyticsHelper.trackEvent("memcard.fill-details.later.btn.tap")
                        onNext(true)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    content = {}
                )
            }
        }
    }
}
