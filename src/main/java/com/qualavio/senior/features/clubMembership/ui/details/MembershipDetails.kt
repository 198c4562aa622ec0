/*
 * Builds Compose pieces for membership details: a centred row with the membership status label, an
 * optional diamond icon and the coloured status text, plus a private section that lists member
 * names. ItemOtherInfo draws an uppercased section title above a wrapping flow of entries. It
 * skips null members and hands each of the others to ItemText, which renders the name with an
 * optional smaller description. The icon and the status text both get their colour from
 * membershipStatusColor, using the status and the member type.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.membershipStatusColor
import com.qualavio.senior.ui.common.components.nonScaledSp

// Single-line row that shows the membership status and member type,
// with the status colour and the lifetime member diamond icon.
@Composable
fun MembershipSingleLineDetails(variant: Int, status: String, memberType: String) {
    Row(verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement =  Arrangement.Center) {
        // A variant of 0 gets secondaryDarkColor for the label; every other value gets
        // white.
        Text(
            text = stringResource(id = R.string.membership_status) + "-",
            style = TextStyle(
                color = if (variant == 0) colorResource(id = R.color.secondaryDarkColor) else  colorResource(id = R.color.white),
                fontSize = 12.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_light))
            )
        )
        // The diamond is added only when memberType is exactly "LIFETIME_CLUB_MEMBER". It uses the
        // same tint as the status text next to it, so the two always match.
        if (memberType == "LIFETIME_CLUB_MEMBER")  Icon(
            painter = painterResource(id = R.drawable.diamond), contentDescription = "",
            modifier = Modifier.padding(start = 4.dp),
            tint = membershipStatusColor(status,memberType)
        )
        // For lifetime members the lifetime_member resource text replaces the status. For example,
        // status "ACTIVE" with any other member type shows "ACTIVE" as given.
        Text(
            text = if(memberType == "LIFETIME_CLUB_MEMBER") stringResource(id = R.string.lifetime_member) else status,
            modifier = Modifier.padding(start = 4.dp),
            style = TextStyle(
                color = membershipStatusColor(status,memberType),
                fontSize = 14.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )
    }
}

/**
 * FlowRow requires the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ItemOtherInfo(
    sectionTitle: String, topPadding: Dp, members: SnapshotStateList<MemberDetailsModel?>
) {
    Column {
        // topPadding lets each caller set the gap above the title.
        Text(
            modifier = Modifier.padding(top = topPadding),
            text = sectionTitle.uppercase(),
            style = TextStyle(
                color = colorResource(id = R.color.gray9ca3af),
                fontSize = 11.sp.toNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )
        // Entries wrap onto a new line when the current one is full, with 12 dp between entries in
        // both directions.
        FlowRow(
            modifier = Modifier
                .padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
            // Null entries are skipped, so a list of [A, null, B] shows only A and B. Because the
            // SnapshotStateList is read during composition, changes to it recompose this section.
            members.forEach { member ->
                member?.let { data ->
                    ItemText(
                        text = member.memberFullName, description = member.description
                    )
                }
            }
        }
    }
}

@Composable
private fun ItemText(text: String, description: String?) {
    // The name and description form one annotated string inside a single Text, so they wrap
    // together as one run of text.
    Text(buildAnnotatedString {
        append(text)
        // When description is null, only the name is shown, in the Text's default style.
        description?.let { des ->
            withStyle(
                style = SpanStyle(
                    fontSize = 12.sp.toNonScaledSp(),
                    color = colorResource(id = R.color.text)
                )
            ) {
                // Two spaces separate the name from the description. Only the description takes
                // the 12 sp size and the text colour.
                append("  $des")
            }
        }
    }

    )
}
