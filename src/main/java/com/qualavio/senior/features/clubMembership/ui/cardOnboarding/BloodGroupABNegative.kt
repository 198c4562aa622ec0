/*
 * Renders the fixed label "AB -ve" as one centred Text. It takes no parameters and holds no state,
 * so every call draws the same cell.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.getNonScaledSp

/**
 * The RowScope receiver is unused in the body, but it means this can only be called inside a Row's
 * content.
 */
@Composable
fun RowScope.BloodGroupABNegative() {
    // The fixed 56.dp width with centred alignment makes this cell as wide as the other
    // blood-group labels. The colour is fully opaque (alpha FF), and the size comes from
    // getNonScaledSp on 14 rather than a plain sp value.
    Text("AB -ve", modifier = Modifier.width(56.dp), style = TextStyle( color = Color(0xFF4C2B1A), fontSize =14.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.lexend_medium)), textAlign = TextAlign.Center,))
}
