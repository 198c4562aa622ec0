/*
 * Renders a card for buying or selling gold either by rupee amount or by weight, plus a helper
 * that mixes two colors. GoldBuySellCardNew keeps three remembered states: the rupees/grams mode,
 * the text in the input field and a companion value starting at "0". The tab toggle,
 * ValueChangedHandler and QuickSelectAction all share these states and are all handed
 * valueChanged. The caller supplies the rate response, a timer string and a progress fraction, and
 * progress sets both the fill and, through blendColors, the color of the bar behind the live
 * price. buyScreen switches the tab labels, analytics event names, quick-select chips and GST
 * label.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import org.json.JSONObject

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GoldBuySellCardNew(
    buyScreen: Boolean,
    goldBuyRateResponse: DigiGoldBuyRateResponse?,
    timer: String,
    progress: Float,
    valueChanged: (String, String, Boolean, String) -> Unit
){

    // Read once per composition and captured by the IME Done action below; it can be null, which
    // the safe call there tolerates.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

         val tabButtonState = remember { mutableStateOf(TabButtonState(true)) } // Initially set to Rupees

        // The status bar inset arrives in pixels and is converted to dp with the current density,
        // so the spacer below pushes the tabs just under the status bar.
        val insets = LocalWindowInsets.current
        val density = LocalDensity.current
        val statusBarHeight = with(density) {
            insets.statusBars.top.toDp() // Height of the status bar in DP
        }
        // These use plain remember, so they survive recomposition but not a configuration change
        // or leaving composition, and both start over at these values.
        val goldValueState = remember { mutableStateOf("0") }
        // textState is the single source for the input field below, which is controlled: it shows
        // only what is written into this state.
        val textState = remember { mutableStateOf("") }
        Spacer(modifier = Modifier.height(statusBarHeight))

        // Tab order is fixed as rupees first and grams second, whichever screen is shown.
        val sellInRupees = if (buyScreen) stringResource(id = R.string.buy_in_rupees) else stringResource(R.string.sell_in_rupees)
        val sellInGrams = if (buyScreen) stringResource(id = R.string.buy_in_grams) else stringResource(R.string.sell_in_grams)
        // The lambda is remembered with buyScreen and valueChanged as keys, so a new callback from
        // the caller replaces it; the states it writes are themselves remembered and stay the same
        // objects.
        SlidingTabs(
            modifier = Modifier
                .padding(horizontal = 64.dp)
                .height(32.dp),
            tabTitles = listOf(sellInRupees,sellInGrams),
            onTabSelected = remember(buyScreen,valueChanged) {
                { index ->
                    tabButtonState.value = if (tabButtonState.value.sellInRupees) tabButtonState.value.copy(sellInRupees = false) else tabButtonState.value.copy(sellInRupees = true)
                    // The index parameter is not read: each call flips sellInRupees to the
                    // opposite value, then the field and companion value are reset before the
                    // callback runs.
                    timber.log.Timber.d("........RUPEES...." + tabButtonState.value+ ".")
                    goldValueState.value = "0"
                    textState.value = ""

                    // This tests the mode after the flip, so it picks the branch for the tab just
                    // switched to.
                    if (tabButtonState.value.sellInRupees) {
                        if(buyScreen){
                            // Event names differ only by screen (buy or sell), and the "type"
                            // property records the new mode.
                            AnalyticsHelper.trackEvent("dgold.buy.switch.toggle", JSONObject().put( "type", "rupees"))
                        }else{
                            AnalyticsHelper.trackEvent("dgold.sell.switch.toggle", JSONObject().put( "type", "rupees"))
                        }
                        timber.log.Timber.d("........RUPEES...." + textState.value+ ".")
                        // Both values were just reset, so this sends ("0", "", true, "PRICE") to
                        // the caller.
                        valueChanged(goldValueState.value,textState.value,true,"PRICE")
                    } else {
                        if(buyScreen){
                            AnalyticsHelper.trackEvent("dgold.buy.switch.toggle", JSONObject().put( "type", "grams"))
                        }else{
                            AnalyticsHelper.trackEvent("dgold.sell.switch.toggle", JSONObject().put( "type", "grams"))
                        }
                        timber.log.Timber.d("........GRAMS...." + goldValueState.value+ ".")
                        // The argument order is swapped relative to the rupee branch, so after the
                        // reset this sends ("", "0", false, "GMS").
                        valueChanged(textState.value,goldValueState.value,false, "GMS")

                    }
                }
            }

        )

        // Define smooth color transition logic

        val color =
        if (progress > 0.5f) {
            // Above half progress the ratio is (progress - 0.5) * 2, e.g. 0.75 gives 0.5, an even
            // mix of the two literals. At exactly 0.5 both branches yield 0xFFF3E499, so the color
            // has no jump between the halves. Progress within 0..1 keeps the ratio within 0..1.
            blendColors(Color(0xFFB9CE7E), Color(0xFFF3E499), (progress - 0.5f) * 2) // Yellow to green transition
        } else {
            // Here the ratio is progress * 2, e.g. 0.25 gives 0.5, and 0 gives pure 0xFFFFA4A3.
            blendColors(Color(0xFFF3E499), Color(0xFFFFA4A3), progress * 2) // Red to yellow transition
        }

        Spacer(modifier = Modifier.height(24.dp)) // Space between Tabs and BottomSection

        // Holds the input field, the quick-select chips (buy screen only) and the live price bar,
        // in that order.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(0.3.dp, colorResource(id = R.color.tuscany)), // Border properties
        elevation = 4.dp
    ) {

        Column{

            // These run on every recomposition of the card's content, so they log each redraw
            // along with the current mode.
            timber.log.Timber.d( "GoldBuySellCard")
            timber.log.Timber.d( "tabButtonState::: "+tabButtonState.value.sellInRupees)

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
                contentAlignment = Alignment.CenterEnd // Aligns TextField to the right
            ) {
                // Placeholder, trailing unit and visual transformation all follow sellInRupees, so
                // they change as soon as the tab toggles.
                OutlinedTextField(
                    value =  textState.value,
                    onValueChange = remember(goldBuyRateResponse,valueChanged) {
                        { newText ->ValueChangedHandler (goldBuyRateResponse,valueChanged,tabButtonState,textState,goldValueState)(newText) }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.primaryColor)),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.brown),
                        fontSize = getNonScaledSp(18),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                    ),
                    placeholder = {
                        Text(
                        text = if (tabButtonState.value.sellInRupees) "Enter amount in numbers" else "Enter grams in numbers",
                        color = colorResource(id = R.color.brown), // Muted color for placeholder
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    )
                    },

                    trailingIcon = {
                        Text(
                            text = if(tabButtonState.value.sellInRupees)"₹" else "gms",
                            color = colorResource(id = R.color.brown),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        )
                    },

                    visualTransformation = RupeeGramsVisualTransformation(tabButtonState.value.sellInRupees),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = remember(keyboardController) { { keyboardController?.hide() } }),
                    singleLine = true,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        focusedBorderColor = colorResource(id = R.color.tuscany), // Border color when focused
                        unfocusedBorderColor = colorResource(id = R.color.tuscany),
                        focusedLabelColor = colorResource(id = R.color.tuscany),
                        cursorColor = colorResource(id = R.color.tuscany),
                        )
                )

            }

            // Shown in both modes and on both screens, aligned to the card's right edge.
            Text(
                text = stringResource(id = R.string.minimum_amount_100),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 16.dp),
                style = TextStyle(
                    color = colorResource(id = R.color.brown),
                    fontSize = getNonScaledSp(10),
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    textAlign = TextAlign.Right
                )
            )
            // This block covers the quick-select header and the whole chip row, so the sell screen
            // shows neither.
            if(buyScreen)
            {
                Text(
                    text = stringResource(id = R.string.quick_select), // Header text
                    modifier = Modifier.padding(start = 16.dp, top = 32.dp), // Aligns text to the start
                    style = TextStyle(
                        color = colorResource(id = R.color.brown),
                        fontSize = getNonScaledSp(10),
                        fontFamily = FontFamily(Font(R.font.lexend_regular)), // Lexend regular font
                    )
                )


            // Chip labels follow the current mode, so toggling tabs swaps the four presets between
            // rupee amounts and weights.
            val buttonData = if(tabButtonState.value.sellInRupees){
                listOf(
                    "₹ 500",
                    "₹ 1000",
                    "₹ 2000",
                    "₹ 5000",
                )
            }
            else{
                listOf(
                    "0.25 gm",
                    "1 gm",
                    "5 gms",
                    "10 gms",
                )
            }


            // Create a horizontal row of buttons with equal width for each
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // No chip stores a selected flag; each one works out whether it is selected from
                // textState on every recomposition.
                buttonData.forEachIndexed { index, text ->

                    val isSelected = if(textState.value.isNotEmpty() && !contentEqualsIgnoreCase(textState.value,".")) {
                        try {
                            if (tabButtonState.value.sellInRupees)
                                (textState.value.toDouble() == parseAmount(text))
                            else
                                (textState.value.toDouble() == formatWeight(text))
                        } catch (e: Exception) {
                            timber.log.Timber.d("Exception  " + e)
                            false
                        }
                    }
                    else false

                    // The click handler is remembered by label, response and callback, and it
                    // builds a QuickSelectAction over the shared states and runs it at once.
                    FilterChip(
                        selected = isSelected,
                        onClick = remember(text,goldBuyRateResponse,valueChanged) {
                            {QuickSelectAction (text,goldBuyRateResponse,valueChanged,tabButtonState,textState,goldValueState)()}
                        },
            modifier = Modifier.weight(1f), // Equal width for each button
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(0.5.dp, colorResource(id = R.color.tuscany)),
            colors = ChipDefaults.filterChipColors(
                backgroundColor = colorResource(id = R.color.white3),
                selectedBackgroundColor = colorResource(id = R.color.buy_now_color),

            )
        ) {
            // Button content (text)

            GoldBuySellCardRowText(text)(this)
            }

                    // Add spacing between buttons (except for the last one)
                    if (index != buttonData.size - 1) {
                        // With weight(1f) on every chip, the three 8dp spacers are taken out first
                        // and the four chips split the remaining width equally.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
            }

            // The progress bar is drawn first and fills this 48dp box, so the rows declared after
            // it are painted on top as an overlay.
            Box(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .height(48.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart ) {

                // The fill fraction and its color both come from the same progress value, so the
                // bar both shrinks and shifts color as progress changes.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxSize(),
                    color = color,
                    backgroundColor = Color(0xFFFFF6EE) // Background color for the empty portion
                )


                            // Lays out the live badge, the price and the timer left to right
                            // across the bar.
                            Row(modifier = Modifier
                                .padding(horizontal = 12.dp, vertical = 12.dp)
                                .align(Alignment.Center)
                                .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically)
                            {
                                // The live badge: a blinking dot and its label inside a rounded,
                                // bordered pill.
                                Row(
                                    modifier = Modifier
                                        .background(Color(0xFFFFF0F0), shape = RoundedCornerShape(16.dp)) // Background color
                                        .border(0.3.dp, Color(0xFFEE4543), shape = RoundedCornerShape(16.dp)) // Border color
                                        .padding(4.dp), // Padding inside the border
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    // Remembered inside the badge, so each time the badge enters
                                    // composition the flag starts as true.
                                    val dotVisible = remember { mutableStateOf(true) }


                                    // The Unit key starts this coroutine once when the badge
                                    // enters composition, and it is cancelled when the badge
                                    // leaves; recompositions do not restart it.
                                    LaunchedEffect(Unit) {
                                        blinkRed (dotVisible)
                                    }
                                    Canvas(
                                        modifier = Modifier
                                            .padding(start = 4.dp)
                                            .height(4.dp)
                                            .width(4.dp)
                                    ) {
                                        // GoldBuySellCardCanvas builds a drawing function from the
                                        // shared flag, which is then called on this 4dp canvas's
                                        // DrawScope.
                                        GoldBuySellCardCanvas(dotVisible)(this)

                                    }
                                    Spacer(modifier = Modifier.width(4.dp))

                                    // Text with padding
                                    Text(
                                        text = "Live Price",
                                        modifier = Modifier
                                            .padding(horizontal = 4.dp)
                                            .offset(y = (-0.5).dp),
                                        style = TextStyle(
                                            color = colorResource(id = R.color.brown), // Text color
                                            fontSize = getNonScaledSp(8), // Font size
                                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                                        )
                                    )
                                }

                                // The price falls back to "--" when the expression is null, for
                                // example before any rate response arrives.
                                Row(modifier = Modifier
                                    .padding(start = 8.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically)
                                {
                                    Text(
                                        text = "₹ "+ (goldBuyRateResponse?.value ?: "--")  +"/gms",
                                        style = TextStyle(
                                            color = colorResource(id = R.color.brown),
                                            fontSize = getNonScaledSp(12),
                                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                        )
                                    )

                                    // Adds a fixed gap after the price; the GST label that follows
                                    // appears only on the buy screen.
                                    Spacer(modifier = Modifier.width(4.dp))
                                    if(buyScreen){
                                    // Add GST label
                                    Text(
                                        text = "+ 3% GST",
                                        style = TextStyle(
                                            color = colorResource(id = R.color.brown),
                                            fontSize = getNonScaledSp(10), // Slightly smaller font for GST label
                                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                        )
                                    )

                                }
                                }
                                // fillMaxWidth inside the parent Row takes whatever width the
                                // badge and price leave, and End arrangement pushes the clock and
                                // timer to the right edge.
                                Row(modifier = Modifier
                                    .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.End,
                                    verticalAlignment = Alignment.CenterVertically)
                                {
                                    // Clock icon at the end
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_group_clock),
                                        contentDescription = "image description",
                                        modifier = Modifier
                                            .padding(end = 4.dp)
                                            .size(16.dp),
                                        tint = colorResource(id = R.color.brown)
                                    )

                                    // Timer text
                                    Text(
                                        text = timer,
                                        style = TextStyle(
                                            color = colorResource(id = R.color.brown),
                                            fontSize = getNonScaledSp(12),
                                            fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                                            textAlign = TextAlign.Right
                                        )
                                    )
                                }

                            }
            }

            }
        }
    }
}

// Helper function to blend two colors based on a ratio
fun blendColors(color1: Color, color2: Color, ratio: Float): Color {
    // Each channel is ratio * color1 + (1 - ratio) * color2, so ratio 1 returns color1, ratio 0
    // returns color2, and 0.25 gives a quarter of color1 and three quarters of color2. No alpha is
    // passed, so the result is fully opaque whatever the inputs' alpha.
    val inverseRatio = 1f - ratio
    return Color(
        red = (color1.red * ratio + color2.red * inverseRatio),
        green = (color1.green * ratio + color2.green * inverseRatio),
        blue = (color1.blue * ratio + color2.blue * inverseRatio)
    )
}
