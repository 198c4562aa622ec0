/*
 * Holds reusable composable lambdas for the feedback sheet: two close icons sharing one test tag
 * and an empty slot filler.
 */
package com.qualavio.senior.utilities.bottomsheets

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

internal object FeedbackSheetComposables {
  /**
   * Close icon tinted with switch_brown_color. It shares the "close_icon" test tag with thankYouCloseIcon.
   */
  val feedbackCloseIcon: @Composable () -> Unit = {
  androidx.compose.material.Icon(Icons.Default.Close, "Close", modifier = Modifier.withTestTag("close_icon").size(24.dp), colorResource(R.color.switch_brown_color))
  }

  /**
   * Emits nothing; fits any slot that must take a composable but should show no content.
   */
  val emptyContent: @Composable () -> Unit = {
      }

  /**
   * Unlike feedbackCloseIcon it passes no tint, so Icon falls back to the current content colour.
   */
  val thankYouCloseIcon: @Composable () -> Unit = {
      Icon(Icons.Default.Close, contentDescription = "Close",modifier = Modifier.withTestTag("close_icon").size(24.dp))
  }
}
