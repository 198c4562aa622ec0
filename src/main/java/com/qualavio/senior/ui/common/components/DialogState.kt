/*
 * Holds a mutable flag saying whether a dialog is shown.
 */
package com.qualavio.senior.ui.common.components

data class DialogState(var showDialog: Boolean)
