/*
 * Composable that draws the ic_back drawable as an Icon tinted with the caller's colour and
 * labelled "Back" for accessibility services.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.qualavio.senior.R

@Composable
fun BackIcon(
    backColor: Color
) {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "Back",
        tint = backColor
    )
}
