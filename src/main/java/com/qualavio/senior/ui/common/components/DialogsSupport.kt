package com.qualavio.senior.ui.common.components

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em

/** Analytics event of the No button in the disable-bank-account dialog. */
const val EVENT_TAP_DG_DISABLE_ALERT_NO = "dgold.disablealert.no.btn.tap"

/**
 * A design line height for a font size, as a multiple of the font size: 21 lineheight 14f is
 * 1.5em, so the spacing follows the text however the text size is set.
 */
infix fun Number.lineheight(fontSize: Float): TextUnit = (toFloat() / fontSize).em
