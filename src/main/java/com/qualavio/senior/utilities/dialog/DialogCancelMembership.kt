/*
 * Callback interface a dialog host implements to handle a cancelMembership action.
 */
package com.qualavio.senior.utilities.dialog

interface DialogCancelMembership {
  fun cancelMembership()
}
