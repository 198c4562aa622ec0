/*
 * Draws the goal-naming step of the SIP creation flow as one lazy list item. It shows a centred
 * heading with an "optional" tag, a prompt, and a bordered card holding a single-line name field
 * and an underlined Skip link. The class keeps its inputs as constructor properties. Content reads
 * and writes the caller-owned nameOfGoal state, so typing, the clear icon and the keyboard Done
 * handler all work on the same value. Pressing Done and tapping Skip are handed to
 * NameDoneKeyboardAction and SkipNameAction, which get sipData and onAction; in this file,
 * onAction is used only through those two objects.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag

/**
 * The caller owns nameOfGoal and passes it in, so its text outlives this item. Writes made here
 * recompose anything else that reads it. keyboardController may be null and is passed unchanged to
 * the Done handler; this class never calls it directly.
 */
class EnterNameForSIPItem(
    val nameOfGoal: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    val sipData: LocalDataSIP,
    val onAction: (EnterNameForSIPScreenAction) -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        // This outer column stacks the header, the prompt and the card top to bottom, centring
        // each one horizontally.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Leaves 16dp between the top of the list item and the heading row.
            Spacer(modifier = Modifier.height(16.dp))
            // The 24dp side padding matches the card below, so the heading lines up with the
            // card's edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //Name your Goal
                Text(
                    text = stringResource(id = R.string.name_your_goal),
                    modifier = Modifier.withTestTag("tv_name_your_goal"),
                    style = TextStyle(
                        color = colorResource(id = R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(24),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
                // Puts a 4dp gap between the 24sp heading and the 10sp tag. The tag's own 4dp top
                // padding moves it down within the vertically centred row.
                Spacer(modifier = Modifier.width(4.dp))
                //(Optional)
                Text(
                    text = stringResource(id = R.string.optional),
                    modifier = Modifier
                        .withTestTag("tv_optional")
                        .padding(top = 4.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(10),
                        fontFamily = FontFamily(Font(R.font.lexend_regular))
                    )
                )
            }
            // The prompt uses the tuscany colour, which also colours the card border and the
            // field's border and cursor.
            Text(
                text = stringResource(id = R.string.add_purpose_or_skip),
                modifier = Modifier.withTestTag("tv_add_purpose_or_skip"),
                style = TextStyle(
                    color = colorResource(id = R.color.tuscany),
                    fontSize = getNonScaledSp(14),
                    fontFamily = FontFamily(Font(R.font.lexend_medium))
                )
            )
            // Leaves 24dp between the prompt and the card.
            Spacer(modifier = Modifier.height(24.dp))

            // The border and the background get the same 16dp rounded shape, so the fill and the
            // 0.6dp outline follow the same corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .border(BorderStroke(0.6.dp, colorResource(id = R.color.tuscany)), RoundedCornerShape(16.dp))
                    .background(colorResource(id = R.color.otp_bg), RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the top and sides are padded here. Space at the bottom of the card comes
                // from the Skip link's 32dp vertical padding plus the 8dp spacer after it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.name_purpose),
                        modifier = Modifier.withTestTag("tv_name_purpose"),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // requiredHeight comes after height(MinHeight) and ignores the constraint that
                    // height sets. The field is therefore measured at 52dp and centred in the
                    // taller slot. Each keystroke is written straight into nameOfGoal, with no
                    // trimming and no length limit. An empty value brings back the placeholder.
                    // With singleLine and ImeAction.Done, the keyboard shows a Done key instead of
                    // adding a new line, and that key runs NameDoneKeyboardAction.
                    OutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .withTestTag("tv_name_of_goal")
                            .height(TextFieldDefaults.MinHeight)
                            .requiredHeight(52.dp)
                            .background(colorResource(id = R.color.primaryColor)),
                        onValueChange = {
                            nameOfGoal.value = it
                        },
                        value = nameOfGoal.value,
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(16),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        ),
                        placeholder = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The logo is decorative, so its null contentDescription keeps it
                                // out of accessibility output. The 3dp top padding inside its
                                // 16x14dp box moves it down to line up with the placeholder text.
                                Image(
                                    modifier = Modifier
                                        .size(16.dp, 14.dp)
                                        .padding(top = 3.dp),
                                    painter = painterResource(id = R.drawable.logo),
                                    contentDescription = null
                                )
                                // Puts 8dp between the logo and the placeholder text.
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = stringResource(id = R.string.name_of_goal),
                                    style = TextStyle(
                                        color = colorResource(id = R.color.secondaryTextColor),
                                        fontSize = getNonScaledSp(16),
                                        fontFamily = FontFamily(Font(R.font.lexend_regular))
                                    )
                                )
                            }
                        },
                        trailingIcon = {
                            if (nameOfGoal.value.isNotEmpty()) {
                                // The clear icon is drawn only while the field holds text.
                                // clickable comes before scale, so the tap area keeps the icon's
                                // full unscaled size while only the drawing shrinks to 70%.
                                Icon(
                                    Icons.Filled.Clear,
                                    contentDescription = "clear text",
                                    modifier = Modifier
                                        .clickable {
                                            // Clearing the state makes the value empty on the next
                                            // recomposition. That removes this icon and shows the
                                            // placeholder again.
                                            nameOfGoal.value = ""
                                        }
                                        .scale(0.7f),
                                    tint = colorResource(id = R.color.secondaryTextColor)
                                )
                            }
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = NameDoneKeyboardAction(keyboardController, sipData, onAction, nameOfGoal)
                        ),
                        singleLine = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.tuscany),
                            unfocusedBorderColor = colorResource(id = R.color.tuscany),
                            focusedLabelColor = colorResource(id = R.color.tuscany),
                            cursorColor = colorResource(id = R.color.tuscany)
                        )
                    )
                    // Padding comes before clickable, so the 32dp above and below the link is not
                    // tappable; only the text bounds respond to a tap. align(End) puts the link at
                    // the card's right edge inside the start-aligned column.
                    Text(
                        modifier = Modifier
                            .withTestTag("tv_skip")
                            .padding(vertical = 32.dp)
                            .align(alignment = Alignment.End)
                            // Skip ignores anything already typed and names the goal "Custom". Unlike
                            // Done, it does not hide the keyboard first.
                            .clickable(onClick = SkipNameAction(sipData, onAction)),
                        text = stringResource(id = R.string.oboarding_skip),
                        textDecoration = TextDecoration.Underline,
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Right
                        )
                    )
                    // Adds to the 32dp below Skip, leaving 40dp between the link text and the
                    // card's bottom edge.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
