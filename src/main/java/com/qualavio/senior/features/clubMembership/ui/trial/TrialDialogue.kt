/*
 * Builds the trial-club sheet: a scrolling banner line, a member count that animates up from zero
 * to a number that grows by a fixed amount per calendar day, two images, explanatory text, a start
 * button and a charge note. TrialDialogue gets the target count from getUpdatedNumber and drives
 * an Animatable toward it, reading the animated value during composition so the count text redraws
 * on each frame. The optional code changes only the claim wording and whether the button's
 * analytics event carries it; the click then always ends in onConfirm. MarqueeText wraps Compose's
 * basicMarquee and clears strips at both edges inside an offscreen layer.
 */
package com.qualavio.senior.features.clubMembership.ui.trial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.TrialGradientBackground
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.toMoneyFormat
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The caller passes code, which may be null or empty. The caller also passes onConfirm, which runs
 * after every button tap once the analytics event has been sent.
 */
@Composable
fun TrialDialogue(code: String?, onConfirm: () -> Unit) {
    // Animation for user count
    val previousUsers = remember { Animatable(0f) }
    // This is recomputed on every recomposition, including each animation frame. It changes only
    // when the local date changes, so the effect below is not restarted while the count animates.
    val totalUsers = getUpdatedNumber(128765, 10)
    val previousUsersValue = remember { mutableIntStateOf(1000) }

    // The effect is keyed on totalUsers, so the count-up runs once when the sheet enters
    // composition and again only if the day's target changes. Because the Animatable is remembered
    // at 0f, the first run counts up from zero.
    LaunchedEffect(totalUsers) {
        previousUsers.animateTo(
            targetValue = totalUsers.toFloat(),
            animationSpec = tween(
                durationMillis = 1500,
                easing = LinearOutSlowInEasing
            )
        )
        previousUsersValue.value = totalUsers
    }
    Column(
        modifier = Modifier.background(color = Color.Transparent),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Absolute.spacedBy(-22.dp)
    ) {

        // BottomSheet Content
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        ) {
            // The gradient brush fills the box, and the Surface clips it to the rounded top
            // corners.
            Box(
                modifier = Modifier
                    .background(brush = TrialGradientBackground())
                    .fillMaxWidth()
            ) {

                // The 40dp top padding leaves room above the banner. Items are stacked with
                // explicit Spacers rather than arrangement spacing.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // marquee
                    MarqueeText(
                        text = stringResource(R.string.trial_marquee_texts),
                        textStyle = TextStyle(
                            color = colorResource(R.color.marquee_text_color),
                            fontSize = getNonScaledSp(10),
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    Spacer(modifier = Modifier.height(32.dp))


                    // unlock -> image
                    AsyncImage(
                        model = R.drawable.freetrail_wingold,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag(key = "iv_unlock_free")
                            .height(90.dp),
                        placeholder = painterResource(R.drawable.freetrail_wingold),
                        contentScale = ContentScale.Inside
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // Animated user count
                    val userCount = previousUsers.value.toInt()
                    // previousUsers.value is read during composition, so this Text recomposes on
                    // every animation frame. The float is truncated to an Int before it is
                    // formatted.
                    Text(
                        text = userCount.toMoneyFormat(),
                        modifier = Modifier.withTestTag(key = "tv_user_count_value"),
                        style = TextStyle(
                            color = colorResource(R.color.switch_brown_color),
                            fontSize = getNonScaledSp(30),
                            fontWeight = FontWeight.W700,
                            fontFamily = FontFamily(Font(R.font.lexend_bold)),
                        )
                    )

                    // members won gold
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(R.string.members_have_won_gold),
                        modifier = Modifier.withTestTag(key = "tv_members_have_won_gold"),
                        style = TextStyle(
                            color = colorResource(R.color.tuscany),
                            fontSize = getNonScaledSp(14),
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        )
                    )

                    // trail_avtar
                    Spacer(modifier = Modifier.height(12.dp))

                    // The placeholder is the same drawable as the model, so the 32dp slot shows
                    // the image before Coil finishes loading.
                    AsyncImage(
                        model = R.drawable.free_trail_avatar,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag(key = "iv_free_trail_avatar")
                            .height(32.dp),
                        placeholder = painterResource(R.drawable.free_trail_avatar),
                        contentScale = ContentScale.Fit
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // claim free membership
                    val claim_text =
                        if (!code.isNullOrEmpty()) R.string.claim_your_free_membership else R.string.claim_free_membership
                    // A non-empty code selects claim_your_free_membership. A null or empty code
                    // selects claim_free_membership. maxLines of 2 cuts off longer translations.
                    Text(
                        text = stringResource(claim_text),
                        modifier = Modifier.withTestTag(key = "tv_month"),
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(R.color.harmonies),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        )
                    )
                    Spacer(modifier = Modifier.height(4.dp))

                    // Keying remember on code and onConfirm rebuilds the click lambda only when
                    // either one changes, not on the per-frame recompositions caused by the count
                    // animation.
                    val onButtonClick = remember(code, onConfirm) {
                        {
                            // The same event name is used on both branches. Only the params
                            // differ: a JSONObject with a single "code" entry when a code is
                            // present.
                            if (!code.isNullOrEmpty()) {
                                val jObj = JSONObject().put("code", code)
                                AnalyticsHelper.trackEvent(
                                    eventName = "trial.club.scrn.start.btn.tap",
                                    params = jObj
                                )
                            } else {
                                // With no usable code, the event is sent without params.
                                AnalyticsHelper.trackEvent(eventName = "trial.club.scrn.start.btn.tap")
                            }

                            // This runs after the tracking call returns, so the event is recorded
                            // before the caller reacts to the confirmation.
                            onConfirm()
                        }
                    }

                    // enabled is hard-coded to true, so the button can be tapped at any time.
                    // Repeated taps each send an event and call onConfirm.
                    ButtonWithImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag(key = "btn_start_your_free_trail")
                            .height(44.dp),
                        text = R.string.start_your_free_trail,
                        textStyle = TextStyle(
                            color = Color.Unspecified,
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        boxModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        imageId = R.drawable.ic_right_arrow_2,
                        imageModifier = Modifier
                            .padding(start = 8.dp, top = 4.dp)
                            .size(24.dp),
                        enabled = true,
                        buttonClick = onButtonClick
                    )

                    //note
                    Spacer(modifier = Modifier.height(24.dp))
                    // This note has no test tag, unlike the other texts. maxLines of 2 truncates
                    // it if it wraps further.
                    Text(
                        text = stringResource(R.string.note_free_trail_charge_info),
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(R.color.tuscany),
                            fontSize = getNonScaledSp(10),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }

    }
}

/**
 * Returns initialNumber plus incrementPerDay times the number of whole days from a fixed start
 * date to today. The result depends on the device clock and its default time zone.
 */
fun getUpdatedNumber(initialNumber: Int, incrementPerDay: Int): Int {
    val startingDate = LocalDate.of(2024, 9, 30) // Is din se din gine jaate hain
    val currentDate = LocalDate.now() // Aaj ka din

    // Current date aur starting date ke beech kitne din ka difference hai?
    val daysPassed = ChronoUnit.DAYS.between(startingDate, currentDate)

    // Har din ke liye number increase karenge
    val updatedNumber = initialNumber + (daysPassed * incrementPerDay).toInt()

    // Example: initialNumber 100, incrementPerDay 10 and 3 days passed give 100 + 30 = 130. On the
    // start date itself, the result is initialNumber.
    return updatedNumber
}

/**
 * The opt-in is needed because basicMarquee and MarqueeSpacing are marked experimental in the
 * foundation version in use.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MarqueeText(
    text: String,
    scrollSpeed: Int = 5000,
    textStyle: TextStyle
) {
    // offsetX is driven by the loop below. Both widths are remembered state, so changing them
    // restarts the effect.
    val offsetX = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val textWidth = remember { mutableIntStateOf(0) }
    val containerWidth = remember { mutableIntStateOf(0) }
    val edgeWidth = 32.dp

    val style = textStyle

    // The effect restarts whenever either width changes, and it starts the loop only when both
    // have been measured as positive.
    LaunchedEffect(containerWidth.intValue, textWidth.intValue) {
        if (containerWidth.intValue > 0 && textWidth.intValue > 0) {
            scope.launch {
                while (true) {
                    // Each pass moves the offset linearly to minus the text width over scrollSpeed
                    // milliseconds. The offset then jumps to the container width. For example,
                    // with text 300px wide and a container 200px wide, later passes travel from
                    // 200 to -300, which is 500px in 5000ms by default.
                    offsetX.animateTo(
                        targetValue = -textWidth.intValue.toFloat(),
                        animationSpec = tween(
                            durationMillis = scrollSpeed,
                            easing = LinearEasing // Constant speed without easing
                        )
                    )
                    offsetX.snapTo(containerWidth.intValue.toFloat())
                }
            }
        }
    }

    // This records the box's measured pixel width into containerWidth after each layout pass, and
    // that change restarts the effect above.
    Box(
        modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
            containerWidth.intValue = layoutCoordinates.size.width
        }
    ) {
        // basicMarquee with Int.MAX_VALUE iterations keeps scrolling for as long as the text is
        // shown. A spacing of 0dp makes each repeat follow the previous one with no gap. The start
        // padding comes after the marquee in the chain, so it is part of the scrolled content.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // Offscreen compositing draws the text into its own layer, so the DstIn
                    // rectangles blend only against the text and not against the gradient behind
                    // it.
                    this.compositingStrategy = CompositingStrategy.Offscreen
                }
                .drawWithContent {
                    // The text must be drawn first because DstIn keeps the existing pixels only
                    // where the new rectangle has alpha. A fully transparent rectangle therefore
                    // clears the edgeWidth strip on each side.
                    drawContent()

                    // Draw left edge fade
                    drawRect(
                        color = Color.Transparent,
                        topLeft = Offset(0f, 0f),
                        size = Size(edgeWidth.toPx(), size.height),
                        blendMode = BlendMode.DstIn
                    )

                    // Draw right edge fade
                    drawRect(
                        color = Color.Transparent,
                        topLeft = Offset(size.width - edgeWidth.toPx(), 0f),
                        size = Size(edgeWidth.toPx(), size.height),
                        blendMode = BlendMode.DstIn
                    )
                }
                .basicMarquee(
                    iterations = Int.MAX_VALUE,
                    spacing = MarqueeSpacing(0.dp)
                )
                .padding(start = edgeWidth), // Extra padding for the left edge
            style = style
        )
    }
}
