/*
 * Shows the address step of card onboarding: a scrolling form with two address lines, a state
 * picker, a city and a pin code whose length depends on the tenant, above a Continue button card
 * that stays at the bottom. The field contents live in remembered MutableState holders inside the
 * composable, and each recomposition works out again from them whether Continue is enabled. On
 * click, those holders, the state list and the view model are passed to NewCardAddressSaveAction.
 * While showAddressAlert is true, a dialog with AddressConfirmationContent opens over the form.
 * The view model drives the loading indicator, and once profileUpdated holds a value the screen
 * resets it and calls onNext.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.BackTitleToolbar
import com.qualavio.senior.utilities.FeatureFlags
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.KoinApplication
import org.koin.dsl.module

/**
 * Preview only: it starts a local Koin application so that koinViewModel() inside the screen can
 * find CardOnboardingViewModel without the running app's dependency graph.
 */
@Preview
@Composable
fun NewCardAddressScreenPreview() {
    // KoinApplication sets up its container before content composes, so the module declared here
    // is already in place when the screen asks for its view model.
    KoinApplication(
        application = {
            modules(module {
                // Whatever MocksForPreview.commonMocks declares into this module is all the
                // preview can resolve; the screen can only get a view model that is declared
                // there.
                MocksForPreview.commonMocks(this)
            })
        },
        content = {
            NewCardAddressScreen(viewModel = koinViewModel(), onNext = {}, backNavigation = {})
        }
    )
}

/**
 * Collects the address and checks its shape locally, then hands saving to
 * NewCardAddressSaveAction. Navigation stays with the caller: onNext runs after the view model
 * reports a profile update, and backNavigation runs from the toolbar back action. Every parameter
 * has a default, so the screen can be composed with no arguments.
 */
@Composable
fun NewCardAddressScreen(
    viewModel: CardOnboardingViewModel = koinViewModel(),
    onNext: () -> Unit = {},
    backNavigation: () -> Unit = {}
) {
    // The same context is used to load the state list and is also passed into the confirmation
    // dialog content.
    val context = LocalContext.current
    // The result is not remembered, so getStatesFromAssets runs on every recomposition. One list
    // backs the dropdown, the dialog and the save action, and selectedStateIndex is an index into
    // it.
    val states = getStatesFromAssets(context)
    // This is the expected pin length: 5 for the QUALAVIO_US tenant and 6 otherwise.
    val pinCodeLength = when (FeatureFlags.tenantName) {
        "QUALAVIO_US" -> 5
        else -> 6
    }
    // loading is a Compose State read by delegation, so any change in the view model recomposes
    // this screen. ShowLoading is composed ahead of the form, not in place of it, so the form
    // stays in the tree while loading.
    val loading by viewModel.loading
    if (loading) {
        ShowLoading()
    }
    // collectAsState turns the view model's flow into State; each new value recomposes the screen
    // and is tested just below.
    val profileUpdated by viewModel.profileUpdated.collectAsState()
    profileUpdated?.let {
        // The reset runs before onNext, so once profileUpdated is back to null, later
        // recompositions skip this block and onNext does not fire twice for the same update. This
        // runs directly during composition, not inside an effect.
        viewModel.resetProfileUpdated()
        onNext()
    }
    // The view's context is cast to Activity to reach its Window for the status bar colour; window
    // is nullable, hence the safe call further down.
    val window = (LocalView.current.context as Activity).window
    Column {
        BackTitleToolbar(
            "",
            { backNavigation() },
            contentColor = colorResource(id = R.color.secondaryDarkColor),
            backgroundColor = Color.White,
            elevation = 0.dp
        )
        // StatusBarColor receives the activity window and the brown colour, and is composed again
        // on every recomposition of this column.
        window?.let { StatusBarColor(it, colorResource(id = R.color.brown)) }

        // This column stacks the scrollable form above the button card, with the primary colour as
        // the backdrop for both.
        Column(
            Modifier
                .background(colorResource(id = R.color.primaryColor))
        ) {
            // Each field holder is remembered, so typed text survives recomposition but is dropped
            // when the composable leaves composition. The MutableState objects themselves, not
            // their text, are handed to the dialog and the save action, so both see current
            // values.
            var address1 = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = ""
                    )
                )
            }
            var address2 = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = ""
                    )
                )
            }
            // -1 means no state has been picked; any other value is an index into states, set by
            // the dropdown below.
            var selectedStateIndex = remember {
                mutableStateOf(-1)
            }
            var city = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = ""
                    )
                )
            }
            var pinCode = remember {
                mutableStateOf(
                    TextFieldValue(
                        text = ""
                    )
                )
            }
            // Holds the enabled flag for Continue. The assignment below runs on every composition,
            // so it always matches the current field values and its initial false is replaced at
            // once.
            var buttonBgColor = remember { mutableStateOf(false) }
            // The Continue button is enabled only when both address lines, the city and the pin
            // are non-blank, a state is chosen, and the pin with spaces removed is exactly
            // pinCodeLength characters long. For example, with a length of 6, "560001" enables it,
            // while "56000" or an unselected state leaves it disabled.
            buttonBgColor.value =
                (address1.value.text.isNotBlank() && address2.value.text.isNotBlank() && selectedStateIndex.value != -1
                        && city.value.text.isNotBlank() && pinCode.value.text.isNotBlank() && pinCode.value.text.replace(" ","").length == pinCodeLength)
            // Controls the confirmation dialog. Nothing in this composable sets it to true; it is
            // passed to NewCardAddressSaveAction and AddressConfirmationContent, and the dialog's
            // own dismiss sets it back to false.
            var showAddressAlert = remember { mutableStateOf(false) }
            // Address Alert.
            if (showAddressAlert.value) {
                // Dialog composes in its own window above the screen. Under default properties, a
                // back press or an outside tap asks to dismiss, and that only hides the dialog;
                // every field keeps its value.
                Dialog(
                    onDismissRequest = {
                        showAddressAlert.value = false
                    },
                ) {

                    Card(
                        shape = RoundedCornerShape(16.dp)
                    ) {
                        // The arguments are positional, so their order must match
                        // AddressConfirmationContent's parameters. Here city comes before
                        // selectedStateIndex, which is the reverse of the order passed to
                        // NewCardAddressSaveAction.
                        AddressConfirmationContent(
                            states,
                            address1,
                            address2,
                            city,
                            selectedStateIndex,
                            pinCode,
                            viewModel,
                            context,
                            showAddressAlert
                        )
                    }
                }
            }

            // weight(1f) makes this form take the height the button card leaves. With
            // verticalScroll, long content scrolls inside that space instead of pushing the card
            // off screen.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            )
            {
                // Header section.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.secondaryDarkColor))
                        .padding(horizontal = 24.dp)
                        .padding(top = 16.dp, bottom = 24.dp)
                )
                {
                    Text(
                        text = stringResource(id = R.string.we_send_card_where),
                        style = TextStyle(
                            color = colorResource(id = R.color.primaryColor),
                            fontSize = getNonScaledSp(32),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.enter_your_address_card),
                        style = TextStyle(
                            color = colorResource(id = R.color.harmonies),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                        )
                    )
                }
                // Address fields section.
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = 24.dp)
                        .padding(top = 16.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.address_line_1),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    // height(TextFieldDefaults.MinHeight) is followed by requiredHeight(54.dp),
                    // which ignores incoming constraints, so the field is laid out 54dp tall. The
                    // same pair is repeated on all four text fields.
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(54.dp)
                            .background(colorResource(id = R.color.otp_bg)),

                        value = address1.value,
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        ),
                        onValueChange = {
                            if (it.text.length > 30) { // CONTROL YOUR LENGTH HERE
                                // Input over 30 characters is cut, not refused: pasting 35
                                // characters into an empty field keeps the first 30. The trailing
                                // counter reads the stored text, so it never goes past 30/30.
                                address1.value = it.copy(text = it.text.substring(0, 30))
                            } else
                                address1.value = it
                        },
                        placeholder = {
                            Text(
                                text = "",
                            )
                        },
                        trailingIcon = {
                            Text(
                                "${address1.value.text.length}/30  ",
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular))
                                )
                            )
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.light_brown_new),
                            unfocusedBorderColor = colorResource(id = R.color.light_brown_new),
                            focusedLabelColor = colorResource(id = R.color.light_brown_new),
                            cursorColor = colorResource(id = R.color.light_brown_new),
                        ),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(id = R.string.address_line_2),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(54.dp)
                            .background(colorResource(id = R.color.otp_bg)),
                        value = address2.value,
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        ),
                        onValueChange = {
                            if (it.text.length > 30) { // CONTROL YOUR LENGTH HERE
                                address2.value = it.copy(text = it.text.substring(0, 30))
                            } else
                                address2.value = it
                        },
                        placeholder = {
                            Text(
                                text = "",
                            )
                        },
                        trailingIcon = {
                            Text(
                                "${address2.value.text.length}/30  ",
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular))
                                )
                            )
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.light_brown_new),
                            unfocusedBorderColor = colorResource(id = R.color.light_brown_new),
                            focusedLabelColor = colorResource(id = R.color.light_brown_new),
                            cursorColor = colorResource(id = R.color.light_brown_new),
                        ),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.select_your_state),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    // Only the chosen index is kept; the item passed alongside it is discarded.
                    // While nothing is chosen, -1 is passed as selectedIndex.
                    LargeDropdownMenu(
                        modifier = Modifier
                            .padding(top = 8.dp),
                        label = stringResource(id = R.string.choose_your_state),
                        items = states,
                        selectedIndex = selectedStateIndex.value,
                        onItemSelected = { index, _ ->
                            selectedStateIndex.value = index
                        },

                        )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(id = R.string.enter_city),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(54.dp)
                            .background(colorResource(id = R.color.otp_bg)),
                        value = city.value,
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        ),
                        onValueChange = {
                            // CONTROL YOUR LENGTH HERE
                            if (it.text.length <= 20) {
                                // Unlike the address lines, a change that would go past 20
                                // characters is rejected whole. With 18 characters stored, pasting
                                // 5 more leaves the old 18 characters instead of cutting to 20.
                                city.value = it
                            }
                        },
                        placeholder = {
                            Text(
                                text = "")
                                },
                        trailingIcon = {
                            Text(
                                "${city.value.text.length}/20  ",
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular))
                                )
                            )
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.light_brown_new),
                            unfocusedBorderColor = colorResource(id = R.color.light_brown_new),
                            focusedLabelColor = colorResource(id = R.color.light_brown_new),
                            cursorColor = colorResource(id = R.color.light_brown_new),
                        ),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(id = R.string.enter_pin_code),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(54.dp)
                            .background(colorResource(id = R.color.otp_bg)),
                        value = pinCode.value,
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        ),
                        onValueChange = {
                            // CONTROL YOUR LENGTH HERE
                            if (it.text.replace(" ", "").length <= pinCodeLength) {
                                // Spaces are stripped before both the length test and storing, and
                                // only spaces are removed. With pinCodeLength 6, "560 001" is
                                // stored as "560001", and a seventh digit is refused, keeping the
                                // old value. Because the stored text never holds spaces, the
                                // counter below and the enable check count the same characters.
                                pinCode.value = it.copy(text = it.text.replace(" ", ""))
                            }
                        },
                        placeholder = {
                            Text(
                                text = "",
                            )
                        },
                        trailingIcon = {
                            Text(
                                "${pinCode.value.text.length}/$pinCodeLength  ",
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular))
                                )
                            )
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.light_brown_new),
                            unfocusedBorderColor = colorResource(id = R.color.light_brown_new),
                            focusedLabelColor = colorResource(id = R.color.light_brown_new),
                            cursorColor = colorResource(id = R.color.light_brown_new),
                        ),
                    )
                }
            }
            // This is the second child of the coloured column, laid out after the weighted form,
            // so the button card sits at the bottom of the screen.
            Column()
            {
                // continue button section.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    ),
                    elevation = 32.dp
                ) {
                    // enabled takes the flag computed above. On each click,
                    // NewCardAddressSaveAction(...) builds a callable that the trailing () invokes
                    // straight away. It receives the state holders and showAddressAlert rather
                    // than their current values, so it reads the latest entries when it runs.
                    ButtonWithImage(
                        boxModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 32.dp),
                        text = R.string.continue_text,
                        textStyle = TextStyle(
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        imageId = R.drawable.ic_right_arrow_2,
                        imageModifier = Modifier
                            .padding(start = 8.dp, top = 4.dp)
                            .size(24.dp),
                        enabled = buttonBgColor.value,
                        buttonClick = {
                            NewCardAddressSaveAction(viewModel, states, address1, address2, selectedStateIndex, city, pinCode, showAddressAlert)()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                    )
                }
            }
        }
    }

}
