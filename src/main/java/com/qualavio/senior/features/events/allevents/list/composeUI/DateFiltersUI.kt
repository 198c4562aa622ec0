/*
 * Compose building blocks for a date filter strip and the date headers between list sections.
 * DateItem draws one clickable date card whose background and text colors swap with an animation
 * when isSelected changes. It passes the animated text color to DateTextContent, which stacks the
 * day name (or "Today"), a two-digit day of month and a three-letter month. DateHeader draws a
 * full-width row with the formatted date centred between two gradient lines. The caller owns the
 * selection: these functions only read isSelected or selectedDate and report taps through onClick.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.formatEventDate
import com.qualavio.senior.utilities.ui.StringHelper
import java.time.LocalDate
import java.util.Locale

@Composable
fun DateItem(
    modifier: Modifier,
    date: LocalDate,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The selected and unselected states use the same two colors in swapped roles for background
    // and text. animateColorAsState fades between them instead of jumping when isSelected flips.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) colorResource(id = R.color.secondaryTextColor) else colorResource(
            id = R.color.white_bg
        ),
        label = "backgroundColor"
    )

    val textColor by animateColorAsState(
        targetValue = if (isSelected) colorResource(id = R.color.white_bg) else colorResource(id = R.color.secondaryTextColor),
        label = "textColor"
    )
    // Padding comes before shadow and clickable in the chain, so the 4dp margin is outside the
    // shadowed shape and taps in that margin do not trigger onClick.
    Card(
        modifier = modifier
            .withTestTag("card_date_item")
            .padding(4.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = backgroundColor
    ) {
        // Inner box width is a sixth of the screen width
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp
        // This is integer division, so any remainder is dropped: a 360dp-wide screen gives 60dp
        // and a 412dp screen gives 68dp. The width follows screen width, not the space the caller
        // gives the card.
        val dateItemWidth = screenWidth / 6

        // Inner box with border
        Box(
            modifier = Modifier
                .withTestTag("box_date_item")
                .width(dateItemWidth.dp)
                .border(
                    width = 0.5.dp,
                    color = colorResource(id = R.color.harmonies),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            // The text color is already animated here, so the label fades together with the card
            // background.
            DateTextContent(date, isSelected, textColor)
        }
    }
}

@Composable
private fun DateTextContent(
    date: LocalDate,
    isSelected: Boolean,
    textColor: Color
) {
    // This is read on each recomposition with the device's default zone and clock, so the "Today"
    // label only moves to a new day when the item recomposes.
    val today = LocalDate.now()
    Column(
        modifier = Modifier.withTestTag("column_date_item"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The enum constant name is English and upper case, so WEDNESDAY becomes "WED" before it
        // goes to StringHelper.toTitleCaseText. The device locale does not change it.
        val dayName = StringHelper.toTitleCaseText(date.dayOfWeek.name.take(3))
        // LocalDate equality compares only year, month and day, so any date on the same calendar
        // day as today shows "Today".
        val dayText = if (date == today) {
            "Today"
        } else {
            dayName
        }
        Text(
            modifier = Modifier.withTestTag("tv_day_text_in_date_item"),
            text = dayText,
            style = TextStyle(
                color = textColor,
                fontSize = 12.getNonScaledSp(),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        val dayOfMonth = date.dayOfMonth
        // dayOfMonth is always between 1 and 31, so this is two-digit zero padding: 7 becomes "07"
        // and 15 stays "15".
        val formattedDate = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()

        Text(
            modifier = Modifier.withTestTag("tv_date_text_in_date_item"),
            text = formattedDate,
            style = TextStyle(
                color = textColor,
                fontSize = 18.getNonScaledSp(),
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The three-letter English month name stays upper case, for example SEPTEMBER becomes
        // "SEP". The day name above is passed through the title-case helper instead.
        val monthName = date.month.name.take(3)

        // Only the selected branch uses the animated textColor. When deselected, the month
        // switches straight to the harmonies color while the other two lines are still fading.
        Text(
            modifier = Modifier.withTestTag("tv_month_text_in_date_item"),
            text = monthName,
            style = TextStyle(
                color = if (isSelected) textColor else colorResource(R.color.harmonies),
                fontSize = 10.getNonScaledSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
fun DateHeader(
    date: LocalDate,
    selectedDate: LocalDate
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.primaryColor))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .withTestTag("row_date_header_layout"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both canvases have weight 1f, so they split the width left after the text equally, which
        // keeps the date centred. drawRect with no size fills the 0.5dp-high canvas, so each
        // canvas draws a thin line.
        Canvas(
            modifier = Modifier
                .weight(1f)
                .height(0.5.dp)
                .withTestTag("line_left_date_header_layout"),
            onDraw = {
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFFFFF6EE),
                            Color(0xFF514C49)
                        )
                    )
                )
            }
        )

        // This holds a color resource id, not a color. It is resolved with colorResource in the
        // text style below.
        val textColor =
            if (selectedDate == date) R.color.secondaryTextColor else R.color.tuscany
        // The date is upper-cased with Locale.ROOT, so the casing does not depend on the device
        // locale.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .withTestTag("tv_date_text_in_header"),
            text = date.formatEventDate().uppercase(Locale.ROOT),
            style = TextStyle(
                color = colorResource(id = textColor),
                fontSize = 12.getNonScaledSp(),
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            )
        )
        // The gradient runs in the opposite order from the left line, so the two lines mirror each
        // other around the text.
        Canvas(
            modifier = Modifier
                .weight(1f)
                .height(0.5.dp)
                .withTestTag("line_right_date_header_layout"),
            onDraw = {
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFF514C49),
                            Color(0xFFFFF6EE)
                        )
                    )
                )
            }
        )
    }
}
