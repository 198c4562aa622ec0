/*
 * Callback interface through which a dialog reports that an invite was rejected.
 */
package com.qualavio.senior.utilities.dialog

interface DialogInviteCallback {
  fun rejectInvite()
}
