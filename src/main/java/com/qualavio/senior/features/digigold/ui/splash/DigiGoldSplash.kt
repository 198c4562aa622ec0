/*
 * Renders a scrollable splash screen with a looping video in a bordered card, a terms notice and a
 * proceed button, and reports each user action through callbacks supplied by the caller. The
 * screen does no navigation itself: closing, opening the terms and continuing all go back out
 * through closeButton, opentNC and continueClick. The proceed button's enabled flag is read from
 * checkedState through a derived state, so only a change in that result recomposes its readers. A
 * separate stateless checkbox draws a checked or unchecked icon and hands the toggled value back
 * to its caller.
 */
package com.qualavio.senior.features.digigold.ui.splash

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.LoopingVideoPlayer
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * Each callback is invoked only from a click handler, never during composition, so the caller can
 * navigate or change state inside it.
 */
@Composable
fun DigiGoldSplashScreen(
    continueClick: () -> Unit,
    opentNC: () -> Unit,
    closeButton: () -> Unit
) {
    // Remembered across recompositions and starts as true, so the proceed button is enabled on
    // first display; reads go through .value because the MutableState object itself is held, not
    // delegated.
    var checkedState = remember { mutableStateOf(true) }
    // derivedStateOf re-reads checkedState.value when it changes, and readers of buttonEnabled
    // recompose only when the derived result differs.
    val buttonEnabled by remember { derivedStateOf { checkedState.value } }
    // Passed to the player unchanged; since it starts true, playback begins as soon as the screen
    // is composed.
    var isPlaying by remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Builds an android.resource URI from the app's package name and the raw resource id, which
    // lets the player open a bundled video without a file path.
    val videoUri = Uri.parse("android.resource://${context.packageName}/${R.raw.digi_gold_image_1}")
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.primaryColor)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // clickable on the Row makes the label and the icon a single tap target for closeButton,
        // and align(End) pushes it to the right edge even though the parent column aligns children
        // to Start.
        Row(
            modifier = Modifier
                .padding(top = 24.dp, end = 24.dp)
                .align(alignment = Alignment.End)
                .clickable { closeButton() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                stringResource(R.string.close),
                color = colorResource(R.color.secondaryTextColor),
                style = TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.End
                )
            )
            Spacer(modifier = Modifier.width(8.dp))
            // contentDescription is null because the text beside it already names the action.
            Icon(
                painter = painterResource(id = R.drawable.new_close),
                contentDescription = null,
                tint = colorResource(R.color.secondaryTextColor)
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        val customShape = RoundedCornerShape(30.dp)
        val customBorder = BorderStroke(0.3.dp, colorResource(id = R.color.tuscany))
        // Padding comes before aspectRatio, so the ratio applies to the space left after 70dp on
        // each side: on a 360dp-wide screen the card is 220dp wide and about 220 / 0.5277778 ≈
        // 417dp tall, with the 32dp bottom padding outside it.
        Card(
            modifier = Modifier
                .background(Color.Transparent)
                .padding(horizontal = 70.dp)
                .padding(bottom = 32.dp)
                .aspectRatio(0.5277778f),
            shape = customShape,
            border = customBorder,
            elevation = 4.dp
        ) {
            // The player takes the card's full width, and the card's rounded shape clips the video
            // to its corners.
            LoopingVideoPlayer(
                modifier = Modifier.fillMaxWidth(),
                videoUri = videoUri,
                isPlaying = isPlaying
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(.25f)
                    .padding(24.dp, 0.dp, 24.dp, 0.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                // Only the final phrase gets the underline span; the preceding text keeps the
                // Text's own style.
                val message = buildAnnotatedString {
                    append("By clicking proceed, I confirm that I have read and agreed to comply with the ")
                    withStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append("terms and conditions.")
                    }
                }
                // clickable wraps the whole Text, so tapping anywhere in the sentence, not only
                // the underlined phrase, calls opentNC.
                Text(message, modifier = Modifier
                    .padding(8.dp, 0.dp, 0.dp, 8.dp)
                    .clickable { opentNC() },
                    color = colorResource(R.color.secondaryTextColor),
                    style = TextStyle(
                        fontSize = getNonScaledSp(12),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        textAlign = TextAlign.Start
                    )
                )


                Spacer(modifier = Modifier.width(16.dp))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The click is checked against buttonEnabled again here, so continueClick runs only
            // while it is true, whatever ButtonWithImage does with enabled.
            ButtonWithImage(

                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                , text = R.string.proceed,

                textStyle = TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                ),
                imageId = R.drawable.ic_right_arrow_2,
                imageModifier = Modifier
                    .padding(8.dp, 4.dp, 0.dp, 0.dp)
                    .size(24.dp),

                enabled = buttonEnabled,
                boxModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                buttonClick = {
                    if (buttonEnabled)
                        continueClick()
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Centers the powered-by component horizontally; its transparent box color lets the
            // screen's background colour show through.
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                PoweredByCaratLane(poweredBoxColor = Color.Transparent)
            }
        }
    }
}
/**
 * Holds no state of its own: it draws the icon for checked and reports the toggled value, so the
 * caller must feed that value back into checked for the icon to change.
 */
@Composable
fun CustomCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,


) {

    val icon = painterResource(
        if (checked) R.drawable.ic_check_box_checked_filled else R.drawable.ic_check_box_unchecked
    )

    // The 24dp Box is the tap target; a click passes !checked, so a checked box reports false and
    // an unchecked one reports true.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(24.dp)
            .clickable (onClick = { onCheckedChange(!checked) })
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = colorResource(R.color.secondaryTextColor),
        )
    }
}
