/*
 * Renders a FAQ card that starts collapsed and expands once: a title and a thin divider, then two
 * question-and-answer items, with two more shown only after "See more" is tapped. A single
 * remembered boolean in FaqCard drives both the extra items and the button. Nothing sets it back
 * to false, so the card cannot collapse again. FaqCardItem stacks a question over its answer and
 * adds a dotted divider below unless told not to, and FaqCard turns that off only for the very
 * last item.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

// FAQ card of the membership details screen and its question-and-answer items.

@Composable
internal fun FaqCard(modifier: Modifier) {

    // The remember block keeps this flag across recompositions, and it starts at false each time
    // the card enters composition.
    val showMore = remember { mutableStateOf(false) }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(id = R.color.otp_bg)
    ) {
        // The two padding calls add up, giving 24dp on each side, 24dp on top and 16dp at the
        // bottom inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Frequently asked questions",
                style = TextStyle(
                    color = colorResource(id = R.color.switch_brown_color),
                    fontSize = 20.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                )
            )

            // The vertical padding leaves 16dp of space above and below the 0.3dp line that
            // separates the title from the items.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                color = Color(0xFF948076),
                thickness = 0.3.dp
            )


            // The first two items are always shown and keep the default divider, so a dotted line
            // follows each of them, including the second when the card is collapsed.
            FaqCardItem(
                Modifier,
                "Q How can I sign up for the senior citizen club membership on the app?",
                "A Download the app, register, then select the senior citizen club membership option to sign up."
            )
            FaqCardItem(
                Modifier,
                "Q How can I sign up for the senior citizen club membership on the app?",
                "A Download the app, register, then select the senior citizen club membership option to sign up."
            )
            // Reading showMore.value here ties this block to the state, so setting it to true
            // recomposes the card and adds the third and fourth items.
            if (showMore.value) {
                FaqCardItem(
                    Modifier,
                    "Q How can I sign up for the senior citizen club membership on the app?",
                    "A Download the app, register, then select the senior citizen club membership option to sign up."
                )
                // This is the last item when expanded, so it passes false and the card ends on its
                // answer and the 16dp bottom padding.
                FaqCardItem(
                    Modifier,
                    "Q How can I sign up for the senior citizen club membership on the app?",
                    "A Download the app, register, then select the senior citizen club membership option to sign up.",
                    false
                )
            }
            // The button shows only while collapsed, and tapping it sets the flag. That single
            // change reveals the extra items and removes the button in the same recomposition.
            if (!showMore.value) {
                TextButton(onClick = {
                    showMore.value = true
                }) {
                    Text(
                        text = "See more",
                        style = TextStyle(
                            color = colorResource(id = R.color.secondarycolor),
                            fontSize = 14.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                }
            }
        }
    }
}

/**
 * Lays out one entry left-aligned, with the question in the darker colour above the answer, both
 * at 14 in the same font.
 */
@Composable
internal fun FaqCardItem(modifier: Modifier, q: String, a: String, divider: Boolean = true) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = q,
            style = TextStyle(
                color = colorResource(id = R.color.secondaryDarkColor),
                fontSize = 14.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )
        Text(
            text = a,
            style = TextStyle(
                color = colorResource(id = R.color.switch_brown_color),
                fontSize = 14.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )
        // When enabled, the divider spans the full width with 24dp above and below, which sets the
        // spacing between consecutive items.
        if (divider)
            DottedDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
            )
    }
}
