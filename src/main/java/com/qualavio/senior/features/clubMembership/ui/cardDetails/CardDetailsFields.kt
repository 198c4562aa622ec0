/*
 * Provides small Compose building blocks for editing the membership card details: bordered
 * sections, a single-line field bound to a focus requester, a blood-group picker, a selection
 * border and chip labels. Apart from the blood-group picker, none of them holds or writes state,
 * and callers pass values, focus requesters and selection in. The picker reads the stored profile
 * through UserUtils.getMeta, changes only the group and sends the result through
 * CardOnboardingViewModel.updateProfile.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.CardOnboardingViewModel
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.LargeDropdownMenu
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.utilities.UserUtils

/** The eight blood groups the "more about me" chips offer, in their order. */
private val BLOOD_GROUPS = listOf("A +ve", "A -ve", "B +ve", "B -ve", "AB +ve", "AB -ve", "O +ve", "O -ve")

/** A rounded, bordered block around a section of editable fields. */
@Composable
fun CommonBorderSection(content: @Composable ColumnScope.() -> Unit) {
    // The border comes before the padding in the chain, so the 16dp padding sits inside the
    // rounded border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.alto), RoundedCornerShape(16.dp))
            .padding(16.dp),
        content = content
    )
}

/** One-line text field tied to a FocusRequester; Done on the keyboard calls onDone. */
@Composable
fun TextFieldWithFocusHandling(
    focusRequester: FocusRequester,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onDone: () -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
) {
    // The focus requester is attached after the caller's modifier and full-width sizing. Done on
    // the keyboard only calls onDone, so any focus change is up to the caller.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        placeholder = { Text(placeholder) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
        textStyle = TextStyle(fontSize = 14.nonScaledSp, fontFamily = FontFamily(Font(R.font.lexend_medium))),
        colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
    )
}

/** Blood-group picker: choosing one saves it into the profile's about_info, keeping the other fields. */
@Composable
fun BloodGroupDropdown(
    modifier: Modifier,
    focusRequester: FocusRequester,
    activeFieldKey: String,
    viewModel: CardOnboardingViewModel,
    bloodGroup: String?,
) {
    // indexOf gives -1 when bloodGroup is null or spelled differently from the list, for example
    // "A+" instead of "A +ve".
    LargeDropdownMenu(
        modifier = modifier.focusRequester(focusRequester),
        label = "Blood group",
        items = BLOOD_GROUPS,
        selectedIndex = BLOOD_GROUPS.indexOf(bloodGroup),
        onItemSelected = { _, group ->
            if (group != bloodGroup) {
                // Copying keeps every other about_info field, while with no stored profile a new
                // AboutInfo holds only the group. Picking the group already set sends nothing.
                val aboutInfo = UserUtils.getMeta()?.user?.meta?.about_info?.copy(blood_group = group)
                    ?: VerifyUserEntity.AboutInfo(blood_group = group)
                // Only the about_info key is sent, holding the whole object built above.
                viewModel.updateProfile(hashMapOf("about_info" to aboutInfo))
            }
        }
    )
}

/** Marks the field being edited with a border; text names it for accessibility. */
fun Modifier.highlightSelectedFieldDynamic(
    text: String,
    fontSize: Int,
    horizontalPadding: Int,
    alignment: Alignment.Vertical,
    isSelected: Boolean,
): Modifier = this
    .semantics { contentDescription = text }
    .border(1.dp, if (isSelected) Color(0xFFFBBC00) else Color.Transparent, RoundedCornerShape(8.dp))
    .padding(horizontal = horizontalPadding.dp)

/** Keeps letters, digits and spaces only. */
fun String.filterNotSpecialCharacters(): String = filter { it.isLetterOrDigit() || it == ' ' }

/** Label of one chip in the "more about me" lists. */
@Composable
fun ChipText(text: String) {
    // The font size uses 14 nonScaledSp, the same as the text field, so chip labels and field text
    // share one size.
    Text(
        text = text,
        style = TextStyle(
            color = colorResource(id = R.color.secondaryTextColor),
            fontSize = 14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.lexend_medium))
        )
    )
}
