/*
 * Shows the confirmation screen after an SIP is created. It combines the SIP details passed in as
 * sipData with promotional banners loaded through SipSuccessViewModel. The screen has a green
 * header with the gold "SUCCESS" title, the saving amount and the period text, a wallet button
 * that overlaps the bottom of the header, then a banner carousel and an invoice download button.
 * The view model's loading flag controls every shimmer placeholder, so the amount, the period text
 * and the carousel all appear together. Button taps log an analytics event first and then send a
 * SIPSuccessAction to the caller through onAction.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipSuccess.ui

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Color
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
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal
import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.OutlinedButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.carousell.BannerWithDots
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.caption_1
import com.qualavio.senior.utilities.heading_1
import com.qualavio.senior.utilities.shimmer.BoxForShimmerEffect
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber
import unnamed.SIPFrequency

/**
 * The caller handles navigation: this composable never navigates itself and only emits
 * GoToViewDetails or GoTodDownloadInvoice through onAction. The view model defaults to the
 * instance Koin provides for the current composition.
 */
@Composable
fun SIPSuccessScreen(
    sipData: CreateSIPRequestLocal,
    viewModel: SipSuccessViewModel = koinViewModel(),
    onAction: (SIPSuccessAction) -> Unit

) {
    val view = LocalView.current
    val context = view.context

    // The window is needed only to tint the status bar below. The cast requires the view's context
    // to be an Activity itself.
    val window = (context as Activity).window
    // A null sipType or any type string other than "instant_sip" gives false. That selects the
    // regular SIP texts and amounts throughout the screen.
    val isInstantSip =  sipData.sipData.sipType?.type == "instant_sip"
    // The flag is read through .value in three places below, so the amount, the period line and
    // the carousel switch from shimmer to content on the same composition.
    val getBannersLiveDataIsLoading = viewModel.getBannersLiveDataIsLoading

    // The collected state starts as null until the banner flow emits. If loading has finished and
    // no value has arrived, the banner section draws nothing.
    val getBannersLiveData = viewModel.getBannersLiveData.collectAsState(null)

    // Keyed on Unit, so the banner request starts once when the screen enters composition and is
    // not repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.getBanners()
    }
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Also keyed on Unit, so the visit event is logged once per entry into composition even
        // though the surrounding Column recomposes often.
        LaunchedEffect(Unit) {
            AnalyticsHelper.trackEvent("dgold.sipsuccess.scrn.visit")
        }
        // This runs on every composition, so the status bar is set to the same green as the header
        // each time. It is skipped when the window is null.
        window?.let { StatusBarColor(it, colorResource(R.color.green_sucess)) }

        // These logs run on every recomposition, not once per screen.
        Timber.d("sipData.sipData.sipType?.type  " + sipData.sipData.sipType?.type)
        Timber.d("isInstantSip  " + isInstantSip)

        // The green header fills the width. The content below is centred inside it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.green_sucess))
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,

            ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Column(modifier = Modifier.padding(vertical = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(id = R.drawable.gold_tick),
                        contentDescription = null,
                        modifier = Modifier
                            .withTestTag("iv_success")
                            .width(56.dp)
                            .height(56.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Eight gold shades feed the gradient brush of the title below.
                    val goldGradientColors = listOf(
                        colorResource(R.color.gold_1),
                        colorResource(R.color.gold_2),
                        colorResource(R.color.gold_3),
                        colorResource(R.color.gold_4),
                        colorResource(R.color.gold_5),
                        colorResource(R.color.gold_6),
                        colorResource(R.color.gold_7),
                        colorResource(R.color.gold_8)


                    )
                    // The brush paints the text glyphs with the gold gradient instead of a solid
                    // colour. TileMode.Mirror repeats the gradient in reverse past its end points
                    // rather than clamping to the last shade.
                    Text(
                        text = stringResource(R.string.success).uppercase(),
                        style = TextStyle(
                            brush = Brush.linearGradient(
                                colors = goldGradientColors,
                                tileMode = TileMode.Mirror
                            ),
                            fontWeight = FontWeight(500),
                            fontSize = 40.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                        ),
                        modifier = Modifier.withTestTag("tv_success")

                    )

                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.autopay_setup_complete),
                        style = caption_1(),
                        color = colorResource(R.color.membership_unselected),
                        modifier = Modifier.withTestTag("tv_autopay_setup_complete")
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Instant SIPs get the "now saving" wording. All other SIPs get the "way to
                    // save" wording.
                    Text(
                        text = if(isInstantSip){
                            stringResource(R.string.you_are_now_saving)
                        } else{
                            stringResource(R.string.way_to_save)
                        }
                        ,
                        style = caption_1(),
                        color = colorResource(R.color.primary_brown_color),
                        modifier = Modifier.withTestTag("tv_now_saving")
                    )
                    // The amount comes from sipData, which is already available. It still stays
                    // hidden behind a shimmer while the banners load, so it appears together with
                    // the carousel.
                    if (getBannersLiveDataIsLoading.value) {
                        BoxForShimmerEffect(
                            modifier = Modifier
                                .width(160.dp)         // 🔹 narrower like "₹1,000"
                                .height(24.dp),        // 🔹 slightly taller for heading style
                            visibility = getBannersLiveDataIsLoading.value
                        )
                        Spacer(modifier = Modifier.height(4.dp))

                    } else {
                        // For instant SIPs the amount shown is the per-installment amount. For
                        // other SIPs it is the total saving amount. Either value is formatted by
                        // formatAmountWithCommas and prefixed with "₹ ".
                        Text(
                            text = "₹ " + formatAmountWithCommas(if(isInstantSip){
                                sipData.installmentAmount
                            }else{
                                sipData.sipData.totalSavingAmount
                            } ),
                            style = heading_1(),
                            color = colorResource(R.color.neutrals_1),
                            modifier = Modifier.withTestTag("tv_amount_of_saving")


                        )
                    }
                    if (getBannersLiveDataIsLoading.value) {
                        BoxForShimmerEffect(
                            modifier = Modifier
                                .width(160.dp)
                                .height(18.dp),
                            visibility = getBannersLiveDataIsLoading.value
                        )

                    } else {
                        // This when is used as an expression without an else branch, so it must
                        // cover every SIPFrequency value. A new frequency would stop this from
                        // compiling until a string is added here. The chosen resource is used only
                        // in the instant-SIP branch.
                        val textRes = when (sipData.frequency) {
                            SIPFrequency.DAILY -> R.string.per_day_till
                            SIPFrequency.WEEKLY -> R.string.per_week_till
                            SIPFrequency.MONTHLY -> R.string.per_month_till
                        }
                        // For instant SIPs, the frequency string is filled with the selected year,
                        // for example "per month till" with sipData.sipData.selectedYear. Other
                        // SIPs show "by " followed by the end date formatted by the view model.
                        Text(
                            text =
                                // ✅ Instant SIP logic
                                if (isInstantSip) {

                                    stringResource(textRes, sipData.sipData.selectedYear)

                                } else {
                                    // ✅ Normal SIP logic
                                    "by ${viewModel.formatEndDate(sipData.endDate)}"
                                },
                            style = caption_1(),
                            color = colorResource(R.color.primary_brown_color),
                            modifier = Modifier.withTestTag("tv_till_date")
                        )
                    }
                }
                // The SIP illustration sits at the top-start of its own box. The 36dp spacer below
                // it leaves room for the wallet button that is pulled up into the header.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.sip_image),
                        contentDescription = null,
                        modifier = Modifier.withTestTag("iv_sip_image").width(70.dp)
                            .height(70.dp)
                    )
                }
                Spacer(modifier = Modifier.height(36.dp))


            }


        }

        // The negative y offset moves the button up 22dp so it overlaps the bottom of the green
        // header. An offset changes only placement, not measured size, so the content below is
        // laid out as if the button had not moved.
        ButtonWithImage(
            modifier = Modifier.height(44.dp),
            text = R.string.view_wallet, // string resource ID
            textStyle = TextStyle(
                color = Color.Unspecified, // no text color needed here
                fontSize = 16.getNonScaledSp(),
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            ),
            imageId = R.drawable.ic_right_arrow_2, // end icon drawable
            imageModifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            boxModifier = Modifier.offset(y = (-22).dp),
            buttonClick = {
                AnalyticsHelper.trackEvent("dgold.sipsuccess.wallet.btn.tap")
                onAction(SIPSuccessAction.GoToViewDetails)
            }
        )
        // The full-width box lets the column below centre its children across the screen width.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart // 👈 top-left alignment
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
               Spacer(modifier = Modifier.height(32.dp))
                // A 200dp square shimmer stands in for the carousel while the banners load.
                if (getBannersLiveDataIsLoading.value) {
                    BoxForShimmerEffect(
                        modifier = Modifier
                            .size(200.dp),
                        visibility = getBannersLiveDataIsLoading.value
                    )

                } else {
                    // The carousel is drawn only when the banner state holds a value. Its rows are
                    // passed to BannerWithDots with auto-slide turned off.
                    getBannersLiveData.value?.let { homeData ->
                        Timber.d("HomeBanners ::::::" + homeData.rows)

                        val rows = homeData.rows!!
                        Timber.d("HomeBanners ::::::" + rows)
                        // ✅ Render the carousell
                        BannerWithDots(
                            banners = rows,
                            backgroundColor = R.color.background_color,
                            autoSlide = false,
                            onBannerItemClick = {
                            },
                            onBannerTap = {

                            }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The background comes after the 80dp horizontal padding in the modifier chain.
                // That keeps the white rounded fill inside the inset area, so it lines up with the
                // 0.8dp border instead of spreading to the screen edges.
                OutlinedButtonWithImage(
                    textId = R.string.download_invoice, // string resource ID
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 80.dp)
                        .withTestTag("btn_download_invoice")
                        .background(
                            color = colorResource(R.color.white_bg_digi_gold),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .height(40.dp),
                    stroke = BorderStroke(0.8.dp, colorResource(R.color.harmonies)), // ✅ Custom border
                    imageId = R.drawable.ic_download, // start icon drawable
                    modifierImage = Modifier
                        .padding(start = 8.dp, top = 4.dp)
                        .size(24.dp),
                    textStyle = TextStyle(
                        color = colorResource(R.color.secondaryTextColor), // text color
                        fontSize = 16.getNonScaledSp(),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    ),
                    shareClick = {
                        AnalyticsHelper.trackEvent("dgold.sipsuccess.invoice.btn.tap")
                        onAction(SIPSuccessAction.GoTodDownloadInvoice)
                    }
                )
                // This bottom spacer keeps the invoice button clear of the screen edge when the
                // column is scrolled to its end.
                Spacer(modifier = Modifier.height(44.dp))
            }
        }
    }
}
