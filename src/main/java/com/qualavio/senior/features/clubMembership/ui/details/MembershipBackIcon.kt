/*
 * Draws the ic_back drawable as a Material Icon tinted with the caller's color, with "Back" as its
 * content description for accessibility services.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.qualavio.senior.R

@Composable
fun MembershipBackIcon(backColor: Color) {
    Icon(
        painter = painterResource(id = R.drawable.ic_back),
        contentDescription = "Back",
        tint = backColor
    )
}
