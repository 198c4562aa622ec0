/*
 * Draws a stateless promotional card from app resources and hands taps back through the caller's
 * callback, so it can recompose freely. Inside the card, a row puts a text block that takes the
 * leftover width beside a button column sized to its content. Text sizes use the project's
 * nonScaledSp extension rather than plain sp.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.nonScaledSp

// Upgrade banner: a card with the Experia membership title, its benefit line
// and an upgrade button that runs the given navigation.
@Composable
fun UpgradeExperiaBanner(
    modifier: Modifier,
    upgradeClickNavigation: () -> Unit,
) {
    // Card clips its content to the 16dp rounded shape, and its background colour shows wherever
    // the painted drawable below leaves the area uncovered.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = colorResource(id = R.color.otp_bg)
    ) {
        // paint comes before padding in the chain, so the background drawable spans the full
        // column, including the 16dp inset, while the children sit inside the inset.
        Column(
            modifier = Modifier
                .paint(
                    painter = painterResource(id = R.drawable.upgrade_background)
                )
                .padding(16.dp)
            , verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Vertical centring lines up the two-line text block and the shorter button against
            // each other.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // A weighted child is measured after its unweighted sibling, so this column gets
                // only the width the button column leaves. Long localized text therefore wraps
                // here instead of pushing the button out of the card.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment =  Alignment.CenterHorizontally
                ) {
                    // Top alignment keeps the diamond icon level with the first line of the title
                    // if the title wraps.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.diamond),
                            contentDescription = "",
                            tint = colorResource(id = R.color.secondaryDarkColor)
                        )
                        // Fixed 4dp gap between the icon and the title.
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = stringResource(R.string.experia_membership),
                            style = TextStyle(
                                color = colorResource(id = R.color.secondaryDarkColor),
                                fontSize = 16.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                            )
                        )
                    }
                    // The benefit line sits under the title row and uses the same font at a
                    // smaller size and a different colour.
                    Text(
                        text = stringResource(R.string.enjoy_your_double_benefit),
                        style = TextStyle(
                            color = colorResource(id = R.color.text_purple),
                            fontSize = 12.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                        )
                    )
                }
                // This unweighted column is measured first, so its content decides how much width
                // remains for the text block.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment =  Alignment.CenterHorizontally
                ) {
                    // IntrinsicSize.Min sizes the button to its content's minimum intrinsic width,
                    // and the height is fixed at 32dp. The click lambda calls
                    // upgradeClickNavigation on every tap.
                    ButtonWithImage(modifier = Modifier.width(IntrinsicSize.Min).height(32.dp),
                        text = R.string.upgrade, textStyle = TextStyle(
                        fontSize = 12.nonScaledSp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    ),
                        imageId = R.drawable.ic_right_arrow_2,
                        imageModifier = Modifier.size(24.dp),
                        buttonClick = { upgradeClickNavigation() })
                }
            }
        }
    }

}
