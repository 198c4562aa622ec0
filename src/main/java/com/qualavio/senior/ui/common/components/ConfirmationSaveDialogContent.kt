/*
 * Renders a read-only summary of a nominee taken from an AddNomineeRequest, so the user can check
 * it before it is saved. A heading is followed by label and value pairs for first name, last name,
 * phone number, date of birth and relationship, each value formatted from the request at display
 * time. Two buttons end the column: Confirm calls onYes, and Edit details calls onDismiss, so what
 * happens next is left to the caller. It holds no state of its own and redraws only from the
 * nominee it is given.
 */
package com.qualavio.senior.ui.common.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.nominee.add.AddNomineeRequest
import com.qualavio.senior.utilities.ui.StringHelper
import com.qualavio.senior.utilities.ui.date.convertNomineeDateFormat

/**
 * Being private, this composable can only be called from code in this same file. The caller must
 * supply a nominee whose dob and relation are non-null, because both are force-unwrapped below and
 * a null throws while composing.
 */
@Composable
private fun ConfirmationSaveDialogContent(
    nominee: AddNomineeRequest,
    onYes: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Every child fills the full width, so the centered horizontal alignment has no visible
    // effect. Where each line of text sits is set by the textAlign in its own style instead.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading is the only centered text. Each field below it uses the same pattern: a 14sp
        // medium label in the tuscan_new color, then an 18sp regular value in the secondary text
        // color.
        Text(
            text = stringResource(id = R.string.confirmation_nominee_details),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 20.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold)),
                fontWeight = FontWeight.W600,
                color = colorResource(id = R.color.secondaryTextColor),
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(
                id = R.string.first_name_,
            ),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                fontWeight = FontWeight.W500,
                color = colorResource(id = R.color.tuscan_new),
                textAlign = TextAlign.Start
            )
        )

        // Kotlin's toString() on a null firstname gives the text "null", so a missing name reaches
        // toTitleCase as that word rather than failing here. The !! then throws if toTitleCase
        // returns null.
        Text(
            text = StringHelper.toTitleCase(nominee.firstname.toString())!!,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                fontWeight = FontWeight.W400,
                color = colorResource(
                    id = R.color.secondaryTextColor
                ),
                textAlign = TextAlign.Start
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(
                id = R.string.last_name_,
            ),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                fontWeight = FontWeight.W500,
                color = colorResource(id = R.color.tuscan_new),
                textAlign = TextAlign.Start
            )
        )

        // Handled the same way as the first name, so a null lastname is shown from the text "null"
        // rather than rejected.
        Text(
            text = StringHelper.toTitleCase(nominee.lastname.toString())!!,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                fontWeight = FontWeight.W400,
                color = colorResource(
                    id = R.color.secondaryTextColor
                ),
                textAlign = TextAlign.Start
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(
                id = R.string.phone_number__,
            ),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                fontWeight = FontWeight.W500,
                color = colorResource(id = R.color.tuscan_new),
                textAlign = TextAlign.Start
            )
        )

        // The country code is prefixed as fixed text, so a mobile of "9876543210" shows as "+91
        // 9876543210". A null mobile is interpolated as "+91 null". maxLines = 1 keeps the number
        // from wrapping onto a second line.
        Text(
            text = "+91 ${nominee.mobile}",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                fontWeight = FontWeight.W400,
                color = colorResource(
                    id = R.color.secondaryTextColor
                ),
                textAlign = TextAlign.Start
            ),
            maxLines = 1
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(
                id = R.string.date_of_birth__,
            ),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                fontWeight = FontWeight.W500,
                color = colorResource(id = R.color.tuscan_new),
                textAlign = TextAlign.Start
            )
        )

        // dob!! throws if the request has no date of birth. The conversion is the only place where
        // the stored date string is changed into the form shown to the user.
        Text(
            text = convertNomineeDateFormat(nominee.dob!!),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                fontWeight = FontWeight.W400,
                color = colorResource(
                    id = R.color.secondaryTextColor
                ),
                textAlign = TextAlign.Start
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Unlike the other fields, this label and its value set no textAlign, so they use the
        // default alignment rather than an explicit Start.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.relationship_with_nominee
            ),
            style = TextStyle(
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                fontWeight = FontWeight.W500,
                color = colorResource(id = R.color.tuscan_new)
            )
        )

        // Both !! operators apply here: relation must be non-null, and toTitleCase must return
        // non-null, or composition throws.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = StringHelper.toTitleCase(nominee.relation!!)!!,
            style = TextStyle(
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                fontWeight = FontWeight.W400,
                color = colorResource(
                    id = R.color.secondaryTextColor
                )
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        // enabled is fixed to true, so Confirm can be tapped at any time and no check is made here
        // before onYes is called. The 44dp height makes it a little taller than the 40dp outlined
        // button below.
        ButtonWithImage(
            modifier = Modifier.fillMaxWidth().height(44.dp),
            text = R.string.confirm,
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
            buttonClick = { onYes() }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The Edit details button calls onDismiss, so closing the dialog and returning the user to
        // the form both depend on how the caller handles that callback. Its 1dp border uses the
        // same secondary text color as its label.
        OutlinedButtonWithImage(
            textId = R.string.edit_details,
            modifier = Modifier.fillMaxWidth().height(40.dp),
            stroke = BorderStroke(
                width = 1.dp,
                color = colorResource(id = R.color.secondaryTextColor)
            ),
            imageId = R.drawable.edit,
            modifierImage = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            textStyle = TextStyle(
                fontSize = 16.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                fontWeight = FontWeight.W500,
                color = colorResource(id = R.color.secondaryTextColor)
            ),
            tittleCase = true,
            shareClick = { onDismiss() },
        )

        // The trailing 32dp spacer matches the gap below the heading, giving the buttons the same
        // bottom margin as the top section.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
