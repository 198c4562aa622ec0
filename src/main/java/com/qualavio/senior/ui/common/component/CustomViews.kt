/*
 * Provides two reusable Compose rows: a tappable option row that swaps its trailing arrow for a
 * spinner while work is in progress, and a read-only nominee card showing a name, a mobile number
 * and a fixed note. Both follow the same layout: a full-width Row with a 24dp icon, a weighted
 * title that takes the leftover width, 16dp padding and the secondary text colour. The rows keep
 * no state of their own, so they redraw purely from the parameters the caller passes. Two preview
 * functions render each row with fixed sample data for the IDE.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.ui.StringHelper

/**
 * Design-time preview only; it renders the row idle with an empty click lambda, so the trailing
 * arrow is shown rather than the spinner.
 */
@Preview
@Composable
fun OtherOptionsRowPreview(){
        OtherOptionsRow(
                icon =R.drawable.diamond,
                title ="Claim Gold Jewellery",
                isLoading =false
        ){

        }
}

/**
 * Design-time preview that builds a Nominee positionally from literal sample values, so the
 * argument order must match the Nominee constructor's parameter order because no parameter names
 * are given.
 */
@Preview
@Composable
fun NomineeDetailUiPreview(){
        NomineeDetailUi(nominee = Nominee("66bc71856bb3f79a208f89eb","2024-08-14T08:57:41.187Z",
                "1959-10-15",0,"Arun","sharma","9876500000","Dad",
                "2024-08-14T08:57:41.187Z",true)
        ){

        }
}
/**
 * Stateless option row: the icon resource id and title go straight into the layout, and the title
 * doubles as the icon's content description. The caller sets isLoading to true while the action
 * runs, which blocks repeat taps and shows progress, and back to false to restore the arrow.
 */
@Composable
fun OtherOptionsRow(icon : Int, title : String,isLoading : Boolean=false,onClick: () -> Unit) {
        Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .clickable(enabled = !isLoading,onClick= onClick).padding(
                                        horizontal = 16.dp,
                                        vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                ) {
                        Icon(
                                painter = painterResource(icon),
                                contentDescription = title,
                                modifier = Modifier.size(24.dp),
                                tint = colorResource(id = R.color.secondaryTextColor))
                        Text(
                                text = title,
                                modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                                style = TextStyle(
                                        color = colorResource(id = R.color.secondaryTextColor),
                                        fontSize = getNonScaledSp(14),
                                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                                )

                        )
                        // Both trailing branches are 24dp square, so toggling isLoading swaps the
                        // arrow and the spinner without changing the title's width.
                        if(!isLoading) {
                               Icon(
                                        painter = painterResource(id = R.drawable.arrow_right_alt),
                                        contentDescription = stringResource(id = R.string.select_arrow),
                                        modifier = Modifier.size(24.dp),
                                        tint = colorResource(id = R.color.secondaryTextColor)
                                )
                        } else {
                                // No progress value is passed, so the indicator spins indefinitely
                                // until the caller sets isLoading back to false.
                                CircularProgressIndicator(
                                        modifier = Modifier.size(24.dp), // Appropriate size for the loader
                                        color = colorResource(id = R.color.light_green 
                                        ),
                                        strokeWidth = 2.dp // Adjust stroke width as needed
                                )
                        }
                }

        }

}

/**
 * Read-only nominee card: a header with an icon and the localized nominee label, followed by the
 * nominee's name, mobile number and a note from string resources; no modifier in the card is made
 * clickable.
 */
@Composable
fun NomineeDetailUi(nominee : Nominee, onClick: () -> Unit) {
        Column() {
                // Header row mirrors OtherOptionsRow's padding, icon size and title style but has
                // no clickable modifier and no trailing slot.
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                        horizontal = 16.dp,
                                        vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                ) {
                        Icon(
                                painter = painterResource(R.drawable.person_add),
                                contentDescription = stringResource(id = R.string.nominee),
                                modifier = Modifier.size(24.dp),
                                tint = colorResource(id = R.color.secondaryTextColor))
                        Text(
                                text = stringResource(id = R.string.nominee),
                                modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                                style = TextStyle(
                                        color = colorResource(id = R.color.secondaryTextColor),
                                        fontSize = getNonScaledSp(14),
                                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                                )

                        )
                }

                Row(
                        modifier = Modifier
                                .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                ) {

                        // Padding sits on this inner Column rather than on the Row, so the name,
                        // number and note line up with the header icon's 16dp start edge.
                        Column(verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                                modifier = Modifier.padding(horizontal = 16.dp)){
                                Text(
                                        text = "${StringHelper.toTitleCase(nominee.firstname)} ${StringHelper.toTitleCase(nominee.lastname)}",
                                        style = TextStyle(
                                                color = colorResource(id = R.color.secondaryTextColor),
                                                fontSize = getNonScaledSp(16),
                                                fontWeight = FontWeight.W400,
                                                fontFamily = FontFamily(Font(R.font.lexend_regular))
                                        )

                                        )
                                // The +91 prefix is hard-coded and the stored mobile value is
                                // appended unchanged, so a mobile of 9876500000 shows as +91
                                // 9876500000, while a value that already carries a country code
                                // would show two.
                                Text(
                                        text = "+91 ${nominee.mobile}",
                                        style = TextStyle(
                                                color = colorResource(id = R.color.tuscany),
                                                fontSize = getNonScaledSp(12),
                                                fontWeight = FontWeight.W500,
                                                fontFamily = FontFamily(Font(R.font.font_lexend_medium))
                                        )

                                        )
                                // A 20dp gap separates the contact lines from the note below.
                                Spacer(Modifier.height(20.dp))
                                Text(
                                        text = stringResource(id = R.string.note_for_any_change_in_nominee_please_send_an_email_to_support_qualavio_com),
                                        style = TextStyle(
                                                color = colorResource(id = R.color.tuscany),
                                                fontSize = getNonScaledSp(12),
                                                fontWeight = FontWeight.W500,
                                                fontFamily = FontFamily(Font(R.font.font_lexend_medium))
                                        )

                                        )

                        }


                }
                // This bottom spacer leaves 24dp of clearance before whatever follows the card in
                // the parent layout.
                Spacer(Modifier.height(24.dp))

        }


}
