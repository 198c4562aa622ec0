/*
 * Shows the result screen after a gold purchase or sale, with a green header on top and a banner
 * section below. On entry it asks the view model for banners once. It then collects the banner
 * stream and two loading flags from the view model. The header shows a gradient success message,
 * the traded quantity and a "view details" link. An invoice button sits across the border between
 * the two halves. Once banners arrive, the lower half shows a carousel and a Done button, and a
 * loading overlay appears while the invoice or banner flag is true. All navigation is left to the
 * callbacks the caller passes in.
 */
package com.qualavio.senior.features.digigold.ui.transactions.success_screen

import android.app.Activity
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.components.carousell.BannerWithDots

import timber.log.Timber

/**
 * Renders the purchase or sale variant from isGoldPurchased and takes its quantity from
 * transactionData. User actions only call the given callbacks (details, invoice download, Done)
 * and change no state here. onBannerClick is accepted but never called in this body.
 */
@Composable
fun DigiGoldSuccessScreen(
    viewModel: DigiGoldSuccessViewModel,
    isGoldPurchased: Boolean,
    transactionData: Content,
    onBannerClick: (HomeBannersEntityItem) -> Unit,
    downloadInvoiceClick: () -> Unit,
    viewDetailsClick:() -> Unit,
    doneButtonClick: () -> Unit,
    ) {
    // Only the .value of these two flags is read, at the very end, where either one being true
    // puts the loading overlay over the screen.
    val invoiceDataIsLoading = viewModel.getInvoiceDataIsLoading
    val bannersLiveDataIsLoading = viewModel.getBannersLiveDataIsLoading
    // Starting from null means that, until the banner flow emits, state.value is null. The whole
    // lower block, carousel and Done button alike, is then skipped, so Done cannot be tapped
    // before banners arrive.
    val state = viewModel.getBannersLiveData.collectAsState(initial = null)
    // With a Unit key the effect runs once when the screen enters composition and is not re-run on
    // recomposition, so banners are requested once per visit.
    LaunchedEffect(Unit) {
        viewModel.getBanners()
    }
    val view = LocalView.current
    val context = view.context
    // The hosting Activity's window is needed only to tint the status bar. The window?.let below
    // applies the tint only when window is non-null.
    val window: Window? = (context as Activity).window
    val scrollState = rememberScrollState()
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart
    ) {
        // The two weight(1f) boxes inside this column share the height left after the invoice
        // button equally, so the green header and the banner area are the same height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gives the status bar the same colour as the header background, so the green runs to the
        // top edge.
        window?.let { StatusBarColor(it, colorResource(id = R.color.green_sucess)) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(colorResource(id = R.color.green_sucess)), contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(44.dp))
                Image(
                    painter = painterResource(id = R.drawable.gold_tick),
                    contentDescription = null,
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The eight gold colours form one linear gradient for the headline.
                // TileMode.Mirror reflects the gradient past its ends instead of clamping to the
                // last colour.
                val gradientColors = listOf(
                    colorResource(id = R.color.gold_1),
                    colorResource(id = R.color.gold_2),
                    colorResource(id = R.color.gold_3),
                    colorResource(id = R.color.gold_4),
                    colorResource(id = R.color.gold_5),
                    colorResource(id = R.color.gold_6),
                    colorResource(id = R.color.gold_7),
                    colorResource(id = R.color.gold_8),
                )
                // isGoldPurchased picks only this headline. For a sale (false) the "successfully
                // sold" string is used, and the rest of the header is the same.
                val text = if (isGoldPurchased){
                    stringResource(R.string.successfully_purchased)
                }else{
                    stringResource(R.string.successfully_sold)
                }
                Text(
                    text = text,
                    style = TextStyle(
                        brush = Brush.linearGradient(colors = gradientColors, tileMode = TileMode.Mirror),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        fontWeight = FontWeight(500),
                        fontSize = 24.nonScaledSp,
                    )
                )
                Row(
                    horizontalArrangement = Arrangement.Absolute.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Absolute.Center, verticalAlignment = Alignment.CenterVertically
                ) {
                    // The quantity goes straight into a string template with a " gm" suffix. For
                    // example, a quantity of 0.5 shows as "0.5 gm", with no rounding or formatting
                    // applied here.
                    Text(
                        text = "${transactionData.quantity} gm",
                        style = TextStyle(
                            color = colorResource(id = R.color.white),
                            fontSize = 18.nonScaledSp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = "pure 24K Gold",
                        style = TextStyle(
                            color = colorResource(id = R.color.white),
                            fontSize = 12.nonScaledSp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Absolute.Center, verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.clickable {  }
                ) {
                    val viewDetails: String = stringResource(id = R.string.view_details)
                    // Only this text calls viewDetailsClick. The arrow image next to it has no
                    // click handler of its own.
                    Text(
                        text = viewDetails,
                        modifier = Modifier.clickable { viewDetailsClick.invoke() },
                        fontSize = 16.nonScaledSp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = colorResource(id = R.color.white),
                            fontSize = 16.nonScaledSp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textDecoration = TextDecoration.Underline,
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_right_arrow_2),
                        contentDescription = null,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp),
                        colorFilter = ColorFilter.tint(
                            color = colorResource(
                                id = R.color.white
                            )
                        )
                    )
                }
                Spacer(modifier = Modifier.height(44.dp))
            }
        }
        // Shifting the 44dp button up by 22dp, half its height, centres it on the boundary between
        // the green header and the lower box. Offset moves only where it is drawn, so the column
        // still reserves the full 44dp slot for it.
        ButtonWithImage(
            modifier = Modifier.height(44.dp),
            text = R.string.download_invoice,
            TextStyle(
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            ),
            imageId = R.drawable.ic_download,
            imageModifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            enabled = true,
            boxModifier = Modifier.offset(y = (-22).dp),
            buttonClick = { downloadInvoiceClick.invoke() },
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f), contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The banner response is used only once it is non-null. Its rows list is asserted
                // non-null with !!, so a response with null rows throws a NullPointerException
                // during composition.
                state.value?.let{
                    Timber.d( "HomeBanners ::::::" + it.rows)
                    val bannerList = it.rows!!
                    Timber.d( "HomeBanners ::::::" + bannerList)
                    // The whole rows list goes to the carousel unfiltered, drawn on the app
                    // background colour.
                    BannerWithDots(bannerList, R.color.background_color,false,{},{})
                    Spacer(Modifier.height(24.dp))
                    // The Done button is a bordered Text. Because clickable comes after width and
                    // height but before padding, the whole 232 by 44dp box responds to taps, while
                    // the padding only insets the label inside it.
                    Text(
                        text = stringResource(R.string.done),
                        modifier = Modifier
                            .border(1.5.dp, colorResource(R.color.brown), RoundedCornerShape(8.dp))
                            .width(232.dp)
                            .height(44.dp)
                            .clickable { doneButtonClick.invoke() }
                            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
                        color = colorResource(id = R.color.brown),
                        style = TextStyle(
                            fontSize = 16.nonScaledSp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        )
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
    }
    // Emitted after the main Box, so the loading UI is composed after all other content whenever
    // the invoice load or the banner fetch reports loading.
    if (invoiceDataIsLoading.value || bannersLiveDataIsLoading.value) {
        ShowLoading()
    }
}
