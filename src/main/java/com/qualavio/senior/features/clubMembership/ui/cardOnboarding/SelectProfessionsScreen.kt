/*
 * Shows a "More about me" step where the user searches a profession list and picks at most two
 * professions, then saves them through the view model. Typed text longer than two characters
 * filters DataStore.profession into suggestion chips, and tapping one appends it to a remembered
 * list seeded from data. Each chosen entry is shown as a chip whose close icon removes it.
 * Continue sends the whole list under the "profession" key. In onboarding mode, a congrats dialog
 * opens once the model's profileUpdated flow holds a non-null value.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.DataStore
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinApplication

/**
 * Renders the screen in onboarding mode with no preselected professions inside an empty
 * KoinApplication block, because the model parameter defaults to koinViewModel().
 */
@Preview
@Composable
fun SelectProfessionsScreenPreview() {
    KoinApplication(application = { }) {
        SelectProfessionsScreen(
            fromCardDetails = false,
            data = emptyList(),
            onNext = {}
        )
    }
}

/**
 * fromCardDetails switches between two modes. When true, there is no Skip button and no congrats
 * dialog, and a successful save shows a toast and calls onNext. When false, Skip is shown and
 * success is reported through the dialog. data only seeds the initial selection, and onNext
 * receives fromCardDetails unchanged.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterialApi::class)
@Composable
fun SelectProfessionsScreen(
    fromCardDetails: Boolean,
    model: CardOnboardingViewModel = koinViewModel(),
    data: List<String>,
    onNext: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    // Null when no owner is provided, in which case the toolbar back tap does nothing.
    val onBackPressedDispatcher = onBackPressedDispatcherOwner?.onBackPressedDispatcher
    Column(
        modifier = Modifier.background(
            colorResource(id = R.color.primaryColor)
        )
    ) {
        // remember has no key, so data is read only on first composition and later changes to it
        // are ignored. Add and remove both assign a new list instead of mutating the old one,
        // which is what lets the state change trigger recomposition.
        val professions = remember {
            mutableStateOf(data)
        }

        BackTitleToolbar(
            title = "",
            onNavigationIconClicked = {
                onBackPressedDispatcher?.onBackPressed()
            },
            backgroundColor = colorResource(id = R.color.primaryColor),
            contentColor = colorResource(id = R.color.secondaryDarkColor),
            elevation = 0.dp
        )
        // weight(1f) lets the scrolling area take whatever height is left, so the bottom action
        // card stays pinned below it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp)
                .padding(top = 32.dp)
                .verticalScroll(rememberScrollState())
        ) {

            // Source of suggestions, read on every recomposition of this column.
            val profession = DataStore.profession
            val keyboardController = LocalSoftwareKeyboardController.current
            val loading = model.loading

            // The loader is drawn in addition to the content below, not instead of it, while the
            // model's loading flag is true.
            if (loading.value) {
                ShowLoading()
            }

            // Visibility flag for the congrats dialog, set from profileState further down during
            // composition.
            val showSuccessAlertState = remember { mutableStateOf(false) }
            // In card-details mode the flag may still become true, but nothing is shown.
            if (showSuccessAlertState.value && !fromCardDetails) {
                // Sent once each time the dialog enters composition.
                LaunchedEffect(Unit) {
                    AnalyticsHelper.trackEvent("memcard.congrats.scrn.visit")
                }
                // Dismissing clears the flag, but while profileUpdated stays non-null the next
                // recomposition sets it back to true in the block below.
                Dialog(onDismissRequest = { showSuccessAlertState.value = false }) {
                    Card(
                        shape = RoundedCornerShape(16.dp)
                    ) {
                        // CongratsContent returns a composable function that is invoked at once by
                        // the trailing (). It gets onNext and the flag so its content can act on
                        // both.
                        CongratsContent(onNext, showSuccessAlertState)()
                    }
                }
            }

            // Recomposes this column whenever profileUpdated emits. Any non-null value counts as a
            // completed update.
            val profileState = model.profileUpdated.collectAsState()
            if(profileState.value!=null) {
                showSuccessAlertState.value = true
            }

            // Title row: an icon followed by the "More about me" heading in a fixed, non-scaling
            // size.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_shine),
                    "",
                    tint = colorResource(id = R.color.secondaryTextColor)
                )
                Text(
                    "More about me", style = TextStyle(
                        fontSize = 32.nonScaledSp,
                        color = Color(0xFF4C2B1A),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
            }
            Spacer(modifier = Modifier.height(24.dp))

            // Profession
            Row(
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_person_play),
                    "",
                    modifier = Modifier.padding(end = 16.dp),
                    tint = colorResource(id = R.color.secondaryTextColor)
                )
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        "Profession", style = TextStyle(
                            color = Color(0xFF4C2B1A),
                            fontSize = 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    Text(
                        "Click and choose what you like", style = TextStyle(
                            color = Color(0xFF948076),
                            fontSize = 12.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                }
            }

            Divider(modifier = Modifier.padding(vertical = 16.dp))

            // Search text held only in this composition. It is not cleared when a suggestion is
            // picked.
            val inputDataState = remember { mutableStateOf("") }
            val inputData: String = inputDataState.value

            OutlinedTextField(
                value = inputData,
                onValueChange = { inputDataState.value = it },
                shape = RoundedCornerShape(32.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedLabelColor = colorResource(id = R.color.tuscany),
                    unfocusedBorderColor = colorResource(id = R.color.tuscany),
                    focusedBorderColor = colorResource(id = R.color.tuscany),
                    cursorColor = colorResource(id = R.color.tuscany),
                ),
                textStyle = TextStyle(
                    fontSize = 16.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_regular))
                ),
                trailingIcon = {
                    Icon(
                        painterResource(id = R.drawable.ic_search),
                        contentDescription = "",
                        tint = colorResource(
                            id = R.color.tuscany
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TextFieldDefaults.MinHeight)

            )
            Spacer(modifier = Modifier.height(16.dp))
            // Needs at least three characters that are not all blank. "ab" shows nothing, "nur"
            // filters, and "   " (three spaces) shows nothing because it is blank.
            if (inputData.isNotBlank() && inputData.length > 2) {
                // Case-insensitive substring match, so "nur" would match an entry such as "Nurse"
                // or "NURSERY".
                val filteredSuggestions = profession.filter {
                    it.contains(inputData, ignoreCase = true)
                }
                // With no matches, neither the chips nor the trailing divider are shown.
                if (filteredSuggestions.isNotEmpty()) {
                    SuggestionChips(filteredSuggestions) { suggestion ->
                        if (!professions.value.contains(suggestion) && professions.value.size < 2) {
                            professions.value = professions.value.toMutableList().apply {
                                add(suggestion)
                            }
                            // In card-details mode, "fill-" is stripped from the event name,
                            // giving "memcard.details.profession.add.tap". Onboarding sends the
                            // name unchanged. The picked text goes in "value".
                            AnalyticsHelper.trackEvent(
                                if(fromCardDetails) "memcard.fill-details.profession.add.tap".replace("fill-","") else "memcard.fill-details.profession.add.tap",
                                JSONObject().put("value",suggestion)
                            )
                        }
                        // Runs on every suggestion tap, whether or not the suggestion was added.
                        keyboardController?.hide()
                    }
                    Divider(modifier = Modifier.padding(vertical = 16.dp))
                }
            }

                // The "Your Profession" header and chips appear only once at least one entry
                // exists.
                if(professions.value.isNotEmpty()) {
                        Text(
                            "Your Profession",
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            style = TextStyle(
                                color = Color(0xFF948076),
                                fontSize = 12.nonScaledSp,
                                textAlign = TextAlign.Center,
                                fontFamily = FontFamily(Font(R.font.lexend_medium))
                            )
                        )
                        FlowRow(
                            modifier = Modifier.padding(7.dp),
                            horizontalArrangement = Arrangement.spacedBy(7.dp),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            // Blank entries seeded from data are hidden here but stay in the list.
                            // They still count toward the two-entry limit and are sent on
                            // Continue.
                            professions.value.filter { it.isNotBlank() }.forEach { word ->
                                Surface(
                                    elevation = 2.dp,
                                    modifier = Modifier
                                        .padding(vertical = 4.dp)
                                        .height(36.dp),
                                    shape = RoundedCornerShape(18.dp)
                                ) {
                                    // The chip itself does nothing when tapped and is never shown
                                    // selected. Only the close icon is clickable.
                                    FilterChip(
                                        colors = ChipDefaults.filterChipColors(
                                            backgroundColor = Color(0xFFFFEDDE)
                                        ),
                                        selected = false,
                                        onClick = {},
                                        trailingIcon = {
                                            Icon(
                                                imageVector = Icons.Default.Close,
                                                contentDescription = null,
                                                tint = Color(0xFF948076),
                                                modifier = Modifier
                                                    .padding(end = 4.dp)
                                                    .size(16.dp)
                                                    .clickable {
                                                        // remove drops the first matching occurrence. The
                                                        // contains check skips the state write when the word
                                                        // is already gone.
                                                        if (professions.value.contains(word)) {
                                                            professions.value = professions.value.toMutableList().apply {
                                                                remove(word)
                                                            }
                                                        }
                                                    }
                                            )
                                        }
                                    ) {
                                        Text(
                                            text = word,
                                            style = TextStyle(
                                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                                fontSize = 12.nonScaledSp,
                                                color = Color(0xFF4C2B1A)
                                            )
                                        )
                                    }
                                }
                            }
                        }
            }

        }
        // Sits outside the scrolling column, so the actions stay visible while the content
        // scrolls.
        Column {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            elevation = 32.dp
        ) {
            Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
                // Skip exists only during onboarding.
                if(!fromCardDetails) {
                    // Marks card details as filled without saving any profession. On success the
                    // user gets a toast, and on failure nothing is shown. onNext is not called
                    // here.
                    TextButton(onClick = {
                        model.updateFields(
                            hashMapOf(
                                ApiFields.CARD_DETAILS_FILLED to true
                            )
                        ) { success ->
                            if (success) {
                                showToast(context, "You can update details from profile.")
                            }
                        }
                    }) {
                        Text(
                            "SKIP",
                            style = TextStyle(
                                color = Color(0xFF4C2B1A),
                                fontSize = 16.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    }
                }
                // Always enabled, so Continue can save an empty list. The trailing lambda is the
                // click handler.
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
                    enabled = true
                ) {
                    // Card-details mode logs the CONTINUE event and onboarding logs the SKIP
                    // event. The current list goes in "value".
                    AnalyticsHelper.trackEvent(if(fromCardDetails) AnalyticsEvents.FILL_DETAILS_PROFESSION_CONTINUE_TAP else AnalyticsEvents.FILL_DETAILS_PROFESSION_SKIP_TAP, JSONObject().put("value",professions.value))
                    // Sends the entire current list, including any blank seeded entries, under
                    // "profession".
                    model.updateFields(
                        hashMapOf(
                            "profession" to professions.value
                        )
                    ){ success ->
                            if(success) {
                                // Onboarding mode takes no action in this callback, and a failed
                                // save is silent in both modes.
                                if(fromCardDetails) {
                                    showToast(context,"Details updated successfully")
                                    // Inside this branch fromCardDetails is true, so onNext always
                                    // receives true here.
                                    onNext(fromCardDetails)
                                }
                            }
                    }
                }
            }

        }
        }

    }

}
