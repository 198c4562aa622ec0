/*
 * Shows a full-screen notice that a transaction failed, with an icon, explanatory text and two
 * actions. The caller passes contactSupportClick and closeButtonClick, and the screen only
 * forwards taps to them. Apart from scroll position, it keeps no state. The scrolling column is
 * split by weight into an upper box, holding the message and the support button, and a smaller
 * lower box holding the close button. The same background color is passed to StatusBarColor
 * whenever the host window is available.
 */
package com.qualavio.senior.features.digigold.ui.transactions.failed

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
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
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import java.util.Locale

/**
 * Both callbacks are required. Composition does not call them; they run only when one of the two
 * buttons is tapped.
 */
@Composable
fun TransactionFailedScreen(
    contactSupportClick: () -> Unit,
    closeButtonClick: () -> Unit
) {
    val context = LocalView.current.context
    // This requires the composable to be hosted where the view's context is an Activity. Any other
    // context type makes the cast throw ClassCastException during composition.
    val window = (context as Activity).window
    val scrollState = rememberScrollState()
    // This color is read once and used for both the column background and the StatusBarColor call,
    // so the two stay in step.
    val backgroundColor = colorResource(R.color.brown)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Activity.window is a platform type that can be null, so StatusBarColor is only called
        // once a window exists.
        if (window != null) {
            StatusBarColor(window = window, color = backgroundColor)
        }
        // When the column's height is bounded, the 1f weight here and the 0.3f weight below split
        // the leftover height about 77 to 23 percent. For example, 1300 px of leftover height
        // gives 1000 px and 300 px.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 60.dp, end = 60.dp)
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(40.dp))
                Image(
                    painter = painterResource(R.drawable.error_1),
                    contentDescription = null,
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Every text on this screen takes its size from getNonScaledSp rather than plain
                // sp, and uses the primaryColor resource and the lexend_medium font.
                Text(
                    stringResource(R.string.transaction_failed),
                    style = TextStyle(
                        color = colorResource(R.color.primaryColor),
                        fontSize = 24.getNonScaledSp(),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    stringResource(R.string.we_are_unable_to_process_your_request_currently_you_can_try_again_later),
                    style = TextStyle(
                        color = colorResource(R.color.primaryColor),
                        fontSize = 12.getNonScaledSp(),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    ),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    stringResource(R.string.or).uppercase(Locale.getDefault()),
                    style = TextStyle(
                        color = colorResource(R.color.primaryColor),
                        fontSize = 12.getNonScaledSp(),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    ),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    stringResource(R.string.click_on_contact_support_below_to_connect_with_our_support_team),
                    style = TextStyle(
                        color = colorResource(R.color.primaryColor),
                        fontSize = 12.getNonScaledSp(),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    ),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(32.dp))
                ButtonWithImage(
                    modifier = Modifier.height(44.dp),
                    text = R.string.contact_support_,
                    textStyle = TextStyle(
                        fontSize = 16.getNonScaledSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    ),
                    imageId = R.drawable.contact_support,
                    imageModifier = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .size(24.dp),
                    enabled = true
                ) {
                    contactSupportClick()
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.3f),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This text is styled as the close button instead of being a separate button
                // component, so its look and its tap target come entirely from this modifier
                // chain.
                Text(
                    stringResource(R.string.close),
                    modifier = Modifier
                        .border(
                            2.dp,
                            colorResource(R.color.primaryColor),
                            RoundedCornerShape(8.dp)
                        )
                        .width(232.dp)
                        .height(44.dp)
                        .clickable {
                            closeButtonClick()
                        }
                        .padding(
                            start = 24.dp,
                            top = 8.dp,
                            end = 24.dp,
                            bottom = 8.dp
                        )
                    ,
                    color = colorResource(R.color.primaryColor),
                    style = TextStyle(
                        fontSize = 16.getNonScaledSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
                // This spacer keeps the close button 24dp above the bottom edge of its weighted
                // box, so the button is not centered exactly.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

@Preview
@Composable
fun TransactionFailedScreenPreview() {
    // The trailing lambda fills closeButtonClick, so both callbacks are no-ops in the preview.
    TransactionFailedScreen(contactSupportClick = {}) {

    }
}
