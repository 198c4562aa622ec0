/*
 * Renders a full-screen instruction page shown before the user takes a photo for their membership
 * card: a heading with a camera icon, a subtitle, an empty bordered frame, five tip rows and a
 * continue button. Each tip row is drawn by MoreRowItem from a drawable id and a resolved string.
 * The screen holds no state. Tapping the button logs an analytics event and then hands control to
 * the caller through continueNavigation. A parameterless overload passes a no-op callback so the
 * layout can be previewed across screen sizes.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.nonScaledSp

@Composable
fun CardOnboardingInstruction(continueNavigation: () -> Unit ) {

    // The column is top-arranged and centred horizontally, so every child stacks from the top edge
    // over the dark background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.secondaryDarkColor)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        Spacer(modifier = Modifier.height(32.dp))

        // The heading text and camera icon share one centred row, with an 8dp gap between them.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {

            Text(
                text = stringResource(id = R.string.instructions),
                style = TextStyle(
                    color = colorResource(id = R.color.white),
                    fontSize = 32.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                    textAlign = TextAlign.Center,
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            val painter = painterResource(id = R.drawable.ic_camera)

            // Coil loads the drawable id as its model, and the synchronously obtained painter is
            // shown as the placeholder while that request runs; the null contentDescription marks
            // the icon as decorative.
            AsyncImage(
                model = R.drawable.ic_camera, placeholder = painter,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )

        }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(id = R.string.picture_of_yourself),
            style = TextStyle(
                color = colorResource(id = R.color.harmonies),
                fontSize = 16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                textAlign = TextAlign.Center,
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The content lambda is empty, so the card draws only a 240dp square frame with a 36dp
        // corner radius, a white border and elevation.
        Card(
            modifier = Modifier
                .height(240.dp)
                .width(240.dp),
            shape = RoundedCornerShape(36.dp),
            border = BorderStroke(1.15.dp, colorResource(id = R.color.white)),
            elevation = 8.dp
        ) {}

        Spacer(modifier = Modifier.height(32.dp))

        // The five tips appear in this fixed order, and each gets a drawable id plus a string
        // already resolved from resources.
        MoreRowItem(
            R.drawable.ic_light,
            stringResource(id = R.string.stand_facing_the_light)
        )
        MoreRowItem(
            R.drawable.ic_frame,
            stringResource(id = R.string.maintain_clean_background)
        )
        MoreRowItem(
            R.drawable.ic_smile,
            stringResource(id = R.string.smile_bright)
        )
        MoreRowItem(
            R.drawable.ic_camera_position,
            stringResource(id = R.string.position_yourself)
        )
        MoreRowItem(
            R.drawable.ic_dress,
            stringResource(id = R.string.dress_appropriately)
        )

        Spacer(modifier = Modifier.height(40.dp))

        // The style sets no colour; size, weight, font and alignment are its only settings.
        val textStyle = TextStyle(
            fontSize = 16.nonScaledSp,
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.lexend_medium)),
            textAlign = TextAlign.Center,
        )


        // The click lambda is wrapped in remember keyed on continueNavigation, so a new lambda is
        // built only when the caller passes a different callback instance.
        ButtonWithImage(
            modifier = Modifier.fillMaxWidth().height(44.dp),
            text = R.string.continue_text,
            textStyle = textStyle,
            imageId = R.drawable.ic_right_arrow_2,
            imageModifier = Modifier
                .padding(start = 8.dp, top= 4.dp)
                .size(24.dp),
            buttonClick = remember(continueNavigation) {
                {
                    // Logging runs before the callback, so the tap is recorded before control
                    // passes to continueNavigation.
                    AnalyticsHelper.trackEvent("memcard.create.instruction.contn.btn.tap")
                    continueNavigation()

                }

            })

        Spacer(modifier = Modifier.height(8.dp))


    }
}

/**
 * Draws one tip row with a green-tinted icon on the left and white text beside it. The icon must
 * be a drawable resource id, because it is handed straight to painterResource. The text takes
 * weight(1f), so it fills the remaining width and wraps there, while the icon keeps its own size.
 */
@Composable
fun MoreRowItem(
    icon: Int,
    text: String
) {

    Row(modifier = Modifier
        .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            tint = colorResource(id = R.color.tertiar_green)
        )
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            style = TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
            )
        )
    }

}

/**
 * This overload takes no parameters, so it does not clash with the navigating version, and it is
 * the one the screen-size previews render.
 */
@Composable
@PreviewScreenSizes
fun CardOnboardingInstruction() {
    // With an empty callback, a tap in preview only reaches the analytics call and never
    // navigates.
    CardOnboardingInstruction({
    })
}
