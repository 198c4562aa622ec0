/*
 * Lays out a fixed, non-interactive instruction screen: a toolbar, a scrolling body with a banner,
 * a heading, three icon-title-subtitle steps joined by a dashed line, an image and two footer
 * texts, then a shadow strip and a bottom button. ClaimGoldScreen builds the whole layout, and
 * ClaimStep draws each step row. Input flows back only through the two callbacks. The toolbar's
 * back action calls backNavigation, while both the first step row and the bottom button call
 * proceedButtonClick. The only remembered state is the scroll position.
 */
package com.qualavio.senior.features.digigold.ui.claimgold

import android.app.Activity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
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
import coil.compose.AsyncImage
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar

/**
 * The outer Column stacks the toolbar, the weighted scrolling body, the shadow strip and the
 * button column. Because of that order, the shadow and button always sit below the body and never
 * scroll.
 */
@Composable
fun ClaimGoldScreen(
    backNavigation: () -> Unit,
    proceedButtonClick: () -> Unit
) {
    // This painter is loaded synchronously and serves as AsyncImage's placeholder for the same
    // drawable, so the banner appears at once instead of staying blank until Coil finishes.
    val painter = painterResource(id = R.drawable.image_claimgold)
    // Remembered so the body keeps its scroll offset across recompositions. Only the body Column
    // reads it.
    val scrollState = rememberScrollState()
    // The view's context is cast to Activity to reach its window. When it is not an Activity,
    // the window is null and the status bar tint is skipped.
    val ctx = LocalView.current.context
    val window =  (ctx as? Activity)?.window
    val bannerHeight by remember { mutableStateOf(0.dp)}
    // statusBarsPadding keeps every child below the status bar that StatusBarColor tints.
    Box(Modifier.fillMaxSize().statusBarsPadding(),Alignment.TopStart){
        // navigationBarsPadding lifts the bottom button above the system navigation bar.
        Column(
            Modifier
                .background(colorResource(R.color.secondaryLightColor))
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // The arguments are positional: an empty string, a lambda that forwards to
            // backNavigation, a no-op lambda, two colors and 0.dp. Their order must match
            // BackTitleToolbar's parameter list.
            BackTitleToolbar(
                "",
                { backNavigation() },
                {},
                colorResource(R.color.claim_color),
                colorResource(R.color.secondaryTextColor),
                0.dp
            )

            // This only runs when an Activity window was found. It runs again on each
            // recomposition of this scope.
            window?.let {
                StatusBarColor(
                    window = it,
                    color = colorResource(R.color.claim_color)
                )
            }
            // In a Column, weight(1f) measures the unweighted siblings first and gives this body
            // whatever height is left. The toolbar, shadow and button therefore keep their sizes,
            // and only this part scrolls.
            Column(
                Modifier
                    .verticalScroll(scrollState)
                    .weight(1f)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // The model is a drawable resource id rather than a URL, and placeholder is the
                // painter from above.
                AsyncImage(  R.drawable.image_claimgold, modifier = Modifier.fillMaxWidth(),  contentDescription =  "", placeholder = painter)
                Text(
                    text = stringResource(R.string.claim_three_steps),
                    style = TextStyle(
                        colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(18),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        textAlign = TextAlign.Center),
                    modifier = Modifier.padding(horizontal = 24.dp).padding(top=24.dp, bottom = 16.dp))

                // background is applied before border, so the 1.dp outline is drawn on top of the
                // white rounded fill, and both use the same 8.dp corners.
                Column(
                    Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(colorResource(R.color.white_bg), RoundedCornerShape(8.dp))
                        .border(
                            1.dp,
                            colorResource(R.color.harmonies),
                            RoundedCornerShape(8.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ){
                    Row(
                        Modifier
                            .padding(16.dp)
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ){

                        val color = colorResource(R.color.tuscany)
                        // The stroke is 0.8 px wide. The dashes are 15 px on and 15 px off, and
                        // phase 10 shifts the pattern's start by 10 px.
                        val stroke = Stroke(width = 0.8f, pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), phase = 10f))
                        // The row reserves only 1.dp of width for this line. Its 300.dp height is
                        // fixed and does not follow the height of the steps column beside it.
                        Canvas(Modifier.width(1.dp).padding(start=12.dp).height(300.dp), onDraw = {
                            drawRoundRect( color = color, style = stroke)
                        })
                        Column(
                            Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ){
                            // Only this first step gets a clickable modifier, and tapping anywhere
                            // on its row triggers the same proceedButtonClick as the bottom
                            // button. The other steps pass a plain Modifier and cannot be tapped.
                            ClaimStep(R.drawable.diamond, stringResource(R.string.visit_a_retail_or_online_store), stringResource(R.string.choose_the_jewellery), Modifier.clickable { proceedButtonClick() })
                            Spacer(Modifier.height(24.dp))
                            ClaimStep(R.drawable.ic_necklace, stringResource(R.string.redeem_jewellery), stringResource(R.string.at_checkout_redeem_jewellery), Modifier)
                            Spacer(Modifier.height(24.dp))
                            // This is the same placeholder pattern as the banner, so the 270.dp
                            // image never shows empty space while loading.
                            val iphonePainter = painterResource(R.drawable.iphone)
                            // The arguments are positional in the order model, contentDescription,
                            // modifier, placeholder.
                            AsyncImage(
                                R.drawable.iphone,
                                "",
                                Modifier
                                    .fillMaxWidth()
                                    .height(270.dp),
                                iphonePainter)
                            Spacer(Modifier.height(24.dp))
                            ClaimStep(R.drawable.ic_cash, stringResource(R.string.complete_payment), stringResource(R.string.pay_fully_or_partially_for_the_jewellery), Modifier)
                        }

                    }

                }
                // align(CenterHorizontally) overrides the parent's Start alignment for this child
                // only.
                Text(
                    text = stringResource(R.string.contact_caratlane_for_queries),
                    style = TextStyle(
                        colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))),
                    modifier = Modifier.padding(top = 32.dp).padding(horizontal = 16.dp).align(Alignment.CenterHorizontally))
                Text(
                    text = stringResource(R.string.managed_by_caratlane_not_qualavio),
                    style = TextStyle(
                        colorResource(R.color.tuscany),
                        fontSize = getNonScaledSp(12),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center),
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top =  4.dp).align(Alignment.CenterHorizontally))

            }
            // This column sits outside the scroll area, so the shadow stays fixed above the
            // button. The gradient runs from transparent at the top to 15% black at 12.dp,
            // darkening toward the button.
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // Shadow above the bottom button area
                Canvas(Modifier
                    .fillMaxWidth()
                    .height(12.dp), onDraw = {
                    val canvasWidth = size.width
                    val shadowHeight = 12.dp.toPx()
                    val brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.15f),
                        ),
                        startY = 0f,
                        endY = shadowHeight
                    )

                    drawRect(
                        brush = brush,
                        topLeft = Offset(0f, 0f),
                        size = size.copy(height = shadowHeight)
                    )
                })
            }
            // The top padding of 32.dp together with the shadow above gives the bottom button its
            // separation from the scrolling content.
            Column(Modifier.padding(horizontal = 24.dp).padding(top=32.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // No color is set here, so the text color is left to whatever ButtonWithImage
                // applies.
                val textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center)
                // modifier is named but passed in its own first position, which lets the remaining
                // arguments stay positional. Reordering ButtonWithImage's parameters would break
                // this call.
                ButtonWithImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    R.string.continue_to_caratlane, textStyle, R.drawable.arrow_right_alt, Modifier.padding(start = 8.dp, top = 4.dp).size(24.dp), true) { proceedButtonClick() }
            }
        }
    }
}

/**
 * icon is a drawable resource id handed to painterResource. The caller's modifier wraps the whole
 * row, so a clickable modifier makes the icon and both texts one tap target.
 */
@Composable
fun ClaimStep(icon: Int, title: String, subtitle: String, modifier: Modifier) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){
        // The tint replaces the drawable's own colors with secondaryTextColor, and the empty
        // contentDescription gives the icon no spoken label.
        Icon(
            painterResource(icon),
            "",
            Modifier.size(24.dp),
            colorResource(R.color.secondaryTextColor))
        Spacer(
            Modifier.width(8.dp)
        )
        // The title and subtitle are stacked top-aligned next to the 24.dp icon, with an 8.dp gap
        // between them.
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            Text(
                title,
                style = TextStyle(
                    colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(resId = R.font.lexend_semi_bold))),)
            Text(
                subtitle,
                style = TextStyle(
                    colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(12),
                    fontFamily = FontFamily(Font(R.font.lexend_medium))))
        }
    }
}

/**
 * Passes no-op lambdas, so taps in the preview do nothing.
 */
@Preview
@Composable
fun ClaimGoldScreenPreview(){
    ClaimGoldScreen({},{})
}
