/*
 * Callback that receives a chosen date as text plus its millisecond value.
 */
package com.qualavio.senior.utilities.dialog

interface DialogSelectDobCallback {
  fun setDob(
      dob: String,
      millis: Long
  )
}
