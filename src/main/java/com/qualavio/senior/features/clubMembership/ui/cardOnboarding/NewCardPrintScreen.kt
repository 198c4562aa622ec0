/*
 * Builds the confirmation screen shown once a membership card is set up. It shows a tick, a
 * preview of the card, a status message and a continue button. NewCardPrintScreen composes
 * MembershipCard with the ID read from UserUtils and no referral code. It then picks its wording
 * from the isSenior flag and UserUtils.isSeniorCitizen(). MembershipCard lays out the card face,
 * using the vertical() modifier so its turned ID label takes up its rotated bounds. The screen
 * keeps no state; its only exit is the onNext callback.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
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
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.StringHelper
import com.lightspark.composeqr.QrCodeColors
import com.lightspark.composeqr.QrCodeView

/**
 * Passing a null photo makes MembershipCard fall back to the default card image, so the preview
 * needs no network image.
 */
@Preview
@Composable
fun NewCardPrintScreenPreview() {
    NewCardPrintScreen(
        photo = null,
        name = "Hello World",
        onNext = {},
        isSenior = true
    )
}

/**
 * isSenior chooses between the printed-card message with a delivery note and the pending-card
 * message. UserUtils.isSeniorCitizen() then chooses the wording inside either branch. onNext
 * defaults to a no-op.
 */
@Composable
fun NewCardPrintScreen(
    photo: String?,
    name: String,
    onNext: () -> Unit = {},
    isSenior: Boolean
) {
    // background comes before padding in the chain, so the dark colour also fills the 24dp side
    // and top insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.secondaryDarkColor))
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_tick_green),
            contentDescription = ""
        )
        // The extra 32dp horizontal padding adds to the column's 24dp, insetting the card 56dp
        // from each screen edge. referralCode is not passed and stays null, so this screen never
        // draws a QR code.
        MembershipCard(
            modifier = Modifier
                .padding(top = 24.dp)
                .padding(horizontal = 32.dp),
            name = name,
            photo = photo,
            membershipId = UserUtils.membershipId()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // There are four cases. With isSenior set, a senior citizen sees
        // your_card_is_getting_printed and anyone else sees the _child variant, and both are
        // followed by the delivery line. Without isSenior, the text is card_pending_text_senior or
        // card_pending_text, with no delivery line.
        if (isSenior) {
            if (UserUtils.isSeniorCitizen())
                Text(
                    text = stringResource(R.string.your_card_is_getting_printed),
                    style = TextStyle(
                        color = colorResource(R.color.white),
                        fontSize = getNonScaledSp(20),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Center
                    )
                )
            else
                Text(
                    text = stringResource(R.string.your_card_is_getting_printed_child),
                    style = TextStyle(
                        color = colorResource(R.color.white),
                        fontSize = getNonScaledSp(20),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Center
                    )
                )
            Spacer(modifier = Modifier.height(4.dp))
            // This delivery line appears only in the printed branch, in the lighter harmonies
            // colour at 16 rather than 20.
            Text(
                text = stringResource(R.string.it_will_be_delivered_in_5_7_business_days),
                style = TextStyle(
                    color = colorResource(R.color.harmonies),
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                    textAlign = TextAlign.Center
                )
            )
        } else {
            if (UserUtils.isSeniorCitizen()) {
                Text(
                    text = stringResource(R.string.card_pending_text_senior),
                    style = TextStyle(
                        color = colorResource(R.color.white),
                        fontSize = getNonScaledSp(20),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Center
                    )
                )
            } else {
                Text(
                    text = stringResource(R.string.card_pending_text),
                    style = TextStyle(
                        color = colorResource(R.color.white),
                        fontSize = getNonScaledSp(20),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // The bare true argument is matched by position to whichever ButtonWithImage parameter
        // follows imageModifier, so it must stay in this slot if arguments are reordered.
        ButtonWithImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            text = R.string.continue_text,
            textStyle = TextStyle(
                fontSize = getNonScaledSp(16),
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            ),
            imageId = R.drawable.ic_right_arrow_2,
            imageModifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            true,
            buttonClick = {
                onNext()
            }
        )
    }
}

/**
 * A null or empty membershipId hides the ID label, and a null referralCode hides the QR code. The
 * rest of the card is always drawn. name is shown upper-cased, and photo falls back to a default
 * image.
 */
@Composable
fun MembershipCard(
    modifier: Modifier,
    name: String,
    photo: String?,
    membershipId: String? = null,
    referralCode: String? = null
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = 8.dp
    ) {
        // A Box draws its children in declaration order, so the Column below is drawn above the
        // rotated ID label.
        Box(contentAlignment = Alignment.TopStart) {
            // The let block skips null, and the isNotEmpty check skips "", so only a real ID is
            // formatted and shown with the "ID: " prefix.
            membershipId?.let {
                if (it.isNotEmpty()) {
                    val membershipString = StringHelper.membershipIdFormat(it)
                    // padding is applied outside vertical(), so the 12dp start and 88dp top
                    // offsets position the already swapped box. rotate(270f) then turns the glyphs
                    // to read bottom-to-top along the card's left edge.
                    Text(
                        text = "ID: $membershipString",
                        modifier = Modifier
                            .padding(start = 12.dp, top = 88.dp)
                            .vertical()
                            .rotate(270f),
                        style = TextStyle(
                            color = colorResource(R.color.text_colour),
                            fontSize = getNonScaledSp(9),
                            fontFamily = FontFamily(Font(R.font.lato_regular))
                        )
                    )
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // align(End) pushes the logo to the right edge. ContentScale.Inside only shrinks
                // the drawable to fit the 36dp height and never enlarges it.
                AsyncImage(
                    model = R.drawable.qualavio_club,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 24.dp, end = 24.dp)
                        .height(36.dp)
                        .align(Alignment.End),
                    placeholder = painterResource(R.drawable.qualavio_club),
                    contentScale = ContentScale.Inside
                )
                // This is the fixed 108x132dp photo frame, bordered in the same dark colour as the
                // screen background.
                Card(
                    modifier = Modifier
                        .padding(top = 48.dp)
                        .width(108.dp)
                        .height(132.dp)
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(8.dp),
                    border = BorderStroke(1.dp, colorResource(id = R.color.secondaryDarkColor))
                ) {
                    // photo.isNullOrEmpty() sends both null and "" to the bundled image. Any other
                    // string is handed to the image loader as its model, with the same bundled
                    // image shown while it loads. FillBounds stretches the picture to the frame,
                    // ignoring its aspect ratio.
                    AsyncImage(
                        model = if (photo.isNullOrEmpty()) R.drawable.img_user_card else photo,
                        contentDescription = null,
                        placeholder = painterResource(R.drawable.img_user_card),
                        contentScale = ContentScale.FillBounds
                    )
                }
                // The greeting is a literal string, placed directly above the name and centred.
                Text(
                    text = "Hello! I'm",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = colorResource(R.color.secondaryDarkColor),
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_light)),
                        textAlign = TextAlign.Center
                    )
                )
                // with(StringHelper) brings the safeToUpperCase extension into scope for name.
                Text(
                    text = with(StringHelper) { name.safeToUpperCase() },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    style = TextStyle(
                        color = colorResource(R.color.secondaryDarkColor),
                        fontSize = getNonScaledSp(24),
                        fontFamily = FontFamily(Font(R.font.lexend_bold)),
                        textAlign = TextAlign.Center
                    )
                )
                // The Box wraps its children, so its size comes from them, plus 36dp on each side,
                // 48dp above and 24dp below.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 36.dp)
                        .padding(top = 48.dp, bottom = 24.dp)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The link is built on every composition, even when referralCode is null, but
                    // it is only used inside the check below.
                    val inviteLink =
                        "https://www.clubapp.example/referral?code=$referralCode"
                    // The if statement has no braces, so it guards only QrCodeView. The
                    // placeholder image below is composed whether or not a code exists.
                    if (referralCode != null)
                    // The 36dp code sits at the bottom-start corner of the area, drawn as white
                    // modules on the dark background colour.
                    QrCodeView(
                        data = inviteLink,
                        modifier = Modifier
                            .size(36.dp)
                            .align(Alignment.BottomStart),
                        colors = QrCodeColors(
                            foregroundColor = Color.White,
                            backgroundColor = colorResource(R.color.secondaryDarkColor)
                        )
                    )
                    // This image is declared after the QR view, so the Box draws it on top of the
                    // code. FillWidth scales the image to the available width.
                    AsyncImage(
                        model = R.drawable.img_card_qr_placeholder,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        placeholder = painterResource(R.drawable.img_card_qr_placeholder),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}

// Swaps the measured width and height so content rotated by 90/270 degrees takes up its rotated bounds.
fun Modifier.vertical() =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        // The reported size swaps width and height. For example, text measured at 100 wide and 20
        // high takes up a 20-wide, 100-high slot.
        layout(placeable.height, placeable.width) {
            // These offsets centre the unrotated content on the swapped slot. With width 100 and
            // height 20, x = -(50 - 10) = -40 and y = -(10 - 50) = 40. The content then spans
            // -40..60 by 40..60, centred at (10, 50), which is the centre of the 20x100 slot, so a
            // later rotation about the centre lands inside it.
            placeable.place(
                x = -(placeable.width / 2 - placeable.height / 2),
                y = -(placeable.height / 2 - placeable.width / 2)
            )
        }
    }
