/*
 * Renders an onboarding screen that asks whether the user is above an age limit and hands the
 * answer to the caller through callbacks. A toolbar stays fixed at the top while the rest scrolls:
 * a logo, then a card with rounded top corners holding the question, an explanatory line and two
 * answer buttons. The screen keeps no state apart from its scroll position, so the caller decides
 * what each answer leads to.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.UserUtils

/**
 * Each of the three lambdas is called only from a click handler, never during composition, so
 * passing navigation actions here does not trigger navigation while the screen is built.
 */
@Composable
fun SelectAgeCompose(
    backNavigation: () -> Unit,
    yesButtonNavigation: () -> Unit,
    noButtonNavigation: () -> Unit
) {
    // Sets the gap between the logo and the card.
    val paddingTop = 40.dp

    // The scroll position starts at the top and is remembered across recompositions, so redrawing
    // the screen does not jump the content back up.
    val scrollState = rememberScrollState(0)
    // The outer column is not scrollable, so the toolbar stays in place while the inner column
    // scrolls beneath it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first lambda routes the toolbar's back action to backNavigation; the remaining
        // arguments are passed positionally as shown.
        BackTitleToolbar(
            "",
            { backNavigation.invoke() },
            {},
            colorResource(id = R.color.brown),
            colorResource(id = R.color.white),
            0.dp
        )
        // The brown background is applied before verticalScroll in the modifier chain, so it fills
        // the column's own bounds rather than following the scrolled content.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.brown))
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The same drawable used as the model also serves as the placeholder, so the logo is
            // visible before the asynchronous load finishes.
            val imagePlaceHolder: Painter = painterResource(id = R.drawable.new_white_logo)
            // ContentScale.Inside only scales the logo down to fit the full-width, 110 dp area and
            // never enlarges it.
            AsyncImage(
                model = R.drawable.new_white_logo,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp),
                placeholder = imagePlaceHolder,
                contentScale = ContentScale.Inside
            )
            // Separates the logo from the card using the gap defined at the top of the function.
            Spacer(modifier = Modifier.height(paddingTop))
            // Only the top two corners are rounded, giving a sheet that rises from the bottom; the
            // 300 dp bottom padding adds space below the buttons inside the scrollable area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .background(colorResource(R.color.material_cardview), RoundedCornerShape(32.dp, 32.dp, 0.dp, 0.dp))
                    .padding(bottom = 300.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Adds space between the card's rounded top edge and the question text.
                Spacer(modifier = Modifier.height(32.dp))
                // The limit is read on every recomposition and turned into text, so the question
                // always shows the value the getter currently returns.
                val labelMaxAge = UserUtils.getSeniorAgeLimit().toString()
                // fromHtml turns the br tag into a line break and the b tag into bold, so with a
                // limit of 60 the text reads "Are you above" and then a bold "60 years" on the
                // next line.
                Text(
                    text = AnnotatedString.fromHtml("Are you above<br><b>$labelMaxAge years</b> of age?"),
                    modifier = Modifier
                        .fillMaxSize(),
                    style = TextStyle(
                        color = colorResource(id = R.color.white),
                        fontSize = getNonScaledSp(33),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
                // Keeps the explanatory line close beneath the question.
                Spacer(modifier = Modifier.height(4.dp))
                // The explanation comes from a string resource, unlike the question, which is
                // built inline with HTML.
                Text(
                    text = stringResource(id = R.string.we_have_designed_unique_experiences_based_on_age),
                    modifier = Modifier
                        .fillMaxSize(),
                    style = TextStyle(
                        color = colorResource(id = R.color.white),
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        textAlign = TextAlign.Center
                    )
                )
                // Adds a large gap between the text block and the buttons.
                Spacer(modifier = Modifier.height(110.dp))
                // The "no" button is placed above the "yes" button; its click calls
                // noButtonNavigation.
                ButtonWithImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .height(44.dp),
                    text = R.string.no_i_am_not,
                    textStyle = TextStyle(
                        color = Color.Unspecified,
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        textAlign = TextAlign.Center
                    ),
                    imageId = R.drawable.arrow_right_alt,
                    imageModifier = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .size(24.dp),
                    true,
                    buttonClick = { noButtonNavigation.invoke() }
                )
                // Separates the two answer buttons.
                Spacer(modifier = Modifier.height(24.dp))
                // Styled the same as the "no" button, so only the label and the callback tell them
                // apart; a click calls yesButtonNavigation.
                ButtonWithImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .height(44.dp),
                    text = R.string.yes_i_am,
                    textStyle = TextStyle(
                        color = Color.Unspecified,
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        textAlign = TextAlign.Center
                    ),
                    imageId = R.drawable.arrow_right_alt,
                    imageModifier = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .size(24.dp),
                    true,
                    buttonClick = { yesButtonNavigation.invoke() }
                )
            }
        }
    }
}
