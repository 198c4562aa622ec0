/*
 * Shows the summary of a buy or sell and counts down its locked rate. SummaryBox starts from
 * data.timer. Once endTime parses, it rewrites that text every second as minutes and seconds left
 * and calls onPriceExpired at zero. SummaryRow puts each label and value at opposite ends of one
 * row.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.nonScaledSp
import kotlinx.coroutines.delay
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The summary of a buy or sell: grams, rate per gram, GST for a buy, the total, and the time left
 * until endTime (yyyy-MM-dd HH:mm:ss), after which onPriceExpired runs once.
 */
@Composable
fun SummaryBox(data: SummaryData, onPriceExpired: () -> Unit) {
    // Keyed on endTime, so a new end time resets the text to data.timer instead of carrying over
    // the old countdown.
    val timeLeft = remember(data.endTime) { mutableStateOf(data.timer) }
    LaunchedEffect(data.endTime) {
        // A null or unparsable endTime leaves the text at data.timer and never calls
        // onPriceExpired.
        val end = data.endTime?.let {
            runCatching { DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(it) }.getOrNull()
        } ?: return@LaunchedEffect
        while (true) {
            // Clamped at zero, so a time already past reads 00:00 and expires at once; e.g. 125
            // 500 ms left gives 125 s, shown as 02:05.
            val left = (end.millis - DateTime.now().millis).coerceAtLeast(0) / 1000
            timeLeft.value = String.format("%02d:%02d", left / 60, left % 60)
            // The break makes onPriceExpired run once per endTime; leaving the composition cancels
            // the loop before that.
            if (left == 0L) {
                onPriceExpired()
                break
            }
            delay(1000)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorResource(R.color.brown), RoundedCornerShape(8.dp))
            .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        SummaryRow(stringResource(R.string.digigold_quantity), "${data.goldQuantity} gm")
        SummaryRow(stringResource(R.string.gold_rate), "₹${data.goldRate}/gm")
        // GST shows only on a buy that has a tax value; the tax goes into the label text.
        if (!data.sellType && data.tax != null) {
            SummaryRow(stringResource(R.string.digigold_gst, data.tax), stringResource(R.string.digigold_included))
        }
        SummaryRow(stringResource(R.string.digigold_total), "₹${data.totalPRice}")
        SummaryRow(stringResource(R.string.digigold_price_valid_for), timeLeft.value)
    }
}

@Composable
private fun SummaryRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = label, color = colorResource(R.color.secondaryTextColor), style = TextStyle(fontSize = 14.nonScaledSp))
        Text(
            text = value,
            color = colorResource(R.color.secondaryTextColor),
            style = TextStyle(fontSize = 14.nonScaledSp, fontWeight = FontWeight.W600)
        )
    }
}
