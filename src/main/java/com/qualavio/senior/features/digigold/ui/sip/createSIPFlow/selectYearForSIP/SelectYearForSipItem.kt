/*
 * Renders one lazy-list item for the year step of creating a SIP. It shows a banner, optional
 * labels chosen from sipData.sipType, the heading and description from the screen's year section,
 * and a read-only year field. The class keeps the collaborators its caller passes in and exposes
 * them through an invoke extension on LazyItemScope, so it runs as an item's content. The year
 * field accepts no typed input: gaining focus hides the keyboard, drops focus, sets blurBackground
 * and opens the bottom sheet. The field only ever displays yearOfGoal, which the caller owns.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.replaceHyphenWithUnderscore
import com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP.ScrollableBannerImage
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.utilities.small_label
import com.qualavio.senior.utilities.containsIgnoreCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * blurBackground and yearOfGoal are MutableState objects held by reference, so this item and its
 * caller read and write the same values, and a write on either side recomposes the other.
 */
class SelectYearForSipItem(
    private val sipData: LocalDataSIP,
    private val focusRequester: FocusRequester,
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val bottomSheetState: ModalBottomSheetState,
    private val blurBackground: MutableState<Boolean>,
    private val yearOfGoal: MutableState<String>
) {
    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        ScrollableBannerImage(sipData.sipType)

        Column(
            Modifier,
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(8.dp))

            //Save for you
            if (sipData.sipType?.type?.containsIgnoreCase("custom-sip".replaceHyphenWithUnderscore().orEmpty()) != true
            ) {
                // Shown unless sipType.type contains the converted "custom-sip" string, ignoring
                // case. Because the test is "!= true", a null sipType or null type also shows this
                // label: the safe call yields null, null != true is true, and the text appears.
                Text(
                    stringResource(R.string.save_for_you),
                    Modifier.withTestTag("tv_save_for_you"),
                    color = colorResource(R.color.harmonies),
                    maxLines = 2,
                    style = small_label(TextAlign.Center)
                )
            }
            Spacer(Modifier.height(4.dp))

            // Title
            if (!sipData.sipType?.screen?.title.isNullOrEmpty()) {
                // The title is uppercased for display and skipped entirely when null or empty, but
                // the 4 dp and 16 dp spacers around it stay, so the gap never collapses.
                Text(
                    sipData.sipType?.screen?.title?.uppercase().orEmpty(),
                    Modifier.withTestTag("tv_title"),
                    color = colorResource(R.color.switch_brown_color),
                    maxLines = 2,
                    style = small_label()
                )
            }
            // The heading below is not guarded: with no year title it still renders as empty text
            // with its padding, unlike the title and description.
            Spacer(Modifier.height(16.dp))

            // Plan to achieve this goal
            Text(
                sipData.sipType?.screen?.year?.title.orEmpty(),
                Modifier.withTestTag("tv_plan_to_achieve_this_goal")
                    .fillMaxWidth().padding(horizontal = 24.dp),
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = 24.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )

            Spacer(Modifier.height(4.dp))

            // The description is shown only when non-empty, so a missing value removes the text
            // rather than leaving a blank line.
            if (!sipData.sipType?.screen?.year?.description.isNullOrEmpty()) {
                Text(
                    sipData.sipType?.screen?.year?.description.orEmpty(),
                    Modifier.withTestTag("tv_set_target_period"),
                    style = TextStyle(
                        color = colorResource(R.color.tuscany),
                        fontSize = 14.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
            }

            // Wraps the label and field in a card-like box: 0.6 dp border and background both use
            // a 16 dp rounded shape so the fill matches the outline.
            Spacer(Modifier.height(24.dp))

            // Input box
            Box(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp)
                    .border(
                        BorderStroke(0.6.dp, colorResource(R.color.tuscany)),
                        shape = RoundedCornerShape(
                            16.dp
                        )
                    )
                    .background(
                        color = colorResource(id = R.color.otp_bg),
                        shape = RoundedCornerShape(
                            16.dp
                        )
                    )
            ) {

                // Top and side padding only; the bottom gap comes from the 32 dp spacer at the end
                // of this column.
                Column(Modifier.fillMaxWidth().padding(top = 24.dp).padding(horizontal = 24.dp)) {

                    Text(
                        stringResource(R.string.year),
                        Modifier.withTestTag("tv_year"),
                        style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )

                    Spacer(Modifier.height(4.dp))

                    // onValueChange ignores all edits, so the shown text changes only when
                    // yearOfGoal changes elsewhere. requiredHeight forces 48 dp even if the parent
                    // offers less.
                    OutlinedTextField(
                        modifier = Modifier.fillMaxWidth().withTestTag("tv_year_of_goal")
                            .requiredHeight(48.dp)
                            .background(colorResource(id = R.color.primaryColor))
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                // The year is picked from a bottom sheet instead of the keyboard
                                if (focusState.isFocused) {
                                    // Hiding the keyboard first keeps it from flashing up over the
                                    // sheet when the field gains focus.
                                    keyboardController?.hide()
                                    // Focus is dropped straight away so the next tap gains focus
                                    // again and reopens the sheet; if focus stayed, a second tap
                                    // would not fire this callback. The resulting unfocused
                                    // callback fails the isFocused check and does nothing.
                                    focusManager.clearFocus()
                                    // Dims the screen behind the sheet; this code only sets it to
                                    // true, so clearing it is left to whoever closes the sheet.
                                    blurBackground.value = true
                                    // show() is a suspending call, so it runs in the supplied
                                    // scope; if that scope is cancelled, the sheet does not open
                                    // even though the background is already blurred.
                                    coroutineScope.launch { bottomSheetState.show() }
                                }
                            },
                        value = yearOfGoal.value,
                        onValueChange = {},
                        placeholder = { Text(stringResource(R.string.year)) },
                        trailingIcon = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) },
                        singleLine = true,
                        shape = RoundedCornerShape(
                            8.dp
                        ),
                        textStyle = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 16.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            cursorColor = colorResource(R.color.tuscany),
                            focusedBorderColor = colorResource(R.color.tuscany),
                            unfocusedBorderColor = colorResource(R.color.tuscany),
                            focusedLabelColor = colorResource(R.color.tuscany)
                        )
                    )

                    // Bottom space inside the bordered box under the field.
                    Spacer(Modifier.height(32.dp))
                }
            }
        }
    }
}
