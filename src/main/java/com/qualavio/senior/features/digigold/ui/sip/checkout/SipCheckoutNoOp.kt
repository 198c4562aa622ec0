/*
 * Shared empty callback for checkout parameters that need a do-nothing action.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

internal val NoOp: () -> Unit = {}
