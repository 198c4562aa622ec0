/*
 * A 24dp close icon tinted with the secondary text color, kept as a composable lambda so it can
 * fill any `@Composable () -> Unit` slot.
 */
package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag

/**
 * The test tag lets UI tests find the icon, and the content description labels it for screen
 * readers.
 */
internal val closeIcon: @Composable () -> Unit = {
  Icon(
    imageVector = Icons.Default.Close,
    contentDescription = "Close",
    modifier = Modifier
      .withTestTag("iv_close_icon")
      .size(24.dp),
    tint = colorResource(R.color.secondaryTextColor)
  )
}
