/*
 * Draws two versions of a beige speech bubble holding the same two lines of instruction text: one
 * with its arrow centred and one with the arrow near the left. Each Box paints its background in
 * drawBehind. It builds one Path from a rounded rectangle cut short by the arrow height, plus a
 * triangle filling that strip, and fills it with one drawPath call. Padding placed after
 * drawBehind insets only the text, so the painted shape covers the text and that padding.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.body_text_3
import com.qualavio.senior.utilities.small_label

@Composable
fun CenteredArrowSpeechBubble() {
    // The 16 dp padding before drawBehind sits outside the painted bubble. The 12 dp vertical
    // padding after it and the Column's 16 dp lie inside, so the text ends 28 dp above the bottom,
    // clear of the 10 dp arrow strip.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .drawBehind {
                // These are converted to pixels using the draw scope's density on every draw. The
                // arrow is 10 dp tall and its base is 20 dp wide.
                val bottomArrowSize = 10.dp.toPx()
                val cornerRadius = 8.dp.toPx()
                val backgroundColor = Color(0xFFF5E3C3)

                // Rounded rectangle for the bubble background plus the arrow at the bottom center
                val bubblePath = Path().apply {
                    // The rectangle stops 10 dp short of the bottom so the triangle fills that
                    // strip. Both subpaths share one colour, so they read as a single shape.
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                left = 0f,
                                top = 0f,
                                right = size.width,
                                bottom = size.height - bottomArrowSize // Adjust height to make space for arrow
                            ),
                            cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                        )
                    )
                    // The base corners sit on the rectangle's bottom edge, centred on the width.
                    // At 300 px wide and 1x density, the base runs from x 140 to 160 and the tip
                    // at x 150 reaches full height.
                    moveTo(            x = size.width / 2 - bottomArrowSize,                 y = size.height - bottomArrowSize)
                    lineTo(            x = size.width / 2 + bottomArrowSize,                 y = size.height - bottomArrowSize)
                    lineTo(            x = size.width / 2,                 y = size.height)
                    close()
                }
                drawPath(bubblePath, backgroundColor)
            }
            .padding(            horizontal = 16.dp,            vertical = 12.dp)        ,        contentAlignment = Alignment.TopStart
    ) {
        // Column to align text at the leftmost top
        Column(
            modifier = Modifier.padding(            horizontal = 16.dp,            vertical = 16.dp)        ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Instruction:",
                modifier = Modifier.withTestTag("tv_instruction"),
                color = colorResource(R.color.secondaryTextColor),
                style = small_label(TextAlign.Start)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Tap to view your SIPs",
                modifier = Modifier.withTestTag("tv_tap_to_view_your_sips"),
                color = colorResource(R.color.secondaryTextColor),
                style = body_text_3(TextAlign.Start)
            )
        }
    }
}


@Composable
fun SpeechBubble(modifier:Modifier = Modifier) {
    // Here the caller's modifier comes first, so any size it sets bounds the 8 dp padding and the
    // painted area. No padding follows drawBehind, so the Column's 24 dp bottom padding alone
    // keeps the text above the arrow strip.
    Box(
        modifier = modifier        .padding(8.dp)
            .drawBehind {
                val bottomArrowSize = 10.dp.toPx()
                val cornerRadius = 8.dp.toPx()
                val backgroundColor = Color(0xFFF5E3C3)

                // Rounded rectangle for the bubble background plus the arrow at 14% of the width
                val bubblePath = Path().apply {
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                left = 0f,
                                top = 0f,
                                right = size.width,
                                bottom = size.height - bottomArrowSize // Adjust height to make space for arrow
                            ),
                            cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                        )
                    )
                    // The arrow is centred at 14% of the width. At 300 px that is x 42, with the
                    // base from 32 to 52. Below about 71 dp of width, the left base point falls
                    // left of x 0.
                    moveTo(            x = size.width * .14f - bottomArrowSize,                 y = size.height - bottomArrowSize)
                    lineTo(            x = size.width * .14f + bottomArrowSize,                 y = size.height - bottomArrowSize)
                    lineTo(            x = size.width * .14f,               y = size.height)
                    close()
                }
                drawPath(bubblePath, backgroundColor)
            }        ,        contentAlignment = Alignment.TopStart
    ) {
        // Column to align text at the leftmost top
        Column(
            modifier = Modifier.padding(            top = 16.dp,
                bottom = 24.dp
            ).padding(horizontal = 16.dp)      ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both versions use the same strings and test tags, so tests keyed on these tags
            // cannot tell the versions apart.
            Text(
                text = "Instruction:",
                modifier = Modifier.withTestTag("tv_instruction"),
                color = colorResource(R.color.secondaryTextColor),
                style = small_label(TextAlign.Start)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Tap to view your SIPs",
                modifier = Modifier.withTestTag("tv_tap_to_view_your_sips"),
                color = colorResource(R.color.secondaryTextColor),
                style = body_text_3(TextAlign.Start)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSpeechBubble() {
    // With the default Modifier, the bubble wraps its text plus paddings.
    SpeechBubble()
}
