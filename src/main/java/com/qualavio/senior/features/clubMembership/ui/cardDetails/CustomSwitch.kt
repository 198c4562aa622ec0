package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

// Custom on/off switch that picks an image for the current state and toggles the checked value when tapped.
@Composable
fun CustomSwitch(
    enabled: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkedImage: Painter,
    uncheckedImage: Painter,
    disableImage: Painter,
    modifier: Modifier = Modifier
) {
    // Choose the correct image based on enabled and checked state
    val painter = when {
        // Disabled takes priority, so a disabled switch shows the same image whether it is checked
        // or not.
        !enabled -> disableImage
        checked -> checkedImage
        else -> uncheckedImage
    }

    // Padding after clickable keeps the border tappable: a 32dp image plus 8dp each side gives a
    // 48dp touch area. Taps do nothing while disabled.
    Box(
        modifier = modifier
            .clickable(enabled = enabled) { onCheckedChange(!checked) }
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The description follows checked only, even when disabled.
        Image(
            painter = painter,
            contentDescription = if (checked) "Checked" else "Unchecked",
            modifier = Modifier.size(32.dp)
        )
    }
}
