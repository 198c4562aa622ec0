/*
 * Renders the controls that let a member choose which sections of their profile others can see,
 * plus an inline editor for height, weight and blood group. ShowHideInfo reads one section's
 * visibility flag from the user's meta and keeps it in local switch state. It enables the switch
 * only when that section has data. On a toggle it builds a new Meta and sends it to
 * CardOnboardingViewModel.updateProfile under the key "meta". PersonalInfoEditableFieldSection
 * keeps its own text state for height and weight and copies each keystroke into
 * viewModel.cardOnboardingData. When the user presses Done, it sends an updated "about_info" map
 * through updateProfile in the given coroutine scope.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.CardOnboardingViewModel
import com.qualavio.senior.ui.common.components.getNonScaledSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// A row with a label and a switch that shows or hides one section of the member's profile.
@Composable
fun ShowHideInfo(
    data: VerifyUserEntity.UserData?,
    viewModel: CardOnboardingViewModel,
    section: String?
) {
    // Maps the section key to its stored flag. An unknown or null section gives false, and a known
    // section whose flag or meta is missing gives null.
    val showSection = when (section) {
        "profession" -> data?.meta?.about_info_visibility?.show_profession
        "personalInfo" -> data?.meta?.about_info_visibility?.show_personal_info
        "interest" -> data?.meta?.about_info_visibility?.show_interest
        "emergencyContact" -> data?.meta?.about_info_visibility?.show_emergency_contact
        else -> false
    }

    // Keyed on the visibility object and the derived flag, so a fresh server copy of data resets
    // the switch. Between such updates the user's local toggle holds.
    var switchValue by remember(data?.meta?.about_info_visibility, showSection) {
        // A member who has never saved visibility settings sees every section as shown (true).
        // Once settings exist, a null flag counts as hidden. For example, with visibility null the
        // switch starts at true, but with visibility present and show_profession null the
        // profession switch starts at false.
        mutableStateOf(if (data?.meta?.about_info_visibility == null) {
            true
        } else {
            showSection ?: false
        })
    }

    val aboutInfo = data?.meta?.about_info
    // The switch is usable only when the section has something to hide. For personalInfo, any one
    // of height, weight or blood_group being non-null is enough, even an empty string. The other
    // sections need a non-empty value.
    val enableSwitch = when (section) {
        "profession" -> !aboutInfo?.profession.isNullOrEmpty()
        "personalInfo" -> !(aboutInfo?.height == null &&
                aboutInfo?.weight == null &&
                aboutInfo?.blood_group == null)
        "interest" -> !aboutInfo?.interest.isNullOrEmpty()
        "emergencyContact" -> !aboutInfo?.emergency_contact.isNullOrEmpty()
        else -> false
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Left-hand label. SpaceBetween pushes it away from the Hide/switch/Show group at the
        // right.
        Text(
            text = stringResource(R.string.share_with_others),
            style = TextStyle(
                color = colorResource(R.color.tuscany),
                fontSize = getNonScaledSp(10),
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )

        // Keeps a minimum gap between the label and the toggle group when the row is narrow.
        Spacer(modifier = Modifier.width(8.dp))

        // Hide, switch and Show sit together, so the highlighted word tells the user which state
        // is active.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // "Hide" Text
            Text(
                text = stringResource(R.string.hide),
                style = TextStyle(
                    color = if (switchValue) colorResource(R.color.alto) else
                        colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(12),
                    fontFamily = FontFamily(Font(R.font.lexend_medium))
                )
            )

            val switchColors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(R.color.white),
                checkedTrackColor = colorResource(R.color.coin_green_title_event),
                uncheckedThumbColor = colorResource(R.color.white),
                uncheckedTrackColor = colorResource(R.color.switch_un_active_bg_color),
            )

            // The local state is set first so the switch moves at once, before the profile update
            // returns. The rest of the handler only runs a request when data and its meta are
            // non-null, because userMeta is null otherwise.
            CustomSwitch(
                checked = switchValue,
                enabled = enableSwitch,
                onCheckedChange = { isChecked ->
                    switchValue = isChecked
                    val userMeta = data?.meta?.let {
                        // With saved settings, only the flag for this section takes isChecked. The
                        // other three keep their current values, so toggling one section never
                        // changes the others.
                        if (it.about_info_visibility != null) {
                            val newAboutVisibility = it.about_info_visibility?.copy(
                                show_personal_info = if (section == "personalInfo") isChecked else
                                    it.about_info_visibility?.show_personal_info!!,
                                show_emergency_contact = if (section == "emergencyContact") isChecked else
                                    it.about_info_visibility?.show_emergency_contact!!,
                                show_profession = if (section == "profession") isChecked else
                                    it.about_info_visibility?.show_profession!!,
                                show_interest = if (section == "interest") isChecked else
                                    it.about_info_visibility?.show_interest!!,
                            )
                            // Copies the whole meta so that fields other than
                            // about_info_visibility go back to the server unchanged.
                            it.copy(
                                about_info_visibility = newAboutVisibility
                            )
                        } else {
                            // This means user don't use show/hide switch before
                            when (section) {
                                "profession" -> VerifyUserEntity.Meta(
                                    about_info_visibility = VerifyUserEntity.AboutInfoVisibility(
                                        show_personal_info = true,
                                        show_emergency_contact = true,
                                        show_interest = true,
                                        show_profession = isChecked
                                    )
                                )
                                "personalInfo" -> VerifyUserEntity.Meta(
                                    about_info_visibility = VerifyUserEntity.AboutInfoVisibility(
                                        show_personal_info = isChecked,
                                        show_emergency_contact = true,
                                        show_interest = true,
                                        show_profession = true
                                    )
                                )
                                "interest" -> VerifyUserEntity.Meta(
                                    about_info_visibility = VerifyUserEntity.AboutInfoVisibility(
                                        show_personal_info = true,
                                        show_emergency_contact = true,
                                        show_interest = isChecked,
                                        show_profession = true
                                    )
                                )
                                "emergencyContact" -> VerifyUserEntity.Meta(
                                    about_info_visibility = VerifyUserEntity.AboutInfoVisibility(
                                        show_personal_info = true,
                                        show_emergency_contact = isChecked,
                                        show_interest = true,
                                        show_profession = true
                                    )
                                )
                                else -> Unit
                            }
                        }
                    }
                    userMeta?.let {
                        // Sends the entire meta object, not just the changed flag, under the
                        // single key "meta".
                        viewModel.updateProfile(hashMapOf("meta" to it))
                    }
                },
                checkedImage = painterResource(R.drawable.swith_on),
                uncheckedImage = painterResource(R.drawable.switch_off),
                disableImage = painterResource(R.drawable.enable_switch_off),
            )

            // When the switch is disabled, Show is always drawn in alto whatever the switch value.
            // When enabled, the off state uses light_brown_new and the on state uses
            // secondaryTextColor.
            Text(
                text = stringResource(R.string.show),
                maxLines = 1,
                style = TextStyle(
                    color = if (enableSwitch) {
                        if (!switchValue) colorResource(R.color.light_brown_new) else
                            colorResource(R.color.secondaryTextColor)
                    } else colorResource(R.color.alto),
                    fontSize = getNonScaledSp(12),
                    fontFamily = FontFamily(Font(R.font.lexend_medium))
                )
            )
        }

    }
}

/**
 * Edits the personal-info fields in place. It needs focusRequesters to contain the keys "height"
 * and "weight", because both are read with a non-null assertion. activeFieldKey picks which field
 * is drawn highlighted.
 */
@Composable
private fun PersonalInfoEditableFieldSection(
    personalInfo: VerifyUserEntity.AboutInfo?,
    data: VerifyUserEntity.UserData?,
    viewModel: CardOnboardingViewModel,
    focusManager: FocusManager,
    coroutineScope: CoroutineScope,
    focusRequesters: Map<String, FocusRequester>,
    activeFieldKey: String
) {
    // Remembered without a key, so the initial text comes from personalInfo only on first
    // composition. Later changes to personalInfo do not overwrite what the user is typing.
    val heightValue = remember { mutableStateOf(TextFieldValue(personalInfo?.height ?: "")) }
    val weightValue = remember { mutableStateOf(TextFieldValue(personalInfo?.weight ?: "")) }

    // True whenever the focus is somewhere in this section. Each field further requires
    // activeFieldKey to equal its own key before it highlights.
    val isActive = activeFieldKey == "height" || activeFieldKey == "weight" || activeFieldKey == "blood_group"

    CommonBorderSection {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The displayed text has spaces removed and special characters filtered. The copy
            // stored in cardOnboardingData is only filtered, and it is taken from the raw input
            // rather than the cleaned value. Done clears focus and saves only if the text is
            // non-empty and differs from the original height.
            TextFieldWithFocusHandling(
                focusRequester = focusRequesters["height"]!!,
                value = heightValue.value,
                onValueChange = {
                    heightValue.value =
                        it.copy(it.text.replace(" ", "").filterNotSpecialCharacters())
                    viewModel.cardOnboardingData.height = it.text.filterNotSpecialCharacters()
                },
                onDone = {
                    focusManager.clearFocus()
                    if (heightValue.value.text.isNotEmpty()
                            && heightValue.value.text != personalInfo?.height) {
                        // The request body is keyed "about_info", separate from the "meta" body
                        // used by the visibility switch.
                        val aboutHashMap = HashMap<String, Any>()
                        // Copies the existing about_info so that other fields survive. For
                        // example, with weight "70" and height "170", entering "175" sends height
                        // "175" and keeps weight "70". With no about_info yet, a new AboutInfo is
                        // built holding only the height.
                        aboutHashMap["about_info"] = data?.meta?.about_info?.copy(
                            height = heightValue.value.text.filterNotSpecialCharacters().trim()) ?:
                        VerifyUserEntity.AboutInfo(
                            height = heightValue.value.text.filterNotSpecialCharacters().trim())
                        // Runs on the caller's scope, so the update follows that scope's lifetime
                        // rather than this composable's.
                        coroutineScope.launch { viewModel.updateProfile(aboutHashMap) }
                    }
                },
                placeholder = "Height",
                modifier = Modifier.highlightSelectedFieldDynamic(
                    text = "Height",
                    fontSize = 12,
                    horizontalPadding = 6,
                    alignment = Alignment.CenterVertically,
                    isSelected = activeFieldKey == "height" && isActive
                ),
            )
            // Mirrors the height field for weight: same cleaning, same Done rules, and the same
            // comparison against the original value.
            TextFieldWithFocusHandling(
                focusRequester = focusRequesters["weight"]!!,
                value = weightValue.value,
                onValueChange = {
                    weightValue.value =
                        it.copy(it.text.replace(" ", "").filterNotSpecialCharacters())
                    viewModel.cardOnboardingData.weight = it.text.filterNotSpecialCharacters()
                },
                onDone = {
                    focusManager.clearFocus()
                    if (weightValue.value.text.isNotEmpty()
                            && weightValue.value.text != personalInfo?.weight) {
                        val aboutHashMap = HashMap<String, Any>()
                        // Copies the existing about_info for the same reason as height, so that
                        // height and blood group are not lost when only weight changes.
                        aboutHashMap["about_info"] = data?.meta?.about_info?.copy(
                            weight = weightValue.value.text.filterNotSpecialCharacters().trim()) ?:
                        VerifyUserEntity.AboutInfo(
                            weight = weightValue.value.text.filterNotSpecialCharacters().trim())
                        // Sends the request on the same caller-provided scope as the height save.
                        coroutineScope.launch { viewModel.updateProfile(aboutHashMap) }
                    }
                },
                placeholder = "Weight",
                modifier = Modifier.highlightSelectedFieldDynamic(
                    text = "Weight",
                    fontSize = 12,
                    horizontalPadding = 6,
                    alignment = Alignment.CenterVertically,
                    isSelected = activeFieldKey == "weight" && isActive
                ),
            )


            // This requester is created and remembered here rather than taken from
            // focusRequesters, so focus for the dropdown is tracked separately from the text
            // fields.
            val focusRequester = remember { FocusRequester() }
            // Shadows the outer isActive with the same condition, limited to this inner block.
            val isActive = activeFieldKey == "height" || activeFieldKey == "weight" || activeFieldKey == "blood_group"
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically) {
                // Receives the stored blood group and the view model. How a choice is saved is
                // decided inside BloodGroupDropdown, not here.
                BloodGroupDropdown(
                    modifier = Modifier.padding(end = 2.dp)
                        .highlightSelectedFieldDynamic(
                            text = stringResource(R.string.blood_group),
                            fontSize = 12,
                            horizontalPadding = 6,
                            alignment = Alignment.CenterVertically,
                            isSelected = activeFieldKey == "blood_group" && isActive
                        ),
                    focusRequester = focusRequester,
                    activeFieldKey = activeFieldKey,
                    viewModel = viewModel,
                    bloodGroup = personalInfo?.blood_group
                )
            }
        }
    }
}
