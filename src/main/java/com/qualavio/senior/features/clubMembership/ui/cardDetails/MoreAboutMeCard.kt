/*
 * Renders a rounded, elevated card with a heading and two bordered sections, interests and
 * profession, each filled from the nullable user data's meta.about_info lists. Each list is read
 * with safe calls and falls back to empty, and then either a no-info text or ShowChips is shown
 * for it. Edits leave the card only through openBottomSheet, with one numeric code per section,
 * and the card keeps no state of its own. The view model, resolved through Koin unless a caller
 * passes one, is never read here; it is only handed to ShowHideInfo after each section, together
 * with a section key string.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
 * MoreAboutMeCard Composable
 * - Displays additional user information such as interests and profession.
 * - Provides buttons that open a bottom sheet for each section.
 * - Shows a fallback message if no data is available.
 */
@Composable
fun MoreAboutMeCard(
    modifier: Modifier,
    data: VerifyUserEntity.UserData?,
    model: CardOnboardingViewModel = koinViewModel(),
    openBottomSheet: (buttonClicked: Int) -> Unit
) {
    // The caller's modifier comes first in the chain and fillMaxWidth is appended to it, so the
    // card always spans the width it is given; corners are rounded 16dp with 8dp elevation.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        elevation = 8.dp
    ) {
        // The background is applied before the two padding calls, so the colour also fills the
        // padded margin; the paddings stack to 24dp on each side, 16dp on top and 24dp at the
        // bottom.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.otp_bg))
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(
                        id = R.drawable.ic_shine,
                    ),
                    contentDescription = "",
                    tint = colorResource(id = R.color.switch_brown_color)
                )
                // The 8dp start padding here gives the same icon-to-text gap that the section
                // headers below get from an 8dp Spacer.
                Text(
                    text = stringResource(R.string.more_about_me),
                    modifier = Modifier.padding(start = 8.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.switch_brown_color),
                        fontSize = 20.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                    ),
                )
            }

            // A 0.3dp line with 16dp of padding above and below, so it takes 32.3dp of height in
            // all.
            Divider(
                color = colorResource(id = R.color.tuscany),
                modifier = Modifier.padding(vertical = 16.dp),
                thickness = 0.3.dp
            )

            // The border is placed before the padding, so the 1dp outline sits on the outer edge
            // and the header, divider and content are inset 24dp inside it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        colorResource(id = R.color.tuscany),
                        RoundedCornerShape(16.dp)
                    )
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painterResource(
                            id = R.drawable.ic_person_play,
                        ),
                        contentDescription = "",
                        tint = colorResource(id = R.color.switch_brown_color)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.my_interest),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = 14.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        ),
                    )
                    // The weighted Spacer takes the width left over in the row, which pushes the
                    // edit button to the far end after the icon and label.
                    Spacer(modifier = Modifier.weight(1f))
                    // Code 3 tells the caller to open the interests editor; the profession edit
                    // button sends 4, as the caller maps them.
                    TextButton(
                        onClick = {
                            openBottomSheet.invoke(3)
                        },
                        content = {
                            Icon(
                                painterResource(
                                    id = R.drawable.ic_edit,
                                ),
                                contentDescription = "",
                                tint = colorResource(id = R.color.switch_brown_color)
                            )
                        }
                    )
                }
                Divider(
                    color = colorResource(id = R.color.tuscany),
                    modifier = Modifier.padding(vertical = 16.dp),
                    thickness = 0.3.dp
                )

                // Any null link in the chain (data, meta, about_info or interest) gives an empty
                // list, so the branch below never deals with null; for example, data = null leads
                // straight to the no-info text.
                val interest: List<String> = data?.meta?.about_info?.interest ?: emptyList()

                // A missing list and a present list with zero items are treated alike and both
                // show the no_info text.
                if (interest.isEmpty()) {
                    // align(CenterHorizontally) overrides the column's Start alignment for this
                    // text only, and the 8dp bottom padding keeps it off the border.
                    Text(
                        text = stringResource(R.string.no_info),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 8.dp),
                        style = TextStyle(
                            color = colorResource(id = R.color.tuscany),
                            fontSize = 12.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        ),
                    )
                } else {
                    // The non-empty list goes to ShowChips as it is; blank or duplicate entries
                    // are not filtered here.
                    ShowChips(interest)
                }
            }

            Spacer(modifier = Modifier.height(32.dp))

            // ShowHideInfo gets the same nullable data, the view model and the key "interest",
            // which sets this call apart from the "profession" call at the bottom of the card.
            ShowHideInfo(data, model, "interest")
            Spacer(modifier = Modifier.height(12.dp))

            // Counting the 12dp Spacer above, the 32dp Spacer below and the divider's own 16dp
            // vertical padding, there are 28dp of space above the dotted line and 48dp below it.
            DottedDivider(Modifier.fillMaxWidth().padding(vertical = 16.dp))

            Spacer(modifier = Modifier.height(32.dp))

            // The profession box repeats the interests box step for step (border, header row,
            // divider, list or fallback), so a layout change to one should be made to both.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        colorResource(id = R.color.tuscany),
                        RoundedCornerShape(16.dp)
                    )
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painterResource(
                            id = R.drawable.ic_sports_tennis,
                        ),
                        contentDescription = "",
                        tint = colorResource(id = R.color.switch_brown_color)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.profession),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = 14.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        ),
                    )
                    // As in the interests header, the weighted Spacer pushes the edit button to
                    // the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Sends 4 for the profession section, where the interests button sends 3; keep
                    // both codes in step with the caller's handling of openBottomSheet.
                    TextButton(
                        onClick = {
                            openBottomSheet.invoke(4)
                        },
                        content = {
                            Icon(
                                painterResource(
                                    id = R.drawable.ic_edit,
                                ),
                                contentDescription = "",
                                tint = colorResource(id = R.color.switch_brown_color)
                            )
                        }
                    )
                }
                // Same 0.3dp divider with 16dp vertical padding as in the interests box, which
                // keeps both sections the same height when each shows only its fallback text.
                Divider(
                    color = colorResource(id = R.color.tuscany),
                    modifier = Modifier.padding(vertical = 16.dp),
                    thickness = 0.3.dp
                )


                // Uses the same null-safe fallback as the interest list: any null along data,
                // meta, about_info or profession yields an empty list.
                val profession: List<String> = data?.meta?.about_info?.profession ?: emptyList()

                // An empty or missing profession list shows the same centred no_info text as the
                // interests section.
                if (profession.isEmpty()) {
                    Text(
                        text = stringResource(R.string.no_info),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 8.dp),
                        style = TextStyle(
                            color = colorResource(id = R.color.tuscany),
                            fontSize = 12.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        ),
                    )
                } else {
                    // A non-empty profession list goes to ShowChips unchanged, in the same way as
                    // the interests.
                    ShowChips(profession)
                }
            }

            // 32dp separates the profession box from its ShowHideInfo row, the same gap used after
            // the interests box.
            Spacer(modifier = Modifier.height(32.dp))

            // Nothing follows this call, so the outer column's 24dp bottom padding is the last
            // space before the card edge.
            ShowHideInfo(data, model, "profession")

        }
    }
}
