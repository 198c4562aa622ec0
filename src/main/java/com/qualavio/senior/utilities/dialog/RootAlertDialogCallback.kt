/*
 * Callback interface with a single closeApp action for the host to handle.
 */
package com.qualavio.senior.utilities.dialog

interface RootAlertDialogCallback {
  fun closeApp()
}
