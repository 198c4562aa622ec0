/*
 * Draws a rounded card with a "More" heading and four tappable rows (FAQs, privacy policy, terms
 * and conditions, contact support). The caller supplies four navigation callbacks, and each row's
 * click runs exactly one of them. The card keeps no state and makes no navigation decisions of its
 * own, so what each tap opens is decided by the caller.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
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
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * The modifier is applied only to the outer Card, so the caller's size and placement settings
 * affect the card's outline and not its inner layout. Each of the four lambdas is called once per
 * click on its matching row.
 */
@Composable
fun MembershipMoreCard(
    modifier: Modifier,
    privacyPoliceNavigation: () -> Unit,
    termAndConditionNavigation: () -> Unit,
    contactSupportNavigation: () -> Unit,
    faqNavigation: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(R.color.otp_bg)
    ) {
        // The two padding calls stack: 24dp on the left and right, then 16dp above and 8dp below
        // the content.
        Column(
            Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 8.dp)
            ,verticalArrangement = Arrangement.Top
            ,horizontalAlignment = Alignment.Start
        ) {

            // Title
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_menu),
                    contentDescription = "image description",
                    tint = colorResource(R.color.secondaryDarkColor)
                )
                // Puts an 8dp gap between the menu icon and the heading text.
                Spacer(Modifier.width(8.dp))
                // The heading text is fixed here, while every row label is read from string
                // resources. The font size goes through getNonScaledSp instead of a plain sp
                // value.
                Text(
                    text = "More",
                    style = TextStyle(
                        color = colorResource(R.color.switch_brown_color),
                        fontSize = getNonScaledSp(20),
                        fontFamily = FontFamily(
                            Font(R.font.lexend_semi_bold)
                        )
                    )
                )
            }

            // The 16dp top padding sets the space between the heading row and the first list row.
            Divider(
                modifier = Modifier
                    .padding(top = 16.dp)
            )

            // Rows
            MoreRowItem(
                modifier = Modifier.clickable {
                    // Rows appear top to bottom as FAQs, privacy policy, terms and conditions,
                    // then contact support.
                    faqNavigation()
                },
                iconRes = R.drawable.ic_faqs,
                label = stringResource(R.string.faqs)
            )
            MoreRowItem(
                modifier = Modifier.clickable {
                    privacyPoliceNavigation()
                },
                iconRes = R.drawable.ic_privacy_icon_new,
                label = stringResource(R.string.privacy_policy)
            )
            MoreRowItem(
                modifier = Modifier.clickable {
                    termAndConditionNavigation()
                },
                iconRes = R.drawable.ic_terms_condition,
                label = stringResource(R.string.terms_and_conditions)
            )
            // Of the four rows, only this last one passes showDivider = false. The other three
            // keep MoreRowItem's default value.
            MoreRowItem(
                modifier = Modifier.clickable {
                    contactSupportNavigation()
                },
                iconRes = R.drawable.contact_support,
                label = stringResource(R.string.need_help_contact_us),
                showDivider = false
            )
        }
    }
}
