/*
 * Renders a card of the user's basic information: a titled header, then phone and age side by
 * side, then height, weight and blood group rows separated by dotted dividers. Every value comes
 * from the nullable user data passed in and falls back to a placeholder when any link in its chain
 * is null, so the card still lays out before data arrives. The height, weight and blood group rows
 * each carry an edit icon that passes a fixed index (0, 1 or 2) to the caller's openBottomSheet
 * callback, leaving the caller to decide what that index opens. The column ends with ShowHideInfo,
 * which receives the same data, the view model and the key "personalInfo".
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.CardOnboardingViewModel
import com.qualavio.senior.features.clubMembership.ui.details.DottedDivider
import com.qualavio.senior.ui.common.components.getNonScaledSp
import org.koin.androidx.compose.koinViewModel

/**
 * The model defaults to one resolved through Koin's koinViewModel for the current composition and
 * is only handed on to ShowHideInfo, so a caller may pass its own instance to share it with other
 * screens.
 */
@Composable
fun BasicInfoCard(
    modifier: Modifier,
    data: VerifyUserEntity.UserData?,
    openBottomSheet: (Int) -> Unit,
    model: CardOnboardingViewModel = koinViewModel()
){
    // IntrinsicSize.Min sizes the card to the smallest height its content needs instead of
    // stretching to the parent's height constraint, and the 16dp rounded shape clips the inner
    // column's background to the card's corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        shape = RoundedCornerShape(16.dp),
        elevation = 8.dp,
    ) {
        // The background is applied before both paddings, so the colour also fills the padded
        // area; the two padding calls stack, giving 24dp left and right, 16dp above and 24dp
        // below.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.otp_bg))
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 24.dp)
        ) {
            // In the header row the icon and title are centred vertically on each other, and the
            // title's 8dp start padding separates them.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_person),
                    contentDescription = "",
                    tint = colorResource(R.color.switch_brown_color)
                )
                Text(
                    text = stringResource(R.string.basic_information),
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = colorResource(R.color.switch_brown_color),
                        fontSize = 20.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                    )
                )
            }

            // A solid 0.3dp divider, with 16dp above and below, separates the header from the
            // first data row.
            Divider(
                modifier = Modifier.padding(vertical = 16.dp),
                color = colorResource(R.color.tuscany),
                thickness = 0.3.dp,
            )
            // Phone number and age
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each data cell is a small medium-weight label above a larger regular-weight
                // value, a pattern repeated for every field below.
                Column {
                    Text(
                        text = stringResource(R.string.phone_),
                        style = TextStyle(
                            color = colorResource(R.color.harmonies),
                            fontSize = 12.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    // A null user or a missing mobile shows an empty string here, whereas every
                    // other value falls back to "N/A".
                    Text(
                        text = data?.mobile ?: "",
                        style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 16.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        )
                    )
                }
                // Aligning this column to End, together with SpaceBetween on the row, keeps the
                // age label and value flush with the card's right edge.
                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        text = stringResource(R.string.age_),
                        style = TextStyle(
                            color = colorResource(R.color.harmonies),
                            fontSize = 12.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    // age is converted with toString only when present; for example an age of 72
                    // shows "72", and a null user or age shows "N/A".
                    Text(
                        text = data?.age?.toString() ?: "N/A",
                        style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 16.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        )
                    )
                }
            }

            // Dotted dividers with 16dp vertical padding separate the data rows, unlike the solid
            // divider under the header.
            DottedDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                )
            // Height
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.height),
                        style = TextStyle(
                            color = colorResource(R.color.harmonies),
                            fontSize = 12.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    // The safe-call chain yields "N/A" if the user, meta, about_info or height is
                    // null; any present value, even an empty one, is shown as it is.
                    Text(
                        text = data?.meta?.about_info?.height ?:"N/A",
                        style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 16.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        )
                    )
                }
                // Passes 0, the index this card uses for the height row, to openBottomSheet; the
                // caller maps the index to whatever it opens.
                TextButton(
                    onClick = {
                        openBottomSheet(0)
                    },
                    content = {

                        Icon(
                            painter = painterResource(R.drawable.ic_edit),
                            contentDescription = "",
                            tint = colorResource(R.color.switch_brown_color)
                        )
                    }
                )
            }
            DottedDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
            // Weight
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Weight uses the same label-over-value cell as height, with the edit button
                // pushed to the right by SpaceBetween.
                Column {
                    Text(
                        text = stringResource(R.string.weight),
                        style = TextStyle(
                            color = colorResource(R.color.harmonies),
                            fontSize = 12.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    // Same fallback as height: null anywhere from the user down to weight shows
                    // "N/A".
                    Text(
                        text = data?.meta?.about_info?.weight?: "N/A",
                        style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 16.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        )
                    )
                }
                // Passes 1, the index for the weight row.
                TextButton(
                    onClick = {
                        openBottomSheet(1)
                    },
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_edit),
                            contentDescription = "",
                            tint = colorResource(R.color.switch_brown_color)
                        )
                    }
                )
            }
            DottedDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )

            // The blood group row follows the same label, value and edit-button layout as height
            // and weight.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.blood_group),
                        style = TextStyle(
                            color = colorResource(R.color.harmonies),
                            fontSize = 12.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    // Null anywhere from the user down to blood_group shows "N/A".
                    Text(
                        text = data?.meta?.about_info?.blood_group ?: "N/A",
                        style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 16.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_regular))
                        )
                    )
                }
                // Passes 2, the index for the blood group row; 0, 1 and 2 are the only values this
                // card passes, in row order.
                TextButton(
                    onClick = {
                        openBottomSheet(2)
                    },
                    content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_edit),
                            contentDescription = "",
                            tint = colorResource(R.color.switch_brown_color)
                        )
                    }
                )
            }
            // Placed last in the column, so whatever it draws appears below the blood group row;
            // it gets the same nullable data, the model and "personalInfo" as its string argument.
            ShowHideInfo(
                data,
                model,
                "personalInfo"
            )
        }
    }
}
