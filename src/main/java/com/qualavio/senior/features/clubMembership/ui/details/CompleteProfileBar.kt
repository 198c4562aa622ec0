/*
 * Renders a profile-completion card from one progress fraction: a heading, a rounded bordered
 * progress bar, and a row with the whole-number percentage and a forward icon. The same fraction
 * drives both the bar fill and the label, so they change together whenever the caller passes a new
 * value.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * Part of the membership details screen: the complete-profile bar, showing
 * a progress indicator with its percentage label and a forward icon.
 */
@Composable
fun CompleteProfileBar(
    modifier: Modifier,
    progress: Float
) {
    // The column is filled with the primary colour and inset 24dp on each side; the inner texts
    // add their own 16dp start padding on top of that.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(colorResource(R.color.primaryColor))
            .padding(horizontal = 24.dp)
    ) {
        Text(
            stringResource(R.string.complete_your_profile),
            style = TextStyle(
                colorResource(R.color.secondaryDarkColor),
                getNonScaledSp(16),
                fontFamily = FontFamily(
                    Font(R.font.lexend_semi_bold)
                )
            ),
            modifier = Modifier.padding(start = 16.dp)
        )
        Box( contentAlignment = Alignment.CenterStart) {
            // The indicator receives the caller's modifier again, so whatever the caller set on
            // the whole card also applies here before the 32dp height. Clipping to the 8dp rounded
            // shape comes before background and border, and the border uses the same shape, so
            // track, fill and outline share one outline. The track colour matches the column
            // background, so only the green fill and the border stand out.
            LinearProgressIndicator(
                progress = progress,
                color = colorResource(R.color.coin_green_title_event),
                backgroundColor = colorResource(R.color.primaryColor),
                modifier = modifier
                    .height(32.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .padding(start = 0.dp)
                    .fillMaxWidth()
                    .background(colorResource(R.color.primaryColor))
                    .border(
                        width = 1.5.dp,
                        color = colorResource(R.color.secondaryDarkColor),
                        shape = RoundedCornerShape(8.dp)
                    )
            )

        }
        // The label row sits below the bar, not over it; weight(1f) gives the text all width the
        // icon does not take, pushing the icon to the end.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // toInt truncates, so 0.456 becomes 45 and 0.999 becomes 99; the label reads 100 only
            // when progress reaches 1.0.
            val percentage = (progress * 100).toInt()
            Text(
                "$percentage% Complete",
                style = TextStyle(
                    if (percentage < 50) {
                        // 49 picks the dark colour and 50 switches to white.
                        colorResource(R.color.secondaryDarkColor)
                    } else {
                        colorResource(R.color.white)
                    },
                    getNonScaledSp(16),
                    fontFamily = FontFamily(
                        Font(R.font.lexend_medium)
                    ),
                    textAlign = TextAlign.Start
                ),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .weight(1f)
                    .height(32.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
            )
            // The icon shares the label's 16dp top padding so both sit on one line.
            Icon(
                painter = painterResource(R.drawable.icons_forward),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp),
                tint = colorResource(R.color.secondaryDarkColor),
            )
        }
    }
}
