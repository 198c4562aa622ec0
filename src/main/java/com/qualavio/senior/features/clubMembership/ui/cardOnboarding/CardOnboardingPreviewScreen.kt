/*
 * Shows a photo the user has just taken inside a fixed-size rounded card, under a title and a hint
 * line, with a confirm button and a retake button below it. Each button first sends its own
 * analytics event through AnalyticsHelper and only then calls the navigation lambda the caller
 * passed in. The screen keeps no state of its own: the photo file and both callbacks come from
 * outside, and every size is a fixed dp value.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.TextWithImageButton
import com.qualavio.senior.ui.common.components.getNonScaledSp
import java.io.File

/**
 * The photo may be null. Neither callback is called during composition; each runs only from its
 * button's click handler, after that button's tracking call.
 */
@Composable
fun CardOnboardingPreviewScreen(
    photo: File?,
    confirmNavigation: () -> Unit,
    retakeNavigation: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = R.color.secondaryDarkColor)),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Spacer(modifier = Modifier.height(32.dp))
    // The title and its icon are centred as a pair, horizontally and vertically, with 8 dp between
    // them.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This text size, like every other one on this screen, goes through getNonScaledSp rather
        // than a plain sp literal.
        Text(
            text = stringResource(id = R.string.preview),
            style = TextStyle(
                fontSize = getNonScaledSp(32),
                color = colorResource(id = R.color.white),
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Sized by the space left alone, the icon was drawn as tall as that space and the photo
        // frame below got no height; it keeps the icon size of this screen's buttons.
        AsyncImage(
            model = R.drawable.ic_selfie,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.ic_camera),
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.size(24.dp),
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(id = R.string.check_and_modify_photo),
        style = TextStyle(
            fontSize = getNonScaledSp(16),
            color = colorResource(id = R.color.harmonies),
            fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
            textAlign = TextAlign.Center,
        ),
    )
    Spacer(modifier = Modifier.height(32.dp))
    // The frame is fixed at 240 by 340 dp whatever the photo's shape, so the image inside must fit
    // itself to it.
    Card(
        modifier = Modifier
            .height(340.dp)
            .width(240.dp),
        shape = RoundedCornerShape(36.dp),
        border = BorderStroke(1.15.dp, colorResource(id = R.color.white)),
        elevation = 8.dp,
    ) {
        // Crop scales the photo to cover the whole card and trims the overflow. For example, a
        // 1200 by 1600 photo scales by max(240/1200, 340/1600) = 0.2125 to 255 by 340 dp, and 7.5
        // dp is cut from each side. The ic_person placeholder is shown while the image loads.
        AsyncImage(
            model = photo,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.ic_person),
            contentScale = ContentScale.Crop,
        )
    }
    // Together with the next spacer this leaves 64 dp between the card and the confirm button.
    Spacer(modifier = Modifier.height(32.dp))
    Spacer(modifier = Modifier.height(32.dp))
    // The button is always enabled, so a tap always logs the confirm event and then navigates.
    ButtonWithImage(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        text = R.string.confirm,
        textStyle = TextStyle(
            fontSize = getNonScaledSp(16),
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.lexend_medium)),
            textAlign = TextAlign.Center,
        ),
        imageId = R.drawable.ic_right_arrow_2,
        imageModifier = Modifier
            .padding(start = 8.dp, top = 4.dp)
            .size(24.dp),
        enabled = true,
        buttonClick = {
            AnalyticsHelper.trackEvent("memcard.create.preview.confirm.btn.tap")
            confirmNavigation()
        },
    )
    Spacer(modifier = Modifier.height(12.dp))
    // This button uses the same arrow icon, height and text style as the confirm button, and sets
    // its text colour to white explicitly.
    TextWithImageButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        text = R.string.retake,
        imageId = R.drawable.ic_right_arrow_2,
        textStyle = TextStyle(
            fontSize = getNonScaledSp(16),
            fontWeight = FontWeight.W500,
            fontFamily = FontFamily(Font(R.font.lexend_medium)),
            textAlign = TextAlign.Center,
        ),
        textColor = colorResource(id = R.color.white),
        buttonClick = {
            AnalyticsHelper.trackEvent("memcard.create.preview.retake.btn.tap")
            retakeNavigation()
        },
    )
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * The preview passes a null photo and empty lambdas, so the screen renders without a file or a
 * navigation target; a tap still reaches the trackEvent call but goes nowhere.
 */
@Preview
@Composable
fun CardOnboardingPreviewScreen() = CardOnboardingPreviewScreen(null, {}, {})
