/*
 * Builds a scrollable address form with a save button fixed beneath it. The form is prefilled from
 * the stored user, except when opened for card onboarding. Each field keeps its own remembered
 * state, and its onValueChange applies a length rule before storing the edit. Every recomposition
 * recomputes whether all fields are filled and the pincode has the tenant's length, and that
 * decides whether the save button is enabled. A click rechecks the fields, validates the pincode
 * with StringHelper, copies the values into the view model's addressData and passes that object to
 * onConfirm; a failed check raises a flag that shows one toast.
 */
package com.qualavio.senior.features.address.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.address.viewModel.AddressViewModel
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.LargeDropdownMenu
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.getStatesFromAssets
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.CommonButton
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.FeatureFlags
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.StringHelper
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import timber.log.Timber

/**
 * The caller supplies onDismiss, which only the Cancel text invokes, and onConfirm, which runs
 * only after a save click passes every check. isFromProfile changes the heading and adds an info
 * paragraph for senior citizens. isFromCardOnboarding starts every field empty, keeps all hints
 * visible and adds a card-specific description for senior citizens.
 */
@Composable
fun AddressDialog(
    viewModel: AddressViewModel,
    isFromProfile: Boolean = false,
    isFromCardOnboarding: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: (AuthApi.PostUserForRegistration.AddressNew) -> Unit
) {

    // The context is used both to read the states asset and to show the toasts from inside the
    // effects below.
    val context = LocalContext.current
    // The list is read from assets on every recomposition. The dropdown index kept in
    // selectedState is a position in this list, so the list's order must not change while the
    // dialog is open, or a stored index would name a different state.
    val states: List<String> = getStatesFromAssets(context)

    // Pincode length depends on the tenant: 5 digits for "QUALAVIO_US", 6 otherwise. It sets the
    // maximum shown in the pincode counter, e.g. "3/5" or "3/6", and the length confirm needs.
    val pinCodeLength = if (FeatureFlags.tenantName == "QUALAVIO_US") 5 else 6

    // The loading indicator is drawn as well as the form while the view model's loading flag is
    // true. The form stays composed and keeps what was typed.
    if (viewModel.loading.value) {
        ShowLoading()
    }
    // The messages are resolved here, in composable scope, because stringResource is composable
    // and cannot be called inside the LaunchedEffect's suspend block.
    val message = stringResource(id = R.string.please_enter_correct_pincode)
    // Set by a save click whose pincode fails StringHelper.isPinCodeCorrect. While the flag is
    // true the LaunchedEffect is in composition: it shows the toast and resets the flag, which
    // removes the effect again. The next failed click re-adds the effect and it starts fresh, so
    // each failure produces exactly one toast.
    var showToastMessage by remember { mutableStateOf(false) }
    if (showToastMessage) {
        LaunchedEffect(Unit) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            showToastMessage = false
        }
    }
    val fillAllDetailsMessage = stringResource(id = R.string.please_fill_all_details)
    // Uses the same one-shot toast pattern, raised when a save click finds an empty text field or
    // no state value.
    var showFillAllData by remember { mutableStateOf(false) }
    if (showFillAllData) {
        LaunchedEffect(Unit) {
            Toast.makeText(context, fillAllDetailsMessage, Toast.LENGTH_SHORT).show()
            showFillAllData = false
        }
    }

    Column {

        // This panel holds both the scrolling form and the save button. The button is a sibling of
        // the scroll area, not inside it.
        Column(
            Modifier.background(colorResource(id = R.color.otp_bg))
        ) {

            // The user is read on each recomposition, but the field states below are remembered
            // without keys. Only the values at first composition seed the fields, so later changes
            // to the stored user do not overwrite what was typed.
            val userInfo = UserUtils.user()

            var address1 = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = if (!isFromCardOnboarding) userInfo.house.toString() else "",
                    )
                )
            }

            var address2 = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = if (!isFromCardOnboarding) userInfo.street.toString() else ""
                    )
                )
            }
            // This is the dropdown pick as an index into states. -1 means nothing has been picked
            // in this dialog, and the state value then falls back to the saved one.
            var selectedState by remember { mutableStateOf(-1) }

            // City starts from the saved city, or empty in card onboarding. It is capped at
            // cityTextLength by its onValueChange.
            var city = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = if (!isFromCardOnboarding) userInfo.city.toString() else ""
                    )
                )
            }

            // A saved pincode whose text is "0" counts as no pincode, so the field starts empty
            // instead of showing 0. Card onboarding always starts it empty.
            var pincode = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = if (userInfo.pincode.toString() != "0" && !isFromCardOnboarding) userInfo.pincode.toString() else ""
                    )
                )
            }

            // This holds the state name that a save would store. It is reassigned after the
            // dropdown on every composition, so this initial value applies only until that
            // assignment runs.
            var selectedStateValue by remember {
                mutableStateOf(if (!isFromCardOnboarding) userInfo.state.toString() else "")
            }

            // Remembered, but overwritten from the current field values on every composition just
            // below. It is therefore never left stale after an edit.
            var confirmEnabled by remember { mutableStateOf(false) }

            // This is recomputed on every composition, so the button follows each keystroke. All
            // five fields must be non-empty, and the pincode with spaces removed must be exactly
            // pinCodeLength characters. For example, with 6 digits "560001" enables the button and
            // "56001" does not.
            confirmEnabled =
                if (address1.value.text.isNotEmpty() && address2.value.text.isNotEmpty() && city.value.text.isNotEmpty() && pincode.value.text.isNotEmpty() && selectedStateValue.isNotEmpty() && pincode.value.text.replace(
                        " ",
                        ""
                    ).length == pinCodeLength
                ) {
                    true
                } else {
                    false
                }

            // weight(1f) gives the form all the height the button does not use, and only this
            // inner column scrolls. However long the form grows, the save button keeps its place
            // below it.
            Column(modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())) {

                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.otp_bg))
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 24.dp

                        )
                ) {

                    // The heading row puts the title at the start and the Cancel text at the end,
                    // through SpaceBetween.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Senior citizens opening the dialog from their profile get a different
                        // heading; every other case uses the generic address title.
                        val addressLabel = if (UserUtils.isSeniorCitizen() && isFromProfile)
                            stringResource(id = R.string.user_info_label_address)
                        else stringResource(id = R.string.address)

                        Text(
                            text = addressLabel,
                            style = TextStyle(
                                color = colorResource(id = R.color.text_colour),
                                fontSize = getNonScaledSp(20),
                                fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                            ),
                            modifier = Modifier.withTestTag("label_address")
                        )

                        Spacer(modifier = Modifier.height(8.dp))

                        // Cancel only calls onDismiss. Nothing typed is copied into the view
                        // model's addressData on this path.
                        Text(
                            modifier = Modifier.withTestTag("btn_cancel").clickable {
                                onDismiss()
                            },
                            text = stringResource(id = R.string.cancel),
                            style = TextStyle(
                                color = colorResource(id = R.color.text_colour),
                                fontSize = getNonScaledSp(16),
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                textDecoration = TextDecoration.Underline,
                            ),
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))
                    // The profile and card-onboarding paragraphs are checked separately. If both
                    // flags were true, a senior citizen would see both paragraphs, one after the
                    // other.
                    if (UserUtils.isSeniorCitizen() && isFromProfile) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier.withTestTag("label_address_info"),
                            text = stringResource(id = R.string.this_address_will_be_used_to_send_you_qualavio_kit_prizes_when_you_win_in_our_weekly_events),
                            style = TextStyle(
                                color = colorResource(id = R.color.secondaryTextColor),
                                fontSize = getNonScaledSp(18),
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            ),
                        )
                    }
                    if (UserUtils.isSeniorCitizen() && isFromCardOnboarding) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            modifier = Modifier.withTestTag("label_address_info_for_card"),
                            text = stringResource(id = R.string.card_address_description),
                            style = TextStyle(
                                color = colorResource(id = R.color.secondaryTextColor),
                                fontSize = getNonScaledSp(18),
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            ),
                        )
                    }

                }

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = 24.dp,
                            top = 16.dp,
                            end = 24.dp
                        )
                ) {

                    // These are the character limits for the two address lines and the city. Each
                    // field's trailing counter shows its current length against its limit, e.g.
                    // "12/30".
                    val address1TextLength = 30
                    val address2TextLength = 30
                    val cityTextLength = 20

                    Text(
                        modifier = Modifier.withTestTag("label_address_line_1"),
                        text = stringResource(id = R.string.address_line_1),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        ),
                    )

                    // Every text field below follows one pattern: its value comes from its
                    // remembered state, its onValueChange applies the length rule before storing,
                    // and its counter reads the stored text. What differs is how each field
                    // handles an over-long edit.
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag("tv_address_line_1")
                            .padding(top = 8.dp)
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(54.dp)
                            .background(colorResource(id = R.color.otp_bg)),
                        value = address1.value,
                        onValueChange = {

                            if (it.text.length > address1TextLength) {
                                // An over-long edit, such as a paste, is cut to the first
                                // address1TextLength characters rather than rejected. For example,
                                // pasting 35 characters keeps the first 30, and the counter then
                                // shows "30/30".
                                address1.value = it.copy(
                                    text = it.text.substring(
                                        0,
                                        address1TextLength
                                    )
                                )
                            } else {
                                // Edits within the limit are stored unchanged, with their cursor
                                // and selection.
                                address1.value = it
                            }

                        },
                        // Hints are shown only when the user has no saved address yet
                        placeholder = {
                            Text(
                                modifier = Modifier.withTestTag("tv_address_line_1_hint"),
                                text = if (isFromCardOnboarding || userInfo.street.isNullOrEmpty()) {
                                    stringResource(id = R.string.house_flat)
                                } else {
                                    ""
                                },
                                style = TextStyle(
                                    color = colorResource(id = R.color.harmonies),
                                    fontSize = getNonScaledSp(16),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                )
                            )
                        },
                        trailingIcon = {
                            Text(
                                modifier = Modifier.withTestTag("tv_address_line_1_text_counter"),
                                text = "${address1.value.text.length}/${address1TextLength}  ",
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                ),
                            )
                        },
                        singleLine = true,

                        shape = RoundedCornerShape(8.dp),
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.light_brown_new),
                            unfocusedBorderColor = colorResource(id = R.color.light_brown_new),
                            focusedLabelColor = colorResource(id = R.color.light_brown_new),
                            cursorColor = colorResource(id = R.color.light_brown_new)
                        )
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        modifier = Modifier.withTestTag("label_address_line_2"),
                        text = stringResource(id = R.string.address_line_2),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        ),
                    )

                    OutlinedTextField(

                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag("tv_address_line_2")
                            .padding(top = 8.dp)
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(54.dp)
                            .background(colorResource(id = R.color.otp_bg)),
                        value = address2.value,
                        onValueChange = {
                            if (it.text.length > address2TextLength) {
                                address2.value = it.copy(
                                    text = it.text.substring(
                                        0,
                                        address2TextLength
                                    )
                                )
                            } else {
                                address2.value = it
                            }
                        },
                        placeholder = {
                            Text(
                                modifier = Modifier.withTestTag("tv_address_line_2_hint"),
                                text = if (isFromCardOnboarding || userInfo.street.isNullOrEmpty()) {
                                    stringResource(id = R.string.apartment_area)
                                } else {
                                    ""
                                },
                                style = TextStyle(
                                    color = colorResource(id = R.color.harmonies),
                                    fontSize = getNonScaledSp(16),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                )
                            )
                        },
                        trailingIcon = {
                            Text(
                                modifier = Modifier.withTestTag("tv_address_line_2_text_counter"),
                                text = "${address2.value.text.length}/${address2TextLength}  ",
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                ),
                            )
                        },
                        singleLine = true,

                        shape = RoundedCornerShape(8.dp),
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.light_brown_new),
                            unfocusedBorderColor = colorResource(id = R.color.light_brown_new),
                            focusedLabelColor = colorResource(id = R.color.light_brown_new),
                            cursorColor = colorResource(id = R.color.light_brown_new)
                        )
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        modifier = Modifier.withTestTag("label_select_your_state"),
                        text = stringResource(id = R.string.select_your_state),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        ),
                    )

                    // The dropdown shows the prompt in card onboarding or when the user has no
                    // saved street. Otherwise it shows the saved state name. The elvis operator on
                    // the label argument falls back to the prompt when that saved state is null.
                    val label =
                        if (isFromCardOnboarding || userInfo.street.isNullOrEmpty()) {
                            stringResource(id = R.string.choose_your_state)
                        } else {
                            userInfo.state
                        }

                    // The dropdown gets the current index and the states list. Its callback only
                    // stores the picked index, and selectedStateValue is then derived from that
                    // index just below.
                    LargeDropdownMenu(
                        modifier = Modifier
                            .withTestTag("state")
                            .padding(top = 8.dp),
                        label = label ?: stringResource(id = R.string.choose_your_state),
                        items = states,
                        selectedIndex = selectedState,
                        onItemSelected = { index, _ ->
                            selectedState = index
                        }
                    )

                    // The dropdown index overrides the saved state. With no pick (-1), this falls
                    // back to the user's saved state (empty if none, or in card onboarding), so a
                    // saved state can be confirmed without touching the dropdown. The index comes
                    // from the same states list, so it is within bounds.
                    selectedStateValue = if (selectedState != -1) {
                        states[selectedState]
                    } else if (!isFromCardOnboarding) {
                        userInfo.state?.toString() ?: ""
                    } else {
                        ""
                    }
                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        modifier = Modifier.withTestTag("label_enter_city"),
                        text = stringResource(id = R.string.enter_city),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        ),
                    )

                    // City applies its limit differently from the address lines, as its
                    // onValueChange shows.
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag("tv_city")
                            .padding(top = 8.dp)
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(54.dp)
                            .background(colorResource(id = R.color.otp_bg)),
                        value = city.value,
                        onValueChange = {
                            if (it.text.length <= cityTextLength) {
                                // An edit that would exceed cityTextLength is dropped whole, not
                                // truncated. Pasting 25 characters into an empty city leaves it
                                // empty, and typing a 21st character does nothing.
                                city.value = it
                            }

                        },
                        placeholder = {
                            Text(
                                modifier = Modifier.withTestTag("tv_city_hint"),
                                text = if (isFromCardOnboarding || userInfo.street.isNullOrEmpty()) {
                                    stringResource(id = R.string.city_name)
                                } else {
                                    ""
                                },
                                style = TextStyle(
                                    color = colorResource(id = R.color.harmonies),
                                    fontSize = getNonScaledSp(16),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                )
                            )
                        },
                        trailingIcon = {
                            Text(
                                modifier = Modifier.withTestTag("tv_city_text_counter"),
                                text = "${city.value.text.length}/${cityTextLength}  ",
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                ),
                            )
                        },
                        singleLine = true,

                        shape = RoundedCornerShape(8.dp),
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.light_brown_new),
                            unfocusedBorderColor = colorResource(id = R.color.light_brown_new),
                            focusedLabelColor = colorResource(id = R.color.light_brown_new),
                            cursorColor = colorResource(id = R.color.light_brown_new)
                        )
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        modifier = Modifier.withTestTag("label_enter_pincode"),
                        text = stringResource(id = R.string.enter_pin_code),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        ),
                    )

                    // A numeric keyboard is requested, but onValueChange does not remove non-digit
                    // characters; checking the format is left to StringHelper.isPinCodeCorrect on
                    // click. The counter measures against pinCodeLength, e.g. "4/5" or "4/6".
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag("tv_pincode")
                            .padding(top = 8.dp)
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(54.dp)
                            .background(colorResource(id = R.color.otp_bg)),
                        value = pincode.value,
                        onValueChange = {
                            if (it.text.length <= 6) {
                                // An edit is accepted when its raw length, measured before spaces
                                // are removed, is at most 6. It is then stored without spaces, so
                                // typing "56 00" stores "5600", and a 7-character edit is ignored
                                // whole. The 6 holds for every tenant: with the 5-digit tenant a
                                // 6-digit entry is accepted here, but confirmEnabled stays false
                                // until the pincode is exactly 5 digits.
                                pincode.value = it.copy(text = it.text.replace(" ", ""))
                            }
                        },
                        placeholder = {
                            Text(
                                modifier = Modifier.withTestTag("tv_pincode_hint"),
                                text = if (isFromCardOnboarding || pincode.value.text == "") {
                                    // Unlike the other hints, this one depends on the field's
                                    // current text rather than on the saved street. It reappears
                                    // whenever the pincode is cleared, and card onboarding always
                                    // shows it.
                                    stringResource(id = R.string.address_pincode)
                                } else {
                                    ""
                                },
                                style = TextStyle(
                                    color = colorResource(id = R.color.harmonies),
                                    fontSize = getNonScaledSp(16),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                )
                            )
                        },
                        trailingIcon = {
                            Text(
                                modifier = Modifier.withTestTag("tv_pincode_text_counter"),
                                text = "${pincode.value.text.length}/${pinCodeLength}  ",
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                ),
                            )
                        },
                        singleLine = true,

                        shape = RoundedCornerShape(8.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular)),
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.light_brown_new),
                            unfocusedBorderColor = colorResource(id = R.color.light_brown_new),
                            focusedLabelColor = colorResource(id = R.color.light_brown_new),
                            cursorColor = colorResource(id = R.color.light_brown_new)
                        )
                    )

                }
            }

            // enabled follows confirmEnabled, so a click normally arrives only with every field
            // filled and a pincode of the tenant's length. The handler still repeats its own
            // emptiness checks before saving.
            CommonButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("btn_save_and_continue")
                    .padding(horizontal = 24.dp, vertical = 32.dp)
                    .height(44.dp),
                text = stringResource(id = R.string.user_info_filler_action_save_and_continue),
                enabled = confirmEnabled,
                textStyle = TextStyle(
                    fontSize = getNonScaledSp(20),
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center,
                ),
                20.dp,
                buttonClick = {
                    if (address1.value.text.isNotEmpty()) {
                        if (address2.value.text.isNotEmpty() && city.value.text.isNotEmpty() && pincode.value.text.isNotEmpty() && selectedStateValue.isNotEmpty()) {
                            // The pincode format is checked by StringHelper, separately from the
                            // length rule behind confirmEnabled. If the check fails, the
                            // incorrect-pincode toast is shown and addressData is left as it was.
                            if (StringHelper.isPinCodeCorrect(pincode.value.text)) {
                                // Values reach the view model only after every check passes. They
                                // are written into its addressData object field by field, and the
                                // state is saved as the resolved name in selectedStateValue, not
                                // as the dropdown index.
                                viewModel.addressData.address1 = address1.value.text
                                viewModel.addressData.address2 = address2.value.text
                                viewModel.addressData.state = selectedStateValue
                                viewModel.addressData.city = city.value.text
                                viewModel.addressData.zip = pincode.value.text
                                // onConfirm receives the addressData object that was just filled.
                                // The dialog does not dismiss itself here, so closing it after a
                                // save is left to the caller.
                                onConfirm(viewModel.addressData)
                            } else {
                                // Raises the pincode toast through the flag and LaunchedEffect
                                // above, because a Toast cannot be shown through state from inside
                                // this click lambda directly.
                                showToastMessage = true
                            }
                        } else {
                            showFillAllData = true

                        }
                    } else {
                        showFillAllData = true
                    }
                    Timber.d("data........" + viewModel.addressData)
                    Timber.d("......state.........." + viewModel.addressData.state)
                })
        }
    }
}
