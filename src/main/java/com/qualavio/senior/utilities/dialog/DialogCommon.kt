/*
 * Callback through which a dialog passes an error text to display.
 */
package com.qualavio.senior.utilities.dialog

interface DialogCommon {
  fun showError(error: String)
}
