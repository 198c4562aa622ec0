/*
 * A Compose screen lets the user build a list of interests by searching a catalogue, adding
 * matches and removing chosen ones, then hands the result on. SelectInterestsScreen keeps the
 * chosen list and the query text as remembered state, with the list seeded from `data`. Once the
 * query is non-blank and longer than two characters, the screen filters `DataStore.getInterest()`
 * and passes the matches to SuggestionChips, whose callback appends to the list. The
 * `fromCardDetails` flag changes the analytics event name and hides the skip button. When it is
 * set, continue also calls `updateInterests`. `onNext` receives true on continue and false on
 * skip.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.DataStore
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinApplication

/**
 * Passes `fromCardDetails` as true, so the preview shows the details variant: no skip button, four
 * preset interests.
 */
@Preview(showBackground = true, apiLevel = 33)
@Composable
fun SelectInterestsScreenPreview() {
    // Wraps the screen in a Koin context so the default `koinViewModel()` parameter has a Koin
    // scope to look up from.
    KoinApplication(application = {}) {
        SelectInterestsScreen(
            true,
            data = listOf("Playing tennis", "Travelling", "Reading", "Fitness"),
            onNext = {}
        )
    }
}

/**
 * Chosen interests live only in local state until continue is tapped; nothing is written to the
 * view model while the user adds or removes chips.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
fun SelectInterestsScreen(
    fromCardDetails: Boolean,
    viewModel: CardOnboardingViewModel = koinViewModel(),
    data: List<String>,
    onNext: (Boolean) -> Unit
) {
    // Captured here because `updateInterests` in the continue click needs a Context, and
    // `LocalContext` can only be read during composition.
    val context = LocalContext.current
    // Used to close the soft keyboard after a suggestion tap, so the chosen-interests section is
    // not hidden behind it.
    val keyboardController = LocalSoftwareKeyboardController.current
    // This is null when no owner is provided; the safe calls then make the toolbar's back icon do
    // nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // `remember` has no key, so `data` only seeds the first composition; a different `data` on
    // recomposition does not replace the list.
    var interests by remember {
        mutableStateOf(data)
    }
    // Holds the raw query exactly as typed, including spaces; the suggestion block below decides
    // whether it is long enough to search.
    var interestText by remember {
        mutableStateOf("")
    }
    // This is read again on every recomposition, which includes each keystroke in the search
    // field.
    val interestList = DataStore.getInterest()

    // The toolbar sits on top and the weighted middle column takes the remaining height, which
    // keeps the bottom card pinned below the scrollable content.
    Column(modifier = Modifier.background(color = colorResource(R.color.primaryColor))) {
        BackTitleToolbar(
            title = "",
            onNavigationIconClicked = { backDispatcher?.onBackPressed() },
            backgroundColor = colorResource(R.color.primaryColor),
            contentColor = colorResource(R.color.secondaryDarkColor),
            elevation = 0.dp
        )

        // `weight(1f)` is applied before `verticalScroll`, so the content scrolls inside the space
        // left over by the toolbar and the bottom card.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp)
                .padding(top = 32.dp)
                .verticalScroll(rememberScrollState())
        ) {

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(R.drawable.ic_shine),
                    contentDescription = "",
                    tint = colorResource(R.color.secondaryTextColor)
                )
                Text(
                    text = "More about me", style = TextStyle(
                        fontSize = 32.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        color = Color(0xFF4C2B1A)
                    )
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painterResource(R.drawable.ic_person_play),
                    contentDescription = "",
                    tint = colorResource(R.color.secondaryTextColor),
                    modifier = Modifier.padding(end = 16.dp)
                )
                Column {
                    Text(
                        text = "Interest", style = TextStyle(
                            fontSize = 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            color = Color(0xFF4C2B1A)
                        )
                    )

                    Text(
                        text = "Click and choose what you like", style = TextStyle(
                            fontSize = 12.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            color = Color(0xFF948076)
                        )
                    )
                }
            }

            Divider(modifier = Modifier.padding(vertical = 16.dp))

            // Each keystroke rewrites `interestText`, which recomposes the screen and refilters
            // the suggestions.
            OutlinedTextField(
                value = interestText,
                onValueChange = {
                    interestText = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TextFieldDefaults.MinHeight),
                textStyle = TextStyle(
                    fontSize = 16.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_regular))
                ),
                trailingIcon = {
                    Icon(
                        Icons.Default.Search,
                        contentDescription = ""
                    )
                },
                shape = RoundedCornerShape(32.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = colorResource(R.color.tuscany),
                    unfocusedBorderColor = colorResource(R.color.tuscany),
                    cursorColor = colorResource(R.color.tuscany),
                    focusedLabelColor = colorResource(R.color.tuscany)
                )
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Searching starts at three characters. For example, "te" shows nothing, while "ten"
            // filters the catalogue. Three spaces also have a length of 3, but `isNotBlank`
            // excludes them.
            if (interestText.isNotBlank() && interestText.length > 2) {
                // Matching is a case-insensitive substring test, so "TEN" matches "Playing
                // tennis".
                val suggestions = interestList.filter {
                    it.contains(
                        interestText,
                        ignoreCase = true
                    )
                }.toList()
                // The "Did you mean?" header and the trailing divider appear only when at least
                // one catalogue entry matches.
                if (suggestions.isNotEmpty()) {
                    SuggestionChips(suggestions) {

                        // At most 15 interests can be picked
                        if (!interests.contains(it) && interests.size < 15) {
                            // A new list is assigned instead of mutating the old one, because only
                            // a new value written to the state triggers recomposition.
                            interests = buildList {
                                addAll(interests)
                                add(it)
                            }

                            // When `fromCardDetails` is true, the replacement turns the name into
                            // "memcard.details.interest.add.tap"; otherwise the "fill-details"
                            // name is sent.
                            var event = "memcard.fill-details.interest.add.tap"
                            if (fromCardDetails) {
                                event = event.replace("fill-", "")
                            }
                            // The event payload carries the picked label under the "value" key.
                            AnalyticsHelper.trackEvent(event, JSONObject().apply {
                                put("value", it)
                            })
                        }
                        // The keyboard is hidden on every suggestion tap, even one rejected by the
                        // duplicate or 15-item check.
                        keyboardController?.hide()
                    }
                    Divider(modifier = Modifier.padding(vertical = 16.dp))
                }
            }
            // The "Your Interests" section is not composed at all while the list is empty, for
            // example when `data` was empty and nothing has been added yet.
            if (interests.isNotEmpty()) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = "Your Interests",
                    style = TextStyle(
                        fontSize = 12.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center,
                        color = Color(0xFF948076)
                    )
                )
                FlowRow(
                    modifier = Modifier.padding(7.dp),
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Blank entries are skipped only for display; they still count toward the
                    // 15-item limit and the removal check below.
                    interests.filter { !it.isBlank() }.forEach {
                        Surface(
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .height(36.dp),
                            shape = RoundedCornerShape(18.dp),
                            elevation = 2.dp
                        ) {
                            // `selected` is always false, so the chip never shows a checked state;
                            // tapping it acts purely as a remove button.
                            FilterChip(
                                selected = false,
                                onClick = {
                                    if (interests.size > 1) {
                                        // Removal is refused while only one entry remains, so the
                                        // list can never be emptied from here. For example, with
                                        // ["Reading"] the tap does nothing. `remove` drops only
                                        // the first equal element.
                                        interests = buildList {
                                            addAll(interests)
                                            remove(it)
                                        }
                                    }
                                },
                                colors = ChipDefaults.filterChipColors(
                                    backgroundColor = Color(
                                        0xFFFFEDDE
                                    )
                                ),
                                trailingIcon = {
                                    Icon(
                                        Icons.Default.Close,
                                        contentDescription = ""
                                    )
                                }
                            ) {
                                Text(
                                    text = it,
                                    style = TextStyle(
                                        fontSize = 12.nonScaledSp,
                                        fontFamily = FontFamily(
                                            Font(R.font.lexend_medium)
                                        ),
                                        color = Color(
                                            0xFF4C2B1A
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // The bottom card is outside the scrolling column, so its buttons stay visible however
        // long the interest list grows.
        Column {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                elevation = 32.dp
            ) {
                Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
                    // Skip appears only outside the details flow. It does not store the current
                    // list in the view model; it calls `SkipInterestsClick()` and then
                    // `onNext(false)`.
                    if (!fromCardDetails) TextButton(onClick = { SkipInterestsClick(); onNext(false) }) {
                        Image(
                            painterResource(R.drawable.ic_skip),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 8.dp, top = 4.dp).size(24.dp)
                        )
                        Text(
                            "Skip this step",
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontSize = 14.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.lexend_regular))
                            )
                        )
                    }
                    // Continue is always enabled, even with an empty list. It stores the list in
                    // `cardOnboardingData` first, then calls `updateInterests` when
                    // `fromCardDetails` is true, and only then calls `onNext(true)`.
                    ButtonWithImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        text = stringResource(R.string.continue_text),
                        textStyle = TextStyle(
                            fontSize = 16.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        imageId = R.drawable.ic_right_arrow_2,
                        imageModifier = Modifier
                            .padding(start = 8.dp, top = 4.dp)
                            .size(24.dp),
                        enabled = true,
                        buttonClick = {
                            viewModel.cardOnboardingData.interests = interests
                            if (fromCardDetails) viewModel.updateInterests(context, interests)
                            onNext(true)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Renders a header and one add-chip per option, reporting the tapped label to `onSelected`. It
 * does not filter out already-chosen options; the caller's callback decides whether a tap has any
 * effect.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
fun SuggestionChips(options: List<String>, onSelected: (String) -> Unit) {
    Text(
        text = "Did you mean?", style = TextStyle(
            fontSize = 12.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.lexend_medium)),
            color = Color(0xFF4C2B1A)
        )
    )
    FlowRow(
        modifier = Modifier.padding(7.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Chips follow the order of `options`, and an option that appears twice is shown as two
        // chips.
        options.forEach {
            FilterChip(
                selected = false,
                onClick = { onSelected(it) },
                border = BorderStroke(1.dp, colorResource(R.color.secondaryDarkColor)),
                colors = ChipDefaults.filterChipColors(
                    backgroundColor = Color(
                        0xFFFFFCFA
                    )
                ),
                trailingIcon = {
                    Icon(
                        Icons.Default.Add,
                        contentDescription = ""
                    )
                }
            ) {
                Text(
                    text = it,
                    style = TextStyle(
                        fontSize = 12.nonScaledSp,
                        fontFamily = FontFamily(
                            Font(R.font.lexend_medium)
                        ),
                        color = Color(0xFF4C2B1A)
                    )
                )
            }
        }
    }
}
