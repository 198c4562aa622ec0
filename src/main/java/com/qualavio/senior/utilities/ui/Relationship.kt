/*
 * Holds a fixed list of family relationship labels, a helper that turns a relationship into a
 * pronoun, and a Compose dropdown for picking one of the labels. The dropdown keeps no state of
 * its own. The caller holds the selected label and the expanded flag, gets changes through the two
 * callbacks, and must pass the new values back in for the menu to open, close or show a new
 * choice.
 */
package com.qualavio.senior.utilities.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.OutlinedTextFieldBackground
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.contentEqualsIgnoreCase

/**
 * Default choices for the dropdown. Lowercased, each one matches a branch in
 * getPronounForRelation.
 */
val relationshipOptions = listOf("Father", "Mother", "Brother", "Sister", "Spouse", "Son", "Daughter")

/**
 * Returns "she", "he" or "they". The relation is lowercased before matching, so "Sister" and
 * "SISTER" both give "she". Labels not in the list, and an empty string, fall through to "they".
 */
fun getPronounForRelation(relation: String, userGender: String): String {
    return when (relation.lowercase()) {
        "mother", "daughter", "sister" -> "she"
        "father", "son", "brother" -> "he"
        "spouse" -> {
            // For a spouse, "she" is returned only when userGender matches "Male" through
            // contentEqualsIgnoreCase. Any other value, such as "Female", an empty string or an
            // unknown gender, gives "he".
            if (userGender.contentEqualsIgnoreCase("Male")) {
                "she"
            } else {
                "he"
            }
        }

        else -> "they"
    }
}

/**
 * The opt-in is needed because ExposedDropdownMenuBox and its menu are marked experimental in the
 * material library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RelationshipDropdown(
    selectedRelationship: String,
    onRelationshipSelected: (String) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    relationshipOption: List<String> = relationshipOptions
) {
    OutlinedTextFieldBackground(
        color = colorResource(id = R.color.white_bg_digi_gold)
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = onExpandedChange
        ) {
            // Typing cannot change this field, because onValueChange ignores input and the field
            // is read-only and disabled. It only shows the selectedRelationship the caller passes
            // in.
            OutlinedTextField(
                value = selectedRelationship,
                onValueChange = {},
                readOnly = true,
                enabled = false,  // Disable manual text input
                label = {
                    Text(text = "Relationship")
                },
                trailingIcon = {
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = colorResource(R.color.tuscany),
                    unfocusedBorderColor = colorResource(R.color.tuscany),
                    focusedLabelColor = colorResource(R.color.tuscany),
                    cursorColor = colorResource(R.color.tuscany)
                ),
                textStyle = TextStyle(
                    fontSize = 14.getNonScaledSp(),
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    color = colorResource(R.color.secondaryTextColor)
                ),
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier.fillMaxWidth().height(60.dp)
            )

            // Dismissing the menu only asks the caller to collapse it. The current selection is
            // left as it was.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { onExpandedChange(false) }
            ) {
                // Adds one item per option, in list order. A click reports the label first and
                // then asks for the menu to close. Duplicate labels show as separate items, and an
                // empty list gives an empty menu.
                relationshipOption.forEach { relationship ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = relationship,
                                style = TextStyle(
                                    fontSize = 16.getNonScaledSp(),
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                    color = colorResource(R.color.secondaryTextColor)
                                )
                            )
                        },
                        onClick = {
                            onRelationshipSelected(relationship)
                            onExpandedChange(false)
                        }
                    )
                }
            }
        }
    }
}
