/*
 * Callback pair: saveChanges to keep edits, closeDialog to dismiss.
 */
package com.qualavio.senior.utilities.dialog

interface SaveProfileChangesDialogCallback {
  fun saveChanges()

  fun closeDialog()
}
