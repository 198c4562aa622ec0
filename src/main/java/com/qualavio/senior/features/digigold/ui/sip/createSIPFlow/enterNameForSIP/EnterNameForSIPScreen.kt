/*
 * Builds the screen where the user names a SIP goal, and a banner composable that shows a
 * placeholder until the banner image loads. The typed name lives in one saveable state that starts
 * from `sipData.bucketName`. That same state goes to both the scrolling list content and the
 * bottom card content, so both read and write one value. User events leave only through
 * `onAction`. A visit analytics event fires once when the screen is first composed, and the
 * keyboard state decides whether the card's upward shadow is drawn.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.sipDataFromJson
import com.qualavio.senior.features.digigold.ui.sip.SipType
import com.qualavio.senior.ui.common.LightUpwardShadow
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.component.shimmerBrush
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.keyboardAsState
import com.qualavio.senior.ui.common.toolbar.ToolBarWithoutTitleAndTransparentBG

import org.json.JSONObject

/**
 * Draws a single Box stack: the toolbar, a LazyColumn that fills the screen, and a bottom-aligned
 * card above the list. Navigation is not handled here; even the toolbar's back icon only sends
 * `OnActionClickedEnter` through `onAction`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnterNameForSIPScreen(
    sipData: LocalDataSIP,
    onAction: (EnterNameForSIPScreenAction) -> Unit,
) {
    val controller = LocalSoftwareKeyboardController.current
    // The State object is kept as well as the delegated value, so that
    // `EnterNameForSIPColumnContent` can be handed the State itself.
    val isKeyboardOpenState = keyboardAsState()
    val isKeyboardOpen by isKeyboardOpenState

    // collapsing behavior for scrolling
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    // The initial value comes from `bucketName` only when the state is first created. It then
    // survives configuration changes, so a later change to `sipData.bucketName` does not overwrite
    // what the user typed.
    val nameOfGoal = rememberSaveable { mutableStateOf(sipData.bucketName) }
    // With a `Unit` key the event is sent once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        AnalyticsHelper.trackEvent(
            "dgold.sipcreategoal.name.scrn.visit",
            JSONObject().apply {
                // Two raw types are renamed for analytics, for example "custom_sip" becomes
                // "custom-sip"; any other type is sent as is. A null type is passed to `put` as
                // null, which in org.json removes the key, so the event then has no "sip-type".
                val whichSip = when (sipData.sipType?.type) {
                    "instant_sip" -> "khyl-sip-instant"
                    "custom_sip" -> "custom-sip"
                    else -> sipData.sipType?.type
                }
                put("sip-type", whichSip)
            }
        )
    }

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .statusBarsPadding()
    ) { statusBarPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.primaryColor))
                .padding(statusBarPadding)
        ) {

            // `zIndex(2f)` keeps the toolbar drawn above the list and the bottom card, which come
            // later in the Box and would otherwise draw over it.
            ToolBarWithoutTitleAndTransparentBG(
                modifier = Modifier
                    .zIndex(2f)
                    .padding(top = statusBarPadding.calculateTopPadding()),
                onNavigationIconClicked = {
                    onAction(EnterNameForSIPScreenAction.OnActionClickedEnter)
                },
            )
            // The 100dp bottom padding keeps list content clear of the area where the bottom card
            // overlaps the list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 100.dp)
            ) {
                // `NameLazyListContent` returns a function that takes the LazyListScope receiver,
                // and it is called at once with `this`.
                NameLazyListContent(sipData, nameOfGoal, controller, onAction)(this)
            }
            // The Column fills the whole Box and uses bottom arrangement, so its one child, the
            // card, rests at the bottom over the list.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box {
                    // The shadow is drawn only while the keyboard is closed.
                    if (isKeyboardOpen == Keyboard.Closed) {
                        LightUpwardShadow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(36.dp)
                                .align(Alignment.TopCenter),
                            24.dp
                        )
                    }
                    // The same top-rounded shape is given to both `shadow` and the Card, so the
                    // shadow outline follows the rounded corners.
                    Card(
                        modifier = Modifier
                            .shadow(
                                elevation = 24.dp,
                                RoundedCornerShape(
                                    topStart = 24.dp,
                                    topEnd = 24.dp,
                                )
                            )
                            .background(
                                color = colorResource(R.color.neutrals_1)
                            ),
                        shape = RoundedCornerShape(
                            topStart = 24.dp,
                            topEnd = 24.dp,
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 24.dp
                        )
                    ) {
                        // This receives the same `nameOfGoal` state as the list content, so edits
                        // made in either place show up in both.
                        EnterNameForSIPColumnContent(sipData, onAction, nameOfGoal, isKeyboardOpenState)

                    }
                }
            }
        }
    }
}

/**
 * Shows a banner for the given SIP type, with its height tied to the available width. A shimmer
 * box is shown until a banner URL exists and has finished loading.
 */
@Composable
fun ScrollableBannerImage(type: SipType?) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()

    ) {

        // Despite its name, `loaded` being true means the shimmer is shown. It is true while the
        // banner is loading and when no banner URL exists.
        val loaded = remember { mutableStateOf<Boolean>(true) }
        // This is not remembered, so the JSON lookup runs again on every composition.
        val sipJson = sipDataFromJson(type)
        val imageLoader = rememberAsyncImagePainter(
            model = sipJson?.screen?.bannerURL
        )
        // This runs on every composition and follows the painter's load state.
        loaded.value = sipJson?.screen?.bannerURL == null ||
            imageLoader.state is AsyncImagePainter.State.Loading ||
            imageLoader.state is AsyncImagePainter.State.Empty

        // The banner keeps a 750:470 aspect ratio; for example, a 360dp width gives a height of
        // 360 × 0.6267 ≈ 225.6dp.
        val bannerHeight = maxWidth * (470f / 750f)

        // --- BOX 1: SHIMMER PLACEHOLDER ---
        if (loaded.value) {
            // The shimmer animates only when a banner URL exists. With no URL it stays a static
            // gray box, because no image will ever replace it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bannerHeight)
                    .zIndex(1f)
                    .background(
                        brush = shimmerBrush(
                            animated = sipJson?.screen?.bannerURL != null,
                            R.color.shimmerColorGray,
                            R.color.shimmerColorGray,
                            R.color.shimmerColorGray,
                            animationEnd = 1300f
                        )
                    )
            )
        }
        // The image stays composed whenever a URL exists so the painter can load it; the shimmer
        // shows beneath it until then.
        if (sipJson?.screen?.bannerURL != null) {
            // --- BOX 2: LOADED IMAGE ---
            Image(
                painter = imageLoader,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    // Same height as the shimmer box
                    .height(bannerHeight)
                    .zIndex(1f)

                    .withTestTag("iv_sip_banner_image"),
                contentScale = ContentScale.Fit
            )
        }
    }
}
