/*
 * Handles a continue tap by logging an event, joining the selected date parts into a birth date
 * and checking it with isUser18YearsOld. A passing date opens the dialog unless the nominee exists
 * and cannot be edited; a failing date shows an age error toast.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import android.view.View
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.ui.date.MONTHS_LIST
import com.qualavio.senior.utilities.ui.date.isUser18YearsOld

internal class NomineeContinueClick(
  private val nominee: Nominee?,
  private val view: View,
  private val selectedYear: MutableState<String>,
  private val selectedMonth: MutableState<String>,
  private val selectedDay: MutableState<String>,
  private val showDialog: MutableState<DialogState>,
) : () -> Unit {
  override fun invoke() {
    // Logged on every tap, before any check, so rejected taps count too.
    AnalyticsHelper.trackEvent("dgold.addnominee.continue.btn.tap")
    // Date of birth as year-month-day, the month as its 1-based position in MONTHS_LIST
    val dateOfBirth =
      "${selectedYear.value}-${MONTHS_LIST.indexOf(selectedMonth.value) + 1}-${selectedDay.value}"
    // Example: year "1990", month at index 2 and day "5" give "1990-3-5", unpadded; a month
    // missing from MONTHS_LIST gives indexOf -1, so month 0.
    if (isUser18YearsOld(dateOfBirth)) {
      // A new nominee or an editable one opens the dialog
      if (nominee == null) showDialog.value = showDialog.value.copy(true)
      else if (nominee.canEdit == true) showDialog.value = showDialog.value.copy(true)
      else if (nominee.canEdit == false){
        // An existing nominee whose canEdit is null matches no branch, so nothing happens.
        Toast.makeText(view.context, view.context.getString(R.string.you_can_not_edit_this_nominee), Toast.LENGTH_SHORT).show()
      }
    }
    else Toast.makeText(
      view.context,
      view.context.getString(R.string.nominee_age_error),
      Toast.LENGTH_SHORT,
    ).show()
  }
}
