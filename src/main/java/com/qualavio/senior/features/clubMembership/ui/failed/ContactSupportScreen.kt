/*
 * Shows a full-screen failure page on the primary colour: an image, a "sorry" heading, a message,
 * and one action button. Two flags choose both the message and the button. isMembershipDetail is
 * checked before isMembershipPurchase, so when both are true the detail message and the
 * retry_payment label win. A click calls retryPayment when either flag is set, and
 * contactSupportNavigation otherwise.
 */
package com.qualavio.senior.features.clubMembership.ui.failed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * Neither callback runs during composition. Each click calls exactly one of them.
 */
@Composable
fun ContactSupportScreen(
    isMembershipPurchase: Boolean,
    isMembershipDetail: Boolean,
    retryPayment: () -> Unit,
    contactSupportNavigation: () -> Unit,
) {
    // The column is centred vertically, and the 80dp spacer is centred with everything else. The
    // image, text and button therefore sit 40dp (80 / 2) lower than they would without it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.primaryColor))
            .padding(horizontal = 24.dp, vertical = 0.dp)
        ,verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(Modifier.height(80.dp))
        // The model is a local drawable, and the placeholder is that same drawable, so the image
        // shows before Coil finishes loading. Inside only shrinks an image that is too large and
        // never enlarges it. The null description leaves the image out of accessibility
        // announcements.
        AsyncImage(
            placeholder = painterResource(R.drawable.fail_image_full),
            contentScale = ContentScale.Inside,
            model = R.drawable.fail_image_full,
            contentDescription = null,
            modifier = Modifier,
        )

        Spacer(Modifier.height(40.dp))

        Text(
            text = stringResource(id = R.string.sorry),
            style = TextStyle(
                color = colorResource(id = R.color.fail_colour),
                fontSize = getNonScaledSp(28),
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center,
            )
        )

        Spacer(Modifier.height(12.dp))

        // The branch order sets precedence. For example, isMembershipDetail=false with
        // isMembershipPurchase=true shows purchase_fail_msg.
        if (isMembershipDetail) {
            Text(
                text = stringResource(id = R.string.payment_not_success_),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center,
                )
            )
        } else if (isMembershipPurchase) {
            Text(
                text = stringResource(id = R.string.purchase_fail_msg),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center,
                )
            )
        } else {
            // This runs only when both flags are false, the same case in which the button routes
            // to support.
            Text(
                text = stringResource(id = R.string.age_detaction_contact_support),
                style = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center,
                )
            )
        }


        Spacer(Modifier.height(40.dp))

        // The label uses the same flag order as the message above, so each message always comes
        // with its matching label. For example, purchase_fail_msg is paired with retry_text, and
        // the fallback message is paired with contact_support.
        ButtonWithImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            text = stringResource(
                id =
                if (isMembershipDetail) R.string.retry_payment else if (isMembershipPurchase) R.string.retry_text else R.string.contact_support
            ),
            textStyle = TextStyle(
                color = Color.Unspecified,
                fontSize = getNonScaledSp(16),
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center,
            ),
            imageId = R.drawable.ic_right_arrow_2,
            imageModifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            enabled = true,
            buttonClick =  remember(isMembershipPurchase, isMembershipDetail, retryPayment, contactSupportNavigation) {
                {
                    // remember is keyed on both flags and both callbacks, so the lambda is rebuilt
                    // whenever any of them changes. Without those keys, a click could act on an
                    // old flag value or call an old callback. Both retry labels lead to the same
                    // retryPayment call.
                    if (isMembershipDetail || isMembershipPurchase) {
                        retryPayment()
                    } else {
                        // Only the fallback case, with both flags false, reaches the support
                        // navigation.
                        contactSupportNavigation()
                    }
                }
            },
        )
    }
}
