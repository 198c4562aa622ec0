/*
 * Callback interface with a single restoreImages action invoked by its dialog.
 */
package com.qualavio.senior.utilities.dialog

interface DialogRestoreImages {
  fun restoreImages()
}
