/*
 * Builds the gold investment home screen: a pull-to-refresh scrolling page with a branded header,
 * a wallet balance card, a buy button, SIP sections, a price-history chart with period chips, a
 * comparison table and an about section. DigiGoldHomeScreen collects the wallet response from
 * DigiGoldViewModel and the buy rate from GoldPriceViewModel and passes them down. GoldCard
 * renders what it is given, while LineGraph also collects its own chart flows from
 * DigiGoldViewModel. Wallet data is requested when the screen enters composition, and again with
 * the gold price on each swipe-to-refresh. Until the needed responses arrive, the card and chart
 * show shimmer placeholders and the buy button and chart chips do nothing.
 */
package com.qualavio.senior.features.digigold.ui.home

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.features.digigold.ui.sip.AboutSection
import com.qualavio.senior.features.digigold.ui.sip.LearnAboutSIP
import com.qualavio.senior.features.digigold.ui.sip.SIPFeatures
import com.qualavio.senior.features.digigold.ui.sip.SIPOptions
import com.qualavio.senior.features.digigold.ui.sip.SipType
import com.qualavio.senior.ui.common.component.calculateAmountRequired
import com.qualavio.senior.ui.common.component.formatDecimalAmount
import com.qualavio.senior.ui.common.component.formatDecimalForGrams
import com.qualavio.senior.ui.common.component.formatNumberWithCommas
import com.qualavio.senior.ui.common.component.shimmerBrush
import com.qualavio.senior.ui.common.components.GifCompose
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.isNull
import org.json.JSONObject
import timber.log.Timber
import androidx.compose.runtime.Composable
import kotlinx.coroutines.delay

/**
 * Root composable for the gold home screen; it does no navigation itself and forwards each user
 * choice to the caller's lambdas. buyGoldClick receives the wallet response as last emitted by the
 * flow, and goToSetUpSipScreen receives the SipType chosen in SIPOptions. The two view models are
 * shared with children in different ways: GoldCard gets their collected values, while LineGraph
 * receives DigiGoldViewModel itself and collects further flows from it.
 */
@Composable
fun DigiGoldHomeScreen(
    viewModel: DigiGoldViewModel,
    goldPriceViewModel: GoldPriceViewModel,
    buyGoldClick: (digiGoldWalletResponse: DigiGoldWalletResponse) -> Unit,
    viewWallet: () -> Unit,
    onNavigationIconClicked: () -> Unit,
    onActionClicked: () -> Unit,
    goToPlayVideoHowSipWork: () -> Unit,
    goToSetUpSipScreen: (sipType: SipType) -> Unit
) {

    // Wallet response from DigiGoldViewModel, null until the flow emits. It drives the balance
    // card, the first-investment prompt, the buy button and the chart's loading state, and it is
    // the value handed to buyGoldClick.
    val goldRateData by viewModel.loadWalletData.collectAsState(initial = null)
    // Current buy rate from GoldPriceViewModel, also null at first; GoldCard needs it for the
    // rupee value of the holding and for the live price strip.
    val digiGoldBuyRateResponse by goldPriceViewModel.loadGoldRateData.collectAsState(initial = null)
    // Keyed on Unit, so the wallet request runs once when the screen enters composition and is not
    // repeated on recomposition; later reloads come from swipe-to-refresh. Leaving and re-entering
    // composition starts it again.
    LaunchedEffect(Unit) {
        viewModel.loadWalletData()
    }
    // statusBarsPadding keeps the toolbar clear of the system status bar, whose colour is set to
    // brown a few lines below.
    Column(
        modifier = Modifier.statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Refresh state is remembered so it survives recomposition; it starts idle.
        val state = rememberSwipeRefreshState(isRefreshing = false)
        // Arguments are positional: an empty title string, the navigation and action callbacks,
        // brown and white colours and 0.dp, so their meaning depends on CenteredTitleToolbar's
        // parameter order.
        CenteredTitleToolbar(
            "",
            onNavigationIconClicked,
            onActionClicked,
            colorResource(id = R.color.brown),
            colorResource(id = R.color.white),
            0.dp
        )
        // LocalView is read only to reach the hosting window for the status bar colour.
        val view = LocalView.current
        // Requires the view's context to be an Activity instance itself; the cast throws if the
        // screen is hosted in any other context, such as a wrapper around one.
        val window = (view.context as Activity).window
        // window can be null when the Activity is not attached, and then the status bar colour is
        // left as it was.
        window?.let { StatusBarColor(it, colorResource(id = R.color.brown)) }
        // onRefresh asks both view models to reload and clears isRefreshing straight away, so the
        // indicator does not wait for results; new values reach the screen through the flows
        // collected at the top and recompose the card and chart when they emit.
        SwipeRefresh(state = state,
            onRefresh = {
                goldPriceViewModel.fetchGoldPrice()
                viewModel.loadWalletData()
                state.isRefreshing = false
            }) {
            // verticalScroll gives SwipeRefresh a scrollable child, so a pull at the top of the
            // content is read as a refresh gesture while other drags scroll the page.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Modifier order matters here: background comes before clip, so the brown fill
                // covers the full rectangle while only the image and text inside are clipped to
                // the rounded bottom corners. IntrinsicSize.Min makes the box as tall as the
                // minimum intrinsic height of its children.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.brown))
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 24.dp,
                                bottomStart = 24.dp
                            )
                        )
                        .height(IntrinsicSize.Min),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder is the same drawable as the model, so the artwork shows on
                    // the first frame instead of an empty gap while Coil resolves it; Crop fills
                    // the full width and cuts any overflow.
                    AsyncImage(
                        model = R.drawable.bg_gold,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = painterResource(R.drawable.bg_gold),
                        contentScale = ContentScale.Crop
                    )
                    // The 48.dp bottom padding, larger than the other sides, extends the header
                    // below the two lines of text.
                    Column(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 48.dp
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.qualavio_digi_gold),
                            style = TextStyle(
                                color = colorResource(id = R.color.primaryColor),
                                fontSize = getNonScaledSp(32),
                                fontFamily = FontFamily(
                                    Font(R.font.lexend_medium)
                                )
                            )
                        )
                        Text(
                            text = stringResource(R.string.safely_invest), style = TextStyle(
                                color = colorResource(id = R.color.primaryColor),
                                fontSize = getNonScaledSp(14),
                                fontFamily = FontFamily(
                                    Font(R.font.lexend_medium)
                                )
                            )
                        )
                    }
                }
                // Receives both nullable responses; GoldCard shows shimmer bars for the balance
                // until both are non-null, and opens the wallet through viewWallet.
                GoldCard(
                    goldRateData,
                    digiGoldBuyRateResponse,
                    Modifier.padding(top = 16.dp),
                    viewWallet
                )
                // Runs on every recomposition of this column, so it logs repeatedly, including the
                // null value before the wallet loads.
                Timber.d("investedAmount123::: " + goldRateData?.invested_amount)
                // The amount is compared as text: toString of the value, or "0" when the wallet or
                // its invested_amount is null. The prompt therefore also appears while data is
                // still loading, and it matches only when the text is exactly 0; a value of 250,
                // for example, gives "250" and hides the prompt.
                val investedAmount = goldRateData?.invested_amount?.toString() ?: "0"
                if (investedAmount.contentEqualsIgnoreCase("0")) {
                    // offset shifts only where the text is drawn, 20.dp lower; the space it takes
                    // in the column stays where it was laid out, so the elements after it do not
                    // move.
                    Text(
                        text = stringResource(R.string.make_fist_investment),
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(y = 20.dp),
                        style = TextStyle(
                            color = colorResource(id = R.color.primaryColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            ),
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // The click does nothing until the wallet response has arrived, since buyGoldClick
                // needs it. The -22.dp offset is half the 44.dp height, drawing the button half
                // its height higher over whatever sits above it without changing the measured
                // layout. Padding after fillMaxWidth insets the button 50.dp from each edge.
                Button(
                    onClick = { goldRateData?.let { buyGoldClick(it) } },
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 50.dp)
                        .offset(y = (-22).dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.buy_now_color)),
                ) {
                    Text(
                        text = stringResource(R.string.buy_now), style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            )
                        )
                    )
                }
                // The SipType picked inside SIPOptions is passed unchanged to the caller's
                // navigation lambda.
                SIPOptions {
                    goToSetUpSipScreen(it)
                }
                SIPFeatures()
                LearnAboutSIP {
                    goToPlayVideoHowSipWork()
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The 160.dp height reaches only the chart view inside LineGraph, not its header
                // or chip row. The wallet response is passed so LineGraph can end its loading
                // state and read the history URL for the chips.
                LineGraph(viewModel, Modifier.height(160.dp), goldRateData)
                // DigigoldComparison takes no parameters and holds no state, so it looks the same
                // whatever data has loaded.
                DigigoldComparison()
                Spacer(modifier = Modifier.height(48.dp))
                // Padding follows background, so the primary colour fills the full width and the
                // 24.dp side padding lies inside that colour.
                AboutSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.primaryColor))
                        .padding(horizontal = 24.dp)
                )
            }
        }
    }
}

/**
 * Static comparison table: a heading, then a card holding five rows split by dividers. Each row
 * has three equal-weight cells: the criterion, the product name inside a gold-bordered box, and
 * the compared alternative, which is gold bars in four rows and jewellery in the flexibility row.
 * Nothing here reads data or state, so changes are limited to strings and styling.
 */
@Composable
fun DigigoldComparison() {
    Column(
        modifier = Modifier.padding(vertical = 48.dp), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.why_should_i_buy_qualavio_digi_gold), style = TextStyle(
                color = colorResource(id = R.color.secondaryTextColor),
                textAlign = TextAlign.Center,
                fontSize = getNonScaledSp(16),
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The shadow modifier and the card's own elevation both use 16.dp and the same 16.dp
        // rounded shape, so the drawn shadow follows the card outline.
        Card(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .shadow(
                    elevation = 16.dp,
                    shape = RoundedCornerShape(16.dp)
                ),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 16.dp
            ),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) on each of the three texts splits the row width into equal thirds,
                // which leaves no free space for the horizontalArrangement to place.
                Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Center) {
                    Text(
                        text = stringResource(R.string.liquidity), style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ), modifier = Modifier.weight(1f)
                    )
                    // border is applied before padding, so the 2.dp and 14.dp padding sits inside
                    // the gold border, between the outline and the text.
                    Text(
                        text = stringResource(R.string.qualavio_digi_gold),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .border(
                                border = BorderStroke(1.dp, colorResource(id = R.color.gold_color)),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(vertical = 2.dp, horizontal = 14.dp)
                    )
                    Text(
                        text = stringResource(R.string.gold_bars),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    )
                }
                // The same three-cell pattern repeats in each row below, so a change to cell
                // styling has to be made in all five rows.
                Divider()
                Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Center) {
                    Text(
                        text = stringResource(R.string.flexibility), style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ), modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = stringResource(R.string.qualavio_digi_gold),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .border(
                                border = BorderStroke(1.dp, colorResource(id = R.color.gold_color)),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(vertical = 2.dp, horizontal = 14.dp)
                    )
                    Text(
                        text = stringResource(R.string.jewellery),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    )
                }
                Divider()
                Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Center) {
                    Text(
                        text = stringResource(R.string.minimum_value), style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ), modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = stringResource(R.string.qualavio_digi_gold),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .border(
                                border = BorderStroke(1.dp, colorResource(id = R.color.gold_color)),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(vertical = 2.dp, horizontal = 14.dp)
                    )
                    Text(
                        text = stringResource(R.string.gold_bars),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    )
                }
                Divider()
                Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Center) {
                    Text(
                        text = stringResource(R.string.storage_and_insurance), style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ), modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = stringResource(R.string.qualavio_digi_gold),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .border(
                                border = BorderStroke(1.dp, colorResource(id = R.color.gold_color)),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(vertical = 2.dp, horizontal = 14.dp)
                    )
                    Text(
                        text = stringResource(R.string.gold_bars),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    )
                }
                Divider()
                Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Center) {
                    Text(
                        text = stringResource(R.string.no_hidden_fees), style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ), modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = stringResource(R.string.qualavio_digi_gold),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                            .border(
                                border = BorderStroke(1.dp, colorResource(id = R.color.gold_color)),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(vertical = 2.dp, horizontal = 14.dp)
                    )
                    Text(
                        text = stringResource(R.string.gold_bars),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}

/**
 * Price-history section: a growth header, a GoldRateChart view fed with line data inside an
 * AndroidView, and four period chips. Chart entries, growth percentage and duration text are
 * collected from DigiGoldViewModel; the wallet response is used only to end the loading state and
 * to supply the history URL. The OptIn is needed because FilterChip in the material library is
 * marked ExperimentalMaterialApi. The chart view is created once and refreshed through
 * AndroidView's update block when the collected data changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LineGraph(
    viewModel: DigiGoldViewModel, modifier: Modifier = Modifier, response: DigiGoldWalletResponse?
) {
    // Index of the highlighted chip, starting at 0, the first entry in segments. It is held only
    // in remember, so it returns to 0 when this composable leaves composition, without any call to
    // the view model.
    var selectedSegment by remember { mutableIntStateOf(0) }
    // Outer context, used inside the update block for the line colour and fill drawable; in the
    // factory lambda its own context parameter shadows this one.
    val context = LocalContext.current
    // Starts true and is set false on the first composition that sees a non-null wallet response;
    // nothing sets it back to true. It controls both the shimmer behind the chart and whether chip
    // taps are accepted.
    var showShimmer by remember { mutableStateOf(true) }
    // The pair starts as two empty lists, so the first update builds a data set with no entries.
    // Only second is plotted as the LineDataSet entries; first is read here only through
    // goldRateHistory, which the selection listener holds.
    val goldRateData by viewModel.fetchGoldRateFlow.collectAsState(initial = Pair(emptyList(), emptyList()))
    // rememberUpdatedState keeps one State object whose value is replaced on every recomposition.
    // The listener is created once in the factory, so it must hold this State rather than
    // goldRateData itself, which would keep the pair seen at creation, the empty initial lists.
    val goldRateHistory = rememberUpdatedState(goldRateData)
    // The growth text is shown as emitted, followed by a percent sign and a space: an emission of
    // 12.34 displays as 12.34% before the duration caption.
    val goldGrowth by viewModel.fetchGoldGrowthFlow.collectAsState(initial = "0.00")
    // Caption shown until the view model's duration flow emits its own text.
    val growthDuration by viewModel.fetchGoldGrowthDuration.collectAsState(initial = "Price rise in last 5 years")
    // This writes state during composition; since the value only moves from true to false, it
    // settles after at most one extra recomposition, and later passes write the same value, which
    // triggers nothing.
    if (!isNull(response)) {
        showShimmer = false
    }
    Column(modifier = Modifier.padding(horizontal = 24.dp), horizontalAlignment = Alignment.Start) {
        // While loading, the growth header is left out entirely rather than shown as shimmer, so
        // the chart sits higher until the wallet response arrives.
        if (!showShimmer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_price_increase),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    contentScale = ContentScale.None
                )
                Text(
                    text = "$goldGrowth% ",
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.coin_green_title_event),
                        fontSize = getNonScaledSp(14),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
                Text(
                    text = growthDuration, modifier = Modifier
                        .padding(start = 8.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(12),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
            }
        }
        // factory runs once to create and configure the chart; update runs after it and again
        // whenever state it reads, here goldRateData, changes. Each update run builds a new data
        // set from the current list, replaces the chart's data, replays the 300 ms vertical
        // animation and redraws, so switching periods animates the new curve. Padding follows the
        // shimmer background, so the 18.dp gap above the plot shows the shimmer too.
        AndroidView(
            factory = { context ->
                GoldRateChart(context).apply {
                    setDrawBorders(false)
                    setDrawGridBackground(false)
                    setDrawGridBackground(false)
                    legend.isEnabled = false
                    description.isEnabled = false
                    xAxis.setDrawAxisLine(false)
                    xAxis.setDrawLabels(false)
                    xAxis.setDrawGridLines(false)
                    axisLeft.setDrawAxisLine(false)
                    axisLeft.setDrawLabels(false)
                    axisLeft.setDrawGridLines(false)
                    axisRight.setDrawAxisLine(false)
                    axisRight.setDrawLabels(false)
                    axisRight.setDrawGridLines(false)
                    // The listener reads the latest rate history on each selection
                    setOnChartValueSelectedListener(ChartValueSelectedListener(this, context, goldRateHistory))
                }
            },
            modifier = modifier
                .fillMaxSize()
                .background(
                    brush = shimmerBrush(
                        showShimmer,
                        R.color.shimmerColorGray,
                        R.color.gold_color,
                        R.color.shimmerColorGray,
                        1300f
                    )
                )
                .padding(top = 18.dp),
            update = { chart ->
                val dataSet =
                    LineDataSet(goldRateData.second, chart.context.getString(R.string.gold_rate)).apply {
                        // The data set is rebuilt from goldRateData.second on each update, with
                        // its label taken from a string resource, so older entries are never kept
                        // alongside new ones.
                        mode = LineDataSet.Mode.CUBIC_BEZIER // Enables smooth rounded curves
                        // Values and point circles are hidden, so the curve carries no markers or
                        // numbers.
                        setDrawValues(false)
                        setDrawCircles(false)
                        // Filling draws the area under the line using the fillDrawable set a few
                        // lines below instead of a flat fill colour.
                        setDrawFilled(true)
                        color = ContextCompat.getColor(context, R.color.yellow_color) // Solid line color
                        lineWidth = 1f
                        fillDrawable = ContextCompat.getDrawable(
                            context, R.drawable.bg_chart
                        )
                        // Lower values keep the curve closer to straight segments between points,
                        // so 0.1 only slightly rounds the corners.
                        cubicIntensity = 0.1f
                        // Adjusts curve smoothness (0-1 range)
                    }

                val lineData = LineData(dataSet)
                chart.data = lineData
                chart.animateY(300) // Smooth animation
                chart.setTouchEnabled(true)
                chart.isDragEnabled = true
                chart.isScaleXEnabled = false
                chart.isScaleYEnabled = false
                chart.invalidate()
            }
        )
        Divider()
        // Chip order doubles as the request code: the index sent to loadGoldRateHistoryData is the
        // position here, 0 for 1M through 3 for 1Y, and the label is what analytics records, so
        // reordering or renaming changes both.
        val segments = listOf("1M", "3M", "6M", "1Y")
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each chip takes weight 1f, so the four share the row width equally after the 12.dp
            // gaps; the border and background switch to buy_now_color on the selected chip.
            segments.forEachIndexed { index, label ->
                FilterChip(
                    modifier = Modifier
                        .height(32.dp)
                        .weight(1f),
                    selected = index == selectedSegment,
                    border = BorderStroke(
                        ChipDefaults.OutlinedBorderSize,
                        if (index == selectedSegment) colorResource(R.color.buy_now_color)
                        else colorResource(R.color.light_brown)
                    ),
                    colors = ChipDefaults.filterChipColors(
                        backgroundColor = colorResource(R.color.primaryColor),
                        selectedBackgroundColor = colorResource(R.color.buy_now_color),
                    ),
                    onClick = {
                        if (!showShimmer) {
                            // Taps are ignored until the wallet response has arrived. The
                            // highlight moves on this tap, while the chart changes only once
                            // goldRateData changes.
                            selectedSegment = index
                            // The history URL comes from the wallet response and is passed as null
                            // if the response has none.
                            viewModel.loadGoldRateHistoryData(
                                index,
                                response?.gold_historical_prices_url
                            )
                            // Sends the tapped label as the type property, for example
                            // {"type":"6M"} for the third chip.
                            AnalyticsHelper.trackEvent(
                                "dgold.home.chart.filter.tap",
                                JSONObject().put("type", label)
                            )
                        }
                    },
                ) {
                    Text(
                        text = label, modifier = Modifier.fillMaxWidth(), style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(
                                Font(R.font.lexend_medium)
                            ),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}

/**
 * Wallet summary card: held grams and their rupee value, a link that calls viewWallet, and a strip
 * with a blinking live indicator and the current buy price with its GST rate. The balance lines
 * need both responses and show shimmer bars until then, while the price strip needs only the buy
 * rate, so it can appear before the balance. The card keeps no data of its own beyond the shimmer
 * flag and the blink state.
 */
@Composable
fun GoldCard(
    data: DigiGoldWalletResponse?,
    goldRateData: DigiGoldBuyRateResponse?,
    modifier: Modifier,
    viewWallet: () -> Unit
) {
    // Starts true and turns false the first time both responses are present; nothing resets it. It
    // feeds the shimmer brushes of the placeholders.
    var showShimmer by remember { mutableStateOf(true) }
    // clip comes before background, so the white fill gets the 16.dp rounded corners.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(16.dp))
            .background(Color.White), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween puts the balance column at the start and the animation at the end of
            // the same row.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(R.string.your_wallet_balance), style = TextStyle(
                            color = colorResource(id = R.color.light_brown_new),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    // Both responses are needed because the rupee value combines the held quantity
                    // with the buy rate. Once both are present, value must be non-null, or the
                    // non-null assertion below throws during composition; a null totalQuantity
                    // counts as 0.
                    if (!isNull(data) && !isNull(goldRateData)) {
                        // State write during composition; it settles after one extra pass because
                        // later passes write the same value.
                        showShimmer = false
                        // Quantity falls back to 0.0 when totalQuantity is null, and the formatted
                        // number is followed by the gms unit.
                        Text(
                            text = formatDecimalForGrams(data?.totalQuantity?.toDouble() ?: 0.0) + " gms",
                            modifier = Modifier.padding(top = 6.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.yellow_color),
                                fontSize = getNonScaledSp(20),
                                fontFamily = FontFamily(
                                    Font(R.font.lexend_medium)
                                )
                            )
                        )

                        // The amount comes from calculateAmountRequired given the quantity and the
                        // buy rate; formatDecimalAmount then sets its decimals,
                        // formatNumberWithCommas adds grouping separators, and the rupee sign is
                        // put in front.
                        Text(
                            text = "\u20B9 ${
                                formatNumberWithCommas(
                                    formatDecimalAmount(
                                        calculateAmountRequired(
                                            data?.totalQuantity?.toDouble() ?: 0.0,
                                            goldRateData?.value!!.toDouble()
                                        )
                                    )
                                )
                            }",
                            modifier = Modifier.padding(top = 2.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.secondaryTextColor),
                                fontSize = getNonScaledSp(14),
                                fontFamily = FontFamily(Font(R.font.lexend_medium))
                            )
                        )
                    } else {
                        // Two shimmer bars, 100 by 16.dp and 80 by 12.dp, take the places of the
                        // grams and rupee lines while either response is missing.
                        Box(
                            modifier = modifier
                                .width(100.dp)
                                .height(16.dp)
                                .background(
                                    brush = shimmerBrush(
                                        showShimmer,
                                        R.color.shimmerColorGray,
                                        R.color.gold_color,
                                        R.color.shimmerColorGray,
                                        1300f
                                    )
                                )
                        )
                        Box(
                            modifier = modifier
                                .width(80.dp)
                                .height(12.dp)
                                .background(
                                    brush = shimmerBrush(
                                        showShimmer,
                                        R.color.shimmerColorGray,
                                        R.color.gold_color,
                                        R.color.shimmerColorGray,
                                        1300f
                                    )
                                )
                        )
                    }
                }
                GifCompose(
                    modifier = Modifier.width(108.dp).height(84.dp),
                    R.drawable.gold_gif_white
                )
            }

            // Both this row and the text inside it are clickable. A tap on the text is taken by
            // the text's own clickable, a tap on the arrow or spacing by the row's, and either way
            // viewWallet runs once.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                    .clickable(onClick = viewWallet), verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.view_wallet), modifier = Modifier.clickable(
                        onClick = viewWallet
                    ), style = TextStyle(
                        color = colorResource(id = R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(12),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
                Spacer(modifier = Modifier.size(8.dp))
                Icon(
                    painter = painterResource(R.drawable.arrow_right_alt), contentDescription = "Icon"
                )
            }
            // background comes first in the chain, so the fill covers the padding as well as the
            // content.
            Row(
                modifier = Modifier
                    .background(colorResource(R.color.restore_image_bg))
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Starts red; the effect below flips it.
                    var isRed by remember { mutableStateOf(true) }
                    // Blink the live indicator
                    LaunchedEffect(Unit) {
                        // The loop never ends by itself; it stops when the effect's coroutine is
                        // cancelled as GoldCard leaves composition, which takes effect at the
                        // delay call. With 800 ms per state, one full red and hidden cycle takes
                        // 1.6 s.
                        while (true) {
                            isRed = !isRed
                            delay(800)
                        }
                    }
                    val color = if (isRed) Color.Red else Color.Transparent

                    // drawCircle with no radius or centre uses half the smaller side and the
                    // canvas centre, giving a 2.dp radius dot in the 4.dp canvas; Transparent
                    // hides it without changing layout.
                    Canvas(modifier = Modifier.height(4.dp).width(4.dp)) {
                        drawCircle(color)
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.live_buy_price), style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(12),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                }
                // The price strip depends only on the buy rate, so it can show before the wallet
                // response arrives.
                if (!isNull(goldRateData)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val truncatedValue = goldRateData?.value ?: ""
                        Text(
                            text = "\u20B9 ${formatNumberWithCommas(truncatedValue)}/gm",
                            style = TextStyle(
                                color = colorResource(id = R.color.secondaryTextColor),
                                fontSize = getNonScaledSp(12),
                                fontFamily = FontFamily(Font(R.font.lexend_medium))
                            )
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = "+ ${goldRateData?.tax}% GST",
                            style = TextStyle(
                                color = colorResource(id = R.color.secondaryTextColor),
                                fontSize = getNonScaledSp(10),
                                fontFamily = FontFamily(Font(R.font.lexend_regular))
                            )
                        )
                    }
                } else {
                    // All three brush colours are the same gray here, unlike the balance
                    // placeholders, which pass through gold_color.
                    Box(
                        modifier = modifier
                            .width(160.dp)
                            .height(9.dp)
                            .background(
                                brush = shimmerBrush(
                                    showShimmer,
                                    R.color.shimmerColorGray,
                                    R.color.shimmerColorGray,
                                    R.color.shimmerColorGray,
                                    1300f
                                )
                            )
                    )
                }
            }
        }
    }
}
