/*
 * Lists the bottom sheet choices, with NONE meaning no sheet.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

enum class BottomSheetsScreens {
  YEARS,
  MONTHLY,
  WEEKLY,
  NONE,
}
