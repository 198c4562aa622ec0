/*
 * Renders the fixed label "O +ve" as one centred Text. It is the only O label in this set and,
 * like the others, takes no parameters and keeps no state.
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
 * The RowScope receiver is not used in the body; it only confines calls to a Row's content lambda.
 */
@Composable
fun RowScope.BloodGroupOPositive() {
    // The width is fixed at 56.dp with centred text so this cell lines up with the six other
    // labels. The colour 0xFF4C2B1A is opaque, the font comes from the lexend_medium resource, and
    // the size is getNonScaledSp on 14.
    Text("O +ve", modifier = Modifier.width(56.dp), style = TextStyle( color = Color(0xFF4C2B1A), fontSize =14.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.lexend_medium)), textAlign = TextAlign.Center,))
}
