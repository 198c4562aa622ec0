/*
 * Builds the card-personalising screen: a draft membership card with a photo slot and an editable
 * name, plus the steps that produce the photo. Local state (imageOverlay, startLiveliness,
 * showInstructions) and the view model's livelinessCheckDone and prevPhoto together pick one of
 * four views: a preview of a newly received photo, the instructions, the liveness step, or the
 * card editor. The photo itself comes from outside: pickPhoto asks the caller for one, and the
 * caller passes it back in as photo. Continue stores photo and name in cardOnboardingData and
 * calls detectAge. When an unhandled result appears in ageDetectionResponseState, it is marked
 * handled, copied into cardOnboardingData, and onNext is called. A preview, a height-reporting
 * modifier and a keyboard-visibility helper complete the code.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.CapitalizeFirstCharTransformation
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.capitalizeEachWord
import dev.chrisbanes.haze.HazeDefaults
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze
import dev.chrisbanes.haze.hazeChild
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinApplication
import org.koin.dsl.module

/**
 * Registers one NetworkService built on FakeClubMembershipApi in a local Koin application, then
 * renders the screen with no photo and no-op callbacks.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true)
fun NewCardOnboardingScreenPreview() {
    KoinApplication(application = {
        modules(
            listOf(
                module {
                    single<NetworkService> {
                        NetworkService(
                            FakeClubMembershipApi(),
                        )
                    }
                },
            ),
        )
    }) {
        NewCardOnboardingScreen(
            onNext = {},
            viewModel = koinViewModel(),
            pickPhoto = {},
            onSkip = {},
        )
    }
}

/**
 * The caller owns the photo file: pickPhoto asks it to produce one, and the result is expected
 * back through the photo parameter on a later composition. The screen reads and writes flags on
 * the view model as well as its own remembered state, so it behaves the same only while it gets
 * the same view model instance.
 */
@Composable
fun NewCardOnboardingScreen(
    viewModel: CardOnboardingViewModel = koinViewModel(),
    photo: File? = null,
    onNext: (Boolean) -> Unit,
    pickPhoto: () -> Unit,
    onSkip: () -> Unit,
) {
    // 0: no overlay, 1: add-photo hint, 2: edit-name hint, 3: both hints
    var imageOverlay by remember {
        mutableStateOf(0)
    }
    // Set when the user leaves the instructions. Together with livelinessCheckDone being false, it
    // selects the liveness branch and turns off vertical scrolling.
    var startLiveliness by remember { mutableStateOf(false) }
    // Selects the instructions branch. It is checked only after the photo-preview condition, so
    // the preview wins when both hold.
    var showInstructions by remember { mutableStateOf(false) }
    // Only the preview's first callback writes this. Because the value is read as the
    // LaunchedEffect key below, writing a new value invalidates this composition, and the branch
    // choice is re-evaluated with prevPhoto now equal to photo.
    var refresh by remember { mutableStateOf(0) }
    // Measured height of the card's content column, reported through onHeightChange. Both overlay
    // columns use it so they cover the card exactly. It is 0.dp until the first layout pass.
    var overlayHeight by remember { mutableStateOf(0.dp) }

    LaunchedEffect(refresh) {
        // This will trigger when `refresh` changes
    }

    // When the add-photo hint is showing and a photo has arrived, this moves to the edit-name
    // hint, leaves liveness mode and marks the check done. It runs during composition, so the
    // write to imageOverlay causes one more recomposition in which the value is 2 and this block
    // is skipped.
    if (imageOverlay == 1 && photo != null) {
        imageOverlay = 2
        startLiveliness = false
        viewModel.livelinessCheckDone = true
        AnalyticsHelper.trackEvent("memcard.create.name-hint.display")
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val context = view.context
    // The cast requires the view's context to be an Activity. The window is used only to colour
    // the status bar.
    val window = (context as Activity).window
    // Reading the view model's loading state by delegate makes this screen recompose when it
    // changes. While it is true, ShowLoading is composed ahead of the screen content.
    val loading by viewModel.loading
    if (loading) {
        ShowLoading()
    }

    // The response is read by delegate, so a new value recomposes the screen. The handled flag
    // makes each response act once. The first composition that sees an unhandled response logs it,
    // copies it and navigates; later recompositions see handled = true and do nothing. A null
    // response is ignored.
    val ageDetectionResponse by viewModel.ageDetectionResponseState
    val response = ageDetectionResponse
    if (response == null || !response.handled) {
        if (response != null) {
            AnalyticsHelper.trackEvent(
                "memcard.create.agedetection",
                JSONObject().put("isSenior", response.is_senior),
            )
            // This is set before onNext so that any recomposition the navigation causes finds the
            // response already consumed and does not log or navigate a second time.
            response.handled = true
            // photoUrl and isSenior are copied into cardOnboardingData before onNext, so the next
            // step can read them from the view model.
            viewModel.cardOnboardingData.photoUrl = response.file_link
            viewModel.cardOnboardingData.isSenior = response.is_senior
            // Every branch calls onNext(true). is_senior reaches later steps only through
            // cardOnboardingData.isSenior.
            if (response.is_senior)
                onNext(true)
            else
                if (AppUtils.isStagingBuild(LocalContext.current))
                    onNext(true)
                else
                    onNext(true)
        }
    }

    // This is set when a BackHandler below consumes a press, which disables that handler. Each
    // handler sets it back to false once its state change is done.
    var isScopeHandledBack by remember { mutableStateOf(false) }

    // This scope belongs to the composition and is cancelled when the screen leaves it. Both back
    // handlers apply their state change inside a coroutine launched on it.
    val coroutineScope = rememberCoroutineScope()

    // Scrolling is left off only during the liveness step (startLiveliness true and check not
    // done). This way the liveness content is measured against the screen's bounded height rather
    // than the unbounded height a vertical scroll container gives its children.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFF4C2B1A))
            .then(
                if (!startLiveliness || viewModel.livelinessCheckDone)
                    Modifier.verticalScroll(rememberScrollState())
                else
                    Modifier
            )
            .padding(horizontal = 44.dp)
            .padding(top = 38.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Runs on every composition of the column. The safe call skips colouring when the window
        // is null.
        window?.let { StatusBarColor(it, colorResource(R.color.brown)) }
        // Writes the three branch flags to standard output on every recomposition.
        println("startLiveliness >>>>: $startLiveliness")
        println("showInstructions >>>>: $showInstructions")
        println("viewModel.livelinessCheckDone >>>>: ${viewModel.livelinessCheckDone}")
        // Order matters: this preview check comes first. It shows when a photo exists, is not the
        // last one recorded in prevPhoto, and isSeniorCitizen() is true. Both preview callbacks
        // set prevPhoto = photo, which makes this condition false on the next composition. For
        // example, a fresh file from pickPhoto shows the preview; after either callback, the same
        // file no longer matches and a later branch is chosen.
        if (photo != null && photo != viewModel.prevPhoto && viewModel.isSeniorCitizen()) {
            // This is called from composition, so it fires on each recomposition while this branch
            // is shown, not once per visit.
            AnalyticsHelper.trackEvent("memcard.create.preview.scrn.visit")
            Text(
                text = stringResource(R.string.oboarding_skip),
                modifier = Modifier
                    .align(Alignment.End)
                    .offset(x = 24.dp, y = -24.dp)
                    .clickable { onSkip() },
                style = TextStyle(
                    color = Color.White,
                    fontSize = getNonScaledSp(17),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textDecoration = TextDecoration.Underline,
                ),
            )
            // The first callback records the photo as seen and bumps refresh to force a
            // recomposition, so the flags pick the next view. The second also records the photo,
            // then opens the instructions.
            CardOnboardingPreviewScreen(
                photo,
                {
                    viewModel.prevPhoto = photo
                    refresh = Random.nextInt(99999)
                },
                {
                    viewModel.prevPhoto = photo
                    showInstructions = true
                },
            )
        } else if (showInstructions) {
            // Clearing the flag here means that after the instructions, the liveness branch
            // condition (startLiveliness && !livelinessCheckDone) holds even if a photo was taken
            // before.
            viewModel.livelinessCheckDone = false
            AnalyticsHelper.trackEvent("memcard.create.instruction.scrn.visit")
            // A back press hides the instructions. isScopeHandledBack disables this handler until
            // that change is done.
            BackHandler(enabled = !isScopeHandledBack) {
                isScopeHandledBack = true
                coroutineScope.launch {
                    showInstructions = false
                    isScopeHandledBack = false
                }
            }

            Text(
                text = stringResource(R.string.oboarding_skip),
                modifier = Modifier
                    .align(Alignment.End)
                    .offset(x = 24.dp, y = -24.dp)
                    .clickable { onSkip() },
                style = TextStyle(
                    color = Color.White,
                    fontSize = getNonScaledSp(17),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textDecoration = TextDecoration.Underline,
                ),
            )
            // Leaving the instructions sets startLiveliness and clears showInstructions. Since
            // livelinessCheckDone was reset on entry, the next composition picks the liveness
            // branch.
            CardOnboardingInstruction {
                startLiveliness = true
                showInstructions = false
                println("showInstructions >>>>: $showInstructions")
            }
        } else if (startLiveliness && !viewModel.livelinessCheckDone) {
            // Back during the liveness step clears startLiveliness. With showInstructions already
            // false, this returns to the card editor. It uses the same isScopeHandledBack guard as
            // the instructions handler.
            BackHandler(enabled = !isScopeHandledBack) {
                isScopeHandledBack = true
                coroutineScope.launch {
                    startLiveliness = false
                    isScopeHandledBack = false
                }
            }
            // When the liveness step completes, this clears focus, asks the caller for a photo,
            // and marks the check done so this branch is no longer selected. When the photo comes
            // back, the preview branch or the hint switch at the top of the screen takes over.
            LivenessScreen() {
                focusManager.clearFocus()
                pickPhoto()
                viewModel.livelinessCheckDone = true
            }
        } else {
            // Default branch: the card editor, shown when no preview, instructions or liveness
            // step applies.
            Text(
                text = stringResource(R.string.oboarding_skip),
                modifier = Modifier
                    .align(Alignment.End)
                    .offset(x = 24.dp, y = -24.dp)
                    .clickable { onSkip() },
                style = TextStyle(
                    color = Color.White,
                    fontSize = getNonScaledSp(17),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textDecoration = TextDecoration.Underline,
                ),
            )

            Text(
                text = "Hello \uD83D\uDC4B",
                style = TextStyle(
                    color = Color.White,
                    fontSize = getNonScaledSp(32),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center,
                ),
            )
            Text(
                text = "Let\u2019s start personalising your Evergreen Membership Card",
                style = TextStyle(
                    color = Color(0xFFB7AAA3),
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                    textAlign = TextAlign.Center,
                ),
            )
            // The state is remembered inside this branch. Leaving the branch for instructions or
            // liveness drops it, and returning starts again from "Your Name". That placeholder is
            // cleared on focus and rejected by Continue, in both cases compared ignoring case.
            var text by remember { mutableStateOf(TextFieldValue("Your Name")) }
            Card(
                modifier = Modifier.padding(top = 24.dp),
                shape = RoundedCornerShape(16.dp),
            ) {
                // This Box stacks the card content and, when imageOverlay > 0, the overlay layers
                // on top, all aligned to the top start corner.
                Box(contentAlignment = Alignment.TopStart) {
                    val density = LocalDensity.current
                    // The content column is the haze source and the overlay's first column is its
                    // hazeChild. Both use this state, so the overlay area shows the card behind it
                    // through the haze effect.
                    val hazeState = remember { HazeState() }
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .haze(hazeState)
                            .onHeightChange {
                                // The height arrives in pixels and is converted with the current
                                // density. For example, 900 px at density 3 becomes 300.dp.
                                with(density) {
                                    overlayHeight = it.toDp()
                                }
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        AsyncImage(
                            model = R.drawable.qualavio_club,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 24.dp, end = 24.dp)
                                .height(36.dp)
                                .align(Alignment.End),
                            placeholder = painterResource(R.drawable.qualavio_club),
                            contentScale = ContentScale.Inside,
                        )
                        // The slot collapses to 0.dp wide while the add-photo hint is on (overlay
                        // 1 or 3), so only the overlay's copy of the slot is visible and tappable.
                        // Its 132.dp height is kept, so the column height, and with it
                        // overlayHeight, does not change.
                        Card(
                            modifier = Modifier
                                .padding(top = 48.dp)
                                .width(if (imageOverlay == 1 || imageOverlay == 3) 0.dp else 108.dp)
                                .height(132.dp)
                                .align(Alignment.CenterHorizontally)
                                .clickable {
                                    // A tap hides the overlay. With a photo and a finished
                                    // liveness check, it asks for a new photo directly; otherwise,
                                    // for example when photo is null, it opens the instructions
                                    // first.
                                    focusManager.clearFocus()
                                    imageOverlay = 0
                                    if (photo != null && viewModel.livelinessCheckDone) {
                                        pickPhoto()
                                    } else {
                                        showInstructions = true
                                    }
                                },
                            shape = RoundedCornerShape(8.dp),
                            border = BorderStroke(1.dp, Color(0xFF4C2B1A)),
                        ) {
                            AsyncImage(
                                model = photo,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        Text(
                            text = "Hello! I'm",
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .align(Alignment.CenterHorizontally),
                            style = TextStyle(
                                color = colorResource(id = R.color.secondaryDarkColor),
                                fontSize = getNonScaledSp(16),
                                fontFamily = FontFamily(Font(R.font.lexend_light)),
                                textAlign = TextAlign.Center,
                            ),
                        )
                        // The String overload is used, so each edit replaces the state with a new
                        // TextFieldValue holding only the text. Selection and composition in the
                        // stored value are not kept.
                        BasicTextField(
                            value = text.text,
                            onValueChange = {
                                text = TextFieldValue(it)

                            },
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .onFocusChanged {
                                    // On focus, the overlay is hidden only when a photo exists.
                                    // The placeholder, in any letter case, is cleared so typing
                                    // starts from an empty field.
                                    if (it.isFocused) {
                                        if (photo != null) imageOverlay = 0
                                        if (text.text.contentEquals("your name", true)) {
                                            text = TextFieldValue("")
                                        }
                                    }
                                },
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.secondaryDarkColor),
                                fontSize = getNonScaledSp(24),
                                fontFamily = FontFamily(Font(R.font.lexend_bold)),
                                textAlign = TextAlign.Center,
                            ),
                            keyboardOptions = KeyboardOptions.Default.copy(
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                    imageOverlay = 0
                                },
                            ),
                            singleLine = false,
                            maxLines = 2,
                            visualTransformation = CapitalizeFirstCharTransformation(),
                        )

                        // The QR image fills the width inside 36.dp side padding. The padding
                        // above and below it adds to the measured height that sizes the overlays.
                        AsyncImage(
                            model = R.drawable.img_card_qr,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(horizontal = 36.dp)
                                .padding(top = 56.dp, bottom = 24.dp)
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                            placeholder = painterResource(R.drawable.img_card_qr),
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                    // Drawn only when a hint is active. The first layer holds the hazed hint
                    // texts; the Column after it draws the tappable photo copy and the name chip.
                    // Both layers are overlayHeight tall, so they line up with the card.
                    if (imageOverlay > 0) {
                        Box(contentAlignment = Alignment.TopStart) {
                            Column(
                                modifier = Modifier
                                    .background(
                                        Color(
                                            color = 0x604C2B1A,
                                        ),
                                    )
                                    .height(overlayHeight)
                                    .hazeChild(state = hazeState)
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.Center,
                            ) {
                                // The add-photo hint shows for overlay 1 or 3. It is hidden with
                                // alpha 0 rather than removed, so it keeps its space and the
                                // edit-name hint below does not move.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 108.dp)
                                        .alpha(if (imageOverlay == 1 || imageOverlay == 3) 1f else 0f),

                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    Text(
                                        text = "Tap here to add photo",
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally),
                                        style = TextStyle(
                                            color = Color.White,
                                            fontSize = getNonScaledSp(14),
                                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                        ),
                                    )
                                    Image(
                                        painterResource(R.drawable.ic_arrow),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(start = 24.dp)
                                            .offset(
                                                x = (-12).dp,
                                                y = (-24).dp,
                                            ),
                                    )
                                }
                                // The edit-name hint shows for overlay 2 or 3, again by alpha
                                // only, keeping its position fixed.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 0.dp)
                                        .alpha(if (imageOverlay == 2 || imageOverlay == 3) 1f else 0f),

                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    Image(
                                        painterResource(R.drawable.img_arrow2),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(start = 24.dp)
                                            .offset(x = 64.dp)
                                            .align(Alignment.CenterHorizontally),
                                    )
                                    Text(
                                        text = "Tap here to Edit name",
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .offset(
                                                x = (-32).dp,
                                                y = (-12).dp,
                                            ),

                                        style = TextStyle(
                                            color = Color.White,
                                            fontSize = getNonScaledSp(14),
                                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                        ),
                                    )
                                }
                            }
                        }

                        // The two weighted children split the space left after the 36.dp bottom
                        // padding in the ratio 0.55 to 0.4. For example, with overlayHeight
                        // 300.dp, 264.dp is split into about 153.dp and 111.dp, and the second
                        // then adds 27.dp of top padding inside its share.
                        Column(
                            modifier = Modifier
                                .background(
                                    Color(
                                        color = 0x604C2B1A,
                                    ),
                                )
                                .height(overlayHeight)
                                .fillMaxWidth()
                                .padding(bottom = 36.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Column(
                                modifier = Modifier
                                    .weight(0.55f),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // This copy replaces the collapsed in-card slot while the
                                // add-photo hint is shown. Unlike the in-card slot, its tap checks
                                // only livelinessCheckDone, not whether a photo exists, before
                                // calling pickPhoto.
                                if (imageOverlay == 1 || imageOverlay == 3) {
                                    Surface(
                                        modifier = Modifier
                                            .clickable {
                                                focusManager.clearFocus()
                                                imageOverlay = 0
                                                if (viewModel.livelinessCheckDone) {
                                                    pickPhoto()
                                                } else {
                                                    showInstructions = true
                                                }
                                            }
                                            .width(108.dp)
                                            .height(132.dp)
                                            .align(Alignment.CenterHorizontally),
                                        shape = RoundedCornerShape(8.dp),
                                        border = BorderStroke(
                                            1.dp,
                                            Color(0xFF4C2B1A),
                                        ),
                                    ) {
                                        AsyncImage(
                                            model = photo,
                                            contentDescription = null,
                                            modifier = Modifier.fillMaxSize(),
                                            contentScale = ContentScale.Crop,
                                        )
                                    }
                                }
                            }
                            Column(
                                modifier = Modifier
                                    .weight(0.4f)
                                    .padding(top = 27.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // A read-only chip showing the current name with each word
                                // capitalised, drawn over the text field while the edit-name hint
                                // is on.
                                if (imageOverlay == 2 || imageOverlay == 3) {
                                    Text(
                                        text.text.capitalizeEachWord(),
                                        modifier = Modifier

                                            .background(
                                                Color.White,
                                                RoundedCornerShape(8.dp),
                                            )
                                            .padding(horizontal = 16.dp, vertical = 2.dp)
                                            .align(Alignment.CenterHorizontally),
                                        style = TextStyle(
                                            color = colorResource(id = R.color.secondaryDarkColor),
                                            fontSize = getNonScaledSp(24),
                                            fontFamily = FontFamily(Font(R.font.lexend_bold)),
                                            textAlign = TextAlign.Center,
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The edit link and Continue appear only once a photo exists and the name is not
            // blank. The link sets overlay 3, showing both hints at once.
            if (photo != null && text.text.isNotBlank()) {


                Text(
                    text = "Tap on card to edit",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable {
                            imageOverlay = 3
                            focusManager.clearFocus()
                            AnalyticsHelper.trackEvent("memcard.create.edit.btn.tap")
                        },
                    style = TextStyle(
                        color = Color.White,
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                    ),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The click handler repeats the photo and blank checks and also rejects the
                // placeholder name. Only when all pass does it hide the overlay, store photo and
                // name in cardOnboardingData, start age detection and log the tap. Navigation does
                // not happen here; it waits for the response handled near the top of the screen.
                ButtonWithImage(
                    text = R.string.continue_text,
                    imageId = R.drawable.ic_right_arrow_2,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.W500,
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center,
                    ),
                    buttonClick = {
                        if (photo != null && text.text.isNotBlank() && !text.text.contentEquals(
                                "your name",
                                true,
                            )
                        ) {
                            imageOverlay = 0
                            viewModel.cardOnboardingData.photo = photo
                            viewModel.cardOnboardingData.name = text.text

                            // Photo and name are stored before this call, so they are already in
                            // cardOnboardingData when the response arrives and onNext runs.
                            viewModel.detectAge(photo)
                            AnalyticsHelper.trackEvent(
                                "memcard.create.confirm.btn.tap",
                                JSONObject()
                                    .put(
                                        "name",
                                        text.text,
                                    )
                                    .put(
                                        "photo",
                                        photo.absolutePath,
                                    ),
                            )
                        }
                    },
                    modifier = Modifier

                        .fillMaxWidth()
                        .height(44.dp),
                    imageModifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 4.dp,
                        )
                        .size(24.dp),
                )
            }
            // On first display, the placeholder counts as a non-blank name, so with no photo and
            // no overlay this sets overlay 1 (the add-photo hint). LaunchedEffect(Unit) runs once
            // per entry of this block into the composition. The write happens in a separate
            // coroutine on Dispatchers.Default, outside composition.
            if (imageOverlay == 0 && photo == null && text.text.isNotBlank()) {
                LaunchedEffect(Unit) {
                    CoroutineScope(Dispatchers.Default).launch {
                        imageOverlay = 1
                    }
                }
            }
        }
    }
}

/**
 * Measures the content with the incoming constraints and reports the height in pixels on every
 * measure pass. It then lays out at exactly the child's size, placed at the origin, so the
 * modifier does not change the layout. The callback runs during layout, so a state write there,
 * such as overlayHeight, triggers another pass only when the value changes.
 */
fun Modifier.onHeightChange(onHeightMeasured: (height: Int) -> Unit): Modifier =
    this.then(
        layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            onHeightMeasured(placeable.height)
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        },
    )

@Composable
fun keyboardAsState(): State<Boolean> {
    // True when the IME's bottom inset is above 0 px at the current density.
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0

    // The returned State is updated with the latest value on each recomposition of the caller.
    return rememberUpdatedState(isImeVisible)
}
